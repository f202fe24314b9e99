/*
 * Shows a grid of picked image paths, plus a trailing add tile while fewer than image_num images
 * are held. Image tiles load through GlideUtils with a fallback head image, report taps by their
 * position, and remove themselves through a delete button. The add tile reports how many more
 * images may be chosen. Callers add or replace paths through the public methods and read the
 * resulting list with getDatas.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片适配器
 */
public class ImageChoseAdapter extends RecyclerView.Adapter<ImageChoseAdapter.MyViewHolder> {

    private Context context;
    /**
     * Maximum number of images; the add tile disappears once the list reaches this size.
     */
    private int image_num;
    private List<String> datas ;
    private OnItemClickListener listener;
    public ImageChoseAdapter(Context context, int image_num,List<String> datas,OnItemClickListener listenr) {
        this.image_num = image_num;
        this.datas = datas;
        this.context = context;
        this.listener = listenr;
        // A null list is replaced with an empty one so the later add, remove and size calls have a
        // list to act on.
        if(datas == null){
            this.datas = new ArrayList<>();
        }
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.su_item_image_choose_layout, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The only position past the data is the extra add tile that getItemCount appends.
        if(position >= datas.size()){//大于等于数据长度时为添加按钮
            holder.iv_del.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.mipmap.su_tianjia);
            holder.imageView.setOnClickListener(view -> {
                    // Passes the remaining capacity: with image_num 9 and 3 images, the listener
                    // receives 6.
                    listener.OnAddItemClick(image_num-datas.size());
            });
        }else{
            GlideUtils.showResPhotoError(context,datas.get(position),R.mipmap.zx_head_portrait,holder.imageView);
            holder.imageView.setOnClickListener(view -> {
                    listener.OnItemClick(position);
            });
            holder.iv_del.setVisibility(View.VISIBLE);
            holder.iv_del.setOnClickListener(view ->{
                    datas.remove(position);
                    notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one item for the add tile while below the limit: 3 of 9 images gives 4 items, and 9
        // of 9 gives 9.
        return datas.size()<image_num?datas.size()+1:datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        private ImageView imageView , iv_del;
        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv);
            iv_del = view.findViewById(R.id.iv_del);
        }
    }
    public void AddDatas(List<String> stringList){
        if (stringList != null){
            datas.addAll(stringList);
            notifyDataSetChanged();
        }
    }
    public void AddAloneData(String path){
        if (Utils.isNotEmpty(path)){
            datas.add(path);
            // On reaching the limit, the slot that held the add tile now holds the last image, so
            // it is changed rather than inserted. With a limit of 3 and a list going from 2 to 3
            // images, item 2 switches from add tile to image.
            if (datas.size() == image_num) {
                notifyItemChanged(datas.size() - 1);
            } else {
                notifyItemInserted(datas.size() - 1);
            }
        }
    }
    /**
     * Replaces the path at position in place. Paths rejected by Utils.isNotEmpty and positions
     * past the list are ignored.
     */
    public void repeleceData(String path,int position){
        if (Utils.isNotEmpty(path) && position < datas.size()){
            datas.remove(position);
            datas.add(position,path);
            notifyItemChanged(position);
        }
    }
    public interface OnItemClickListener{

        void OnItemClick(int position);//点击图片
        void OnAddItemClick(int i);//添加
    }
    /**
     * Returns the adapter's own list, so later edits made through the adapter show up in it.
     */
    public List<String> getDatas() {
        return datas;
    }
}

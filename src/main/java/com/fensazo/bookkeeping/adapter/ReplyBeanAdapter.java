/*
 * Binds a feedback conversation as a chat list: replies of item type 1 use the right-hand layout
 * labelled "我", and type 2 the left-hand layout labelled with the staff name. Attached images
 * appear in a nested three-column grid, and tapping one opens ImagesVIewActivity at that image.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.ReplyBean;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.ImagesVIewActivity;

import java.util.List;

public class ReplyBeanAdapter extends BaseMultiItemQuickAdapter<ReplyBean, BaseViewHolder> {

    public ReplyBeanAdapter(List<ReplyBean> data) {
        super(data);

        // Each ReplyBean's getItemType selects the layout; other values have no registered layout.
        addItemType(2, R.layout.su_item_reply_left_layout);
        addItemType(1, R.layout.su_item_reply_right_layout);


    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean item) {
        // A type other than 1 or 2 leaves the name text untouched.
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tv_name,"我");
                break;
            case 2:
                helper.setText(R.id.tv_name,item.getStaff());
                break;
        }
        helper.setText(R.id.tv_context,item.getDescribe());
        if (item.getImg() != null && item.getImg().size() > 0){
            // setGone takes a visibility flag here: true shows the grid and false removes it from
            // layout, so a recycled row that held images hides them when the new reply has none.
            helper.setGone(R.id.rc_img,true);
            // A new layout manager and ImageSeeAdapter are created on each bind, so the grid
            // always shows this reply's own image list.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            RecyclerView rcImg =helper.getView(R.id.rc_img);
            rcImg.setLayoutManager(layoutManager);
            ImageSeeAdapter adapter = new ImageSeeAdapter(item.getImg());
            rcImg.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, ImagesVIewActivity.class);
                    intent.putExtra("pos",position);
                    // The viewer gets the whole image list as Gson JSON text plus the tapped index
                    // under "pos", rather than the objects themselves.
                    intent.putExtra("datas",new Gson().toJson(adapter.getData()));
                    mContext.startActivity(intent);
                }
            });
        }else {
            helper.setGone(R.id.rc_img,false);
        }
    }
}

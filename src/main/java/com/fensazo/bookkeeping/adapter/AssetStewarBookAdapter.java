/*
 * Lists accounts with a name, an icon and a check mark on the selected row, and reports each tap
 * by account name. The selected row is kept as a list index in mPosition. A tap moves the check
 * mark directly on the visible holders instead of redrawing the whole list. Icons come from a
 * name-to-resource map taken from the application object.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.AssetStewardBean;
import com.fensazo.bookkeeping.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择账户（资产）适配器
 */
public class AssetStewarBookAdapter extends RecyclerView.Adapter<AssetStewarBookAdapter.ViewHolder> {
    /**
     * Index into assetStewardBeans of the checked row; a value outside the list shows no check
     * mark at all.
     */
    private int mPosition = 0;
    private OnSelectedClickLister mSelectedClickListener;
    private RecyclerView recyclerView;
    private List<AssetStewardBean> assetStewardBeans = new ArrayList<>();
    /**
     * Replaced by the application's map when one exists; otherwise it stays empty and every row
     * gets the fallback icon.
     */
    private HashMap<String, Integer> hashMap = new HashMap<>();
    private Context context;

    public AssetStewarBookAdapter(Context context, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = context;
        HashMap<String, Integer> map = MyApplication.getInstance().getHashMap();
        if (map != null) {
            hashMap = map;
        }
    }

    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
        notifyDataSetChanged();
    }

    public void setAllData(List<AssetStewardBean> data, int mPosition) {
        // The passed list is kept as is, not copied, and null becomes an empty list.
        this.assetStewardBeans = data == null ? new ArrayList<>() : data;
        this.mPosition = mPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.asb_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final AssetStewardBean assetStewardBean = assetStewardBeans.get(position);
        // A null entry returns early, leaving the recycled holder showing what it showed before.
        if (assetStewardBean == null) {
            return;
        }
        holder.asbItemAdapterName.setText(assetStewardBean.getAs_name());
        //自定义的账户显示标记
        if (assetStewardBean.getAs_customize() == 1) {
            holder.asbItemAdapterType.setText("自定义");
            holder.asbItemAdapterType.setVisibility(View.VISIBLE);
        } else {
            holder.asbItemAdapterType.setVisibility(View.GONE);
        }
        Integer integer = hashMap.get(assetStewardBean.getAs_name());
        // An account whose name has no entry in the map uses the R.mipmap.s_5 icon.
        holder.asbCiv.setImageResource(integer != null ? integer : R.mipmap.s_5);
        holder.asbItemAdapterCorrect.setVisibility(mPosition == position ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> {
            if (mPosition != position) {
                // The old row's holder is found only while that row is laid out. If it has
                // scrolled off, notifyItemChanged makes its next bind hide the mark.
                ViewHolder viewHolderOld = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(mPosition);
                if (viewHolderOld != null) {
                    viewHolderOld.asbItemAdapterCorrect.setVisibility(View.GONE);
                } else {
                    notifyItemChanged(mPosition);
                }
                // position is the value captured by the bind that set this listener.
                mPosition = position;
                holder.asbItemAdapterCorrect.setVisibility(View.VISIBLE);
            }
            // The listener fires on every tap, including a tap on the row that is already
            // selected.
            if (mSelectedClickListener != null) {
                mSelectedClickListener.onSelectedClick(assetStewardBean.getAs_name());
            }
        });
    }

    @Override
    public int getItemCount() {
        return assetStewardBeans.size();
    }

    public void setOnSelectedClickListener(OnSelectedClickLister mSelectedClickListener) {
        this.mSelectedClickListener = mSelectedClickListener;
    }

    public interface OnSelectedClickLister {
        void onSelectedClick(String name);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView asbCiv;
        private TextView asbItemAdapterName;
        private TextView asbItemAdapterType;
        private ImageView asbItemAdapterCorrect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            asbCiv = itemView.findViewById(R.id.asb_civ);
            asbItemAdapterName = itemView.findViewById(R.id.asb_item_adapter_name);
            asbItemAdapterType = itemView.findViewById(R.id.asb_item_adapter_type);
            asbItemAdapterCorrect = itemView.findViewById(R.id.asb_item_adapter_correct);
        }
    }
}

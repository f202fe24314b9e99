/*
 * Shows a list of type names with a selected or unselected icon, keeping a single selected index.
 * setCurrentPosition moves the selection and refreshes both affected rows. getCurentType returns
 * the selected name, or "其他" when nothing valid is selected.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.bookkeeping.R;

import java.util.List;

public class TypeChoseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected before any call.
     */
    private int currentPosition = 0;//当前选中位置
    private Context context;

    public TypeChoseAdapter(List<String> data) {
        super(R.layout.su_item_typelayout, data);

    }

    public void setCurrentPosition(int currentPosition) {
        int oldPosition = this.currentPosition;
        this.currentPosition = currentPosition;
        // The old row is refreshed so its icon goes back to unselected. No bounds check is done on
        // the new value.
        notifyItemChanged(oldPosition);
        notifyItemChanged(this.currentPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_type, item);
        if (helper.getAdapterPosition() == currentPosition) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.su_xuanzhong);
        } else {
            helper.setImageResource(R.id.iv_icon, R.mipmap.su_weixuanzhong);
        }
    }

    public String getCurentType() {
        // Falls back when the data is null or the index is past the end. For example, with 3 items
        // and currentPosition 3 it returns "其他". A negative index would still throw.
        if (mData != null && mData.size() > currentPosition) {
            return mData.get(currentPosition);
        }
        return "其他";
    }

}

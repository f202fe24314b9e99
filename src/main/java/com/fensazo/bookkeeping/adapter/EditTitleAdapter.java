/*
 * Shows each EditTitleBean as a single image, loaded from the drawable resource id the bean
 * returns.
 */
package com.fensazo.bookkeeping.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.EditTitleBean;

import java.util.List;

public class EditTitleAdapter extends BaseQuickAdapter<EditTitleBean, BaseViewHolder> {
    public EditTitleAdapter(int layoutResId, List<EditTitleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EditTitleBean item) {
        // getImg must return a valid drawable id; otherwise getDrawable throws
        // Resources.NotFoundException.
        holder.setImageDrawable(R.id.eti_item_civ,mContext.getResources().getDrawable(item.getImg()));
    }
}

/*
 * Shows each account-book cover choice as an item whose background is the drawable resource id
 * held in the data list.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.bookkeeping.R;

import java.util.List;

/**
 * 新增/修改账本：账本封面选择（每项是一张封面图）
 */
public class AddBookAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private Context mcontext;

    public AddBookAdapter(Context context, int layoutResId, List<Integer> data) {
        super(layoutResId, data);
        mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Clears the name and hides the selected mark, so each item shows only its cover image.
        helper.setBackgroundRes(R.id.personal_account_book_item_view, item)
                .setText(R.id.personal_account_book_item_name, "")
                .setGone(R.id.personal_account_book_selected, false);
    }
}

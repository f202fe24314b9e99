/*
 * Binds each expenditure-statistics row: its type name, its record count and formatted total
 * amount, and its percentage share of the total. Each row also gets a colour strip picked at
 * random from a fixed palette. The colour is picked again every time the row is bound.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.StatisticsExpenditureBean;
import com.fensazo.bookkeeping.utils.Utils;

import java.util.List;

public class StatisticsExpenditureAdapter extends BaseQuickAdapter<StatisticsExpenditureBean, BaseViewHolder> {
    private Context mcontext;
    /**
     * Palette of ten colour resource ids. The random index in convert only ever reaches entries 1
     * through 8.
     */
    private int[] colos = new int[]{R.color.violet, R.color.darksalmon, R.color.tomato, R.color.burlywood,
            R.color.selected_time_text, R.color.date_picker_text_light, R.color.crimson, R.color.palevioletred,
            R.color.goldenrod, R.color.themeColor};


    public StatisticsExpenditureAdapter(Context context, int layoutResId, List<StatisticsExpenditureBean> data) {
        super(layoutResId, data);
        mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsExpenditureBean item) {
        // Math.random() is in [0, 1), so the index is an int from 1 to 8. For example, 0.5 * 8 + 1
        // = 5 picks darkrose's neighbour at index 5, date_picker_text_light. A new draw on each
        // rebind means a scrolled row can change colour.
        int index = (int) (Math.random() * 8 + 1);
        // The count is followed by the literal "笔" and spaces. The amount and the proportion both
        // go through Utils.df2(), and the proportion gets a trailing "%".
        helper.setText(R.id.statistics_expenditure_item_type, item.getSe_type())
                .setBackgroundColor(R.id.statistics_expenditure_item_v1, mcontext.getResources().getColor(colos[index]))
                .setText(R.id.statistics_expenditure_item_data, item.getSe_size() + "笔   " + Utils.df2().format(item.getSe_total_amount()))
                .setText(R.id.statistics_expenditure_item_total_proportion, Utils.df2().format(item.getSe_total_proportion()) + "%");

    }

}

/*
 * Binds CalendarBean records to two row layouts: the row at position 0 uses the top layout,
 * showing the day's income, expenditure and balance plus its own time and amount, and every later
 * row uses the income layout with just time and amount. Both kinds look up their icon by the
 * record's source/use name in the application-wide map, with a fixed mipmap as fallback. Both
 * color their text by type: 0 uses the expenditure color and any other value uses golden.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.CalendarBean;
import com.fensazo.bookkeeping.utils.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * 日历
 */
public class CalendarAdapter extends BaseMultiItemQuickAdapter<CalendarBean, BaseViewHolder> {
    /**
     * Supplies the resources that convert reads drawables and colors from.
     */
    private Context mcontext;
    /**
     * The constructor replaces this empty map with the map shared through MyApplication, so
     * lookups see its name-to-drawable-id entries.
     */
    private HashMap<String, Integer> hashMap = new HashMap<>();

    /**
     * The keys 1 and 2 registered here must match the values getDefItemViewType returns, or a row
     * has no layout to inflate.
     */
    public CalendarAdapter(Context context, int layoutResId, List<CalendarBean> data) {
        super(data);
        addItemType(1, R.layout.calenar_top_item);
        addItemType(2, R.layout.calenar_income_item);
        this.mcontext = context;
        hashMap = MyApplication.getInstance().getHashMap();
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.calendar_top_day_income, Utils.df2().format(item.getCbSameDayIncome()))
                        .setText(R.id.calendar_top_expenditure_day, Utils.df2().format(item.getCbSameSayExpenditure()))
                        .setText(R.id.calendar_top_balance_day, Utils.df2().format(item.getCbBalanceDay()))
                        .setText(R.id.calendar_top_time, Utils.getTheDatePart(item.getCbTime(), 5, "yyyy-MM-dd HH:mm"))
                        .setText(R.id.calendar_top_amount_money, Utils.df2().format(item.getCbAmountMoney()));
                // A null result means the name has no icon entry. The fallback is used because
                // unboxing null into getDrawable's int argument would throw NullPointerException.
                Integer integer = hashMap.get(item.getCbSourceUse());
                if (integer != null) {
                    helper.setImageDrawable(R.id.calendar_top_circle_image, mcontext.getResources().getDrawable(integer));
                } else {
                    helper.setImageDrawable(R.id.calendar_top_circle_image, mcontext.getResources().getDrawable(R.mipmap.s_5));
                }
                // Only 0 counts as expenditure; every other type value, not just one income code,
                // gets the golden color.
                if (item.getCbType() == 0) {
                    helper.setTextColor(R.id.calendar_top_time, mcontext.getResources().getColor(R.color.expenditure))
                            .setTextColor(R.id.calendar_top_amount_money, mcontext.getResources().getColor(R.color.expenditure));
                } else {
                    helper.setTextColor(R.id.calendar_top_time, mcontext.getResources().getColor(R.color.golden))
                            .setTextColor(R.id.calendar_top_amount_money, mcontext.getResources().getColor(R.color.golden));
                }
                break;
            case 2:
                helper.setText(R.id.calender_income_item_time, Utils.getTheDatePart(item.getCbTime(), 5, "yyyy-MM-dd HH:mm"))
                        .setText(R.id.calender_income_item_amount_money, Utils.df2().format(item.getCbAmountMoney()));
                // Same lookup and fallback as the top row, applied to the plain row's icon view.
                Integer integer1 = hashMap.get(item.getCbSourceUse());
                if (integer1 != null) {
                    helper.setImageDrawable(R.id.calender_income_item_type, mcontext.getResources().getDrawable(integer1));
                } else {
                    helper.setImageDrawable(R.id.calender_income_item_type, mcontext.getResources().getDrawable(R.mipmap.s_5));
                }
                if (item.getCbType() == 0) {
                    helper.setTextColor(R.id.calender_income_item_time, mcontext.getResources().getColor(R.color.expenditure))
                            .setTextColor(R.id.calender_income_item_amount_money, mcontext.getResources().getColor(R.color.expenditure));
                } else {
                    helper.setTextColor(R.id.calender_income_item_time, mcontext.getResources().getColor(R.color.golden))
                            .setTextColor(R.id.calender_income_item_amount_money, mcontext.getResources().getColor(R.color.golden));
                }
                break;

        }
    }

    /**
     * The view type depends only on position, not on the bean. For three records, position 0
     * returns 1 for the summary layout, and positions 1 and 2 return 2 for plain rows.
     */
    @Override
    protected int getDefItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        return 2;
    }
}

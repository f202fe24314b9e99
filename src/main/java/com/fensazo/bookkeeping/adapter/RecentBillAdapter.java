/*
 * Binds a two-level expandable list of recent bills: each level-0 row is a day header built from a
 * RecentBill01Bean, and its level-1 rows are that day's entries, each a RecentBill02Bean wrapping
 * a WritePenBean. Tapping a header expands or collapses its entries through the base adapter's
 * expand and collapse. Each header recomputes its income and expenditure totals from its sub-items
 * every time it is bound. Entry rows find their header by index in the flattened list held in the
 * data field, so that field must always be the list the base adapter displays. Tapping an entry
 * opens BillingDetailsActivity with all of that day's entries.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.BillingDetailsActivity;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.RecentBill01Bean;
import com.fensazo.bookkeeping.bean.RecentBill02Bean;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RecentBillAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys registered with addItemType; convert draws a row only when the entity's item
     * type is one of these two values.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Own reference to the flattened list, read by index when an entry row looks up its header;
     * the constructor and setNewData keep it pointing at the displayed list.
     */
    private List<MultiItemEntity> data;


    /**
     * Static, so every adapter instance shares one formatter and one calendar; the date text must
     * be hyphen-separated year-month-day or parsing throws.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private static final Calendar calendar = Calendar.getInstance();
    /**
     * Replaced in the constructor by the application-wide map from category name (wp_source_use)
     * to drawable resource id, so the empty map created here is discarded.
     */
    private HashMap<String, Integer> hashMap=new HashMap<>();
    private Context context;
    public RecentBillAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.data = data;
        this.context = context;
        //绑定item的布局
        addItemType(TYPE_LEVEL_0, R.layout.recen_bill_lv0_item);
        addItemType(TYPE_LEVEL_1, R.layout.recen_bill_lv1_item);

        hashMap = MyApplication.getInstance().getHashMap();
    }

    @Override
    public void setNewData(List<MultiItemEntity> data) {
        // Updating the local reference after the base call keeps the parent lookups in convert
        // reading the list actually shown; without it entry rows would index the old list.
        super.setNewData(data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final RecentBill01Bean bill01Bean = (RecentBill01Bean) item;//false为收起  true 为展开
                if (bill01Bean != null) {

                    // Arrow icon, divider visibility and background all follow the expanded flag,
                    // so they change only when the row is bound again after expanding or
                    // collapsing.
                    helper.setImageResource(R.id.recen_bill_lvo_iv, bill01Bean.isExpanded() ? R.mipmap.albb_down : R.mipmap.albb_right)
                            .setVisible(R.id.recen_bill_lvo_vi02, bill01Bean.isExpanded())
                            .setBackgroundRes(R.id.recen_bill_lvo, bill01Bean.isExpanded() ? R.drawable.recen_bill_lvo_notop_bg : R.drawable.recen_bill_lvo_bg);

                    try {
                        Date date = sdf.parse(bill01Bean.getDate());
                        calendar.setTime(date);
                        // Calendar.MONTH is zero-based, so the first month reads 0 and is shown as
                        // 1; DATE is the day of the month.
                        int m = calendar.get(Calendar.MONTH) + 1;
                        int d = calendar.get(Calendar.DATE);
                        int w = calendar.get(Calendar.DAY_OF_WEEK);

                        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, matching these
                        // labels from 周日 to 周六.
                        switch (w) {
                            case 1:
                                helper.setText(R.id.recen_bill_lvo_date, m + "月 " + d + "号 周日");
                                break;
                            case 2:
                                helper.setText(R.id.recen_bill_lvo_date, m + "月 " + d + "号 周一");
                                break;
                            case 3:
                                helper.setText(R.id.recen_bill_lvo_date, m + "月 " + d + "号 周二");
                                break;
                            case 4:
                                helper.setText(R.id.recen_bill_lvo_date, m + "月 " + d + "号 周三");
                                break;
                            case 5:
                                helper.setText(R.id.recen_bill_lvo_date, m + "月 " + d + "号 周四");
                                break;
                            case 6:
                                helper.setText(R.id.recen_bill_lvo_date, m + "月 " + d + "号 周五");
                                break;
                            case 7:
                                helper.setText(R.id.recen_bill_lvo_date, m + "月 " + d + "号 周六");
                                break;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Totals are rebuilt from the sub-items on every bind: wp_type 0 counts as
                    // expenditure and any other value as income, so entries of 12.5 (type 0), 3
                    // (type 0) and 100 (type 1) give expenditure 15.5 and income 100.
                    double incomeAmount = 0.00;
                    double expenditureAmount = 0.00;
                    for (int i = 0; i < bill01Bean.getSubItems().size(); i++) {
                        if (bill01Bean.getSubItem(i).getWritePenBean().getWp_type() == 0) {
                            expenditureAmount = expenditureAmount + bill01Bean.getSubItem(i).getWritePenBean().getWp_amount_money();

                        } else {
                            incomeAmount = incomeAmount + bill01Bean.getSubItem(i).getWritePenBean().getWp_amount_money();
                        }
                    }
                    helper.setText(R.id.recen_bill_lvo_income_amount, "" + Utils.df22().format(incomeAmount))
                            .setText(R.id.recen_bill_lvo_expenditure_amount, "" + Utils.df22().format(expenditureAmount));

                    // The position is read at click time rather than bind time because expanding
                    // or collapsing an earlier header shifts this row's adapter position.
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickSoundEffectUtils.getInstance(context).PlayClick();
                            int pos = helper.getAdapterPosition();
                            if (bill01Bean.isExpanded()){
                                collapse(pos);
                            }else {
                                expand(pos);
                            }
                        }
                    });
                }
                break;
            case TYPE_LEVEL_1:
                final RecentBill02Bean bill02Bean = (RecentBill02Bean) item;
                if (bill02Bean != null) {

                    final int pos = helper.getAdapterPosition();
                    // The header's adapter position anchors the index arithmetic below and selects
                    // the header bean from the local list.
                    final int parentPosition = getParentPositionInAll(pos);
                    final RecentBill01Bean recentBill01Bean = (RecentBill01Bean) data.get(parentPosition);
                    // Example: a header at position 4 with 3 sub-items has entries at 5, 6 and 7;
                    // only 7 gives 7 - 4 = 3, so only the last entry gets this background and
                    // hides its divider view.
                    if ((pos - parentPosition) == recentBill01Bean.getSubItems().size()) {//获取二级位置和数量
                        helper.setBackgroundRes(R.id.recen_bill_lv1, R.drawable.recen_bill_lvo_low_bg)
                                .setVisible(R.id.recen_bill_lv1_vi02, false);

                    } else {
                        helper.setBackgroundRes(R.id.recen_bill_lv1, R.drawable.recen_bill_lvo_left_right_bg)
                                .setVisible(R.id.recen_bill_lv1_vi02, true);
                    }

                    WritePenBean writePenBean = bill02Bean.getWritePenBean();
                    // Same rule as the header totals: type 0 is coloured as expenditure, any other
                    // type as income.
                    if (writePenBean.getWp_type() == 0) {
                        helper.setTextColor(R.id.recen_bill_lv1_category_remarks, context.getResources().getColor(R.color.expenditure))
                                .setTextColor(R.id.recen_bill_lv1_category_amount, context.getResources().getColor(R.color.expenditure));
                    } else {
                        helper.setTextColor(R.id.recen_bill_lv1_category_remarks, context.getResources().getColor(R.color.income))
                                .setTextColor(R.id.recen_bill_lv1_category_amount, context.getResources().getColor(R.color.income));
                    }
                    helper.setText(R.id.recen_bill_lv1_category_remarks, writePenBean.getWp_source_use())
                            .setText(R.id.recen_bill_lv1_category_amount, Utils.df2().format(writePenBean.getWp_amount_money()));

                    // The icon is looked up by category name; names absent from the application
                    // map fall back to R.mipmap.s_5.
                    Integer integer = hashMap.get(writePenBean.getWp_source_use());
                    if (integer != null) {
                        helper.setImageDrawable(R.id.recen_bill_lv1_circle_image,context.getResources().getDrawable(integer));

                    }else {
                        helper.setImageDrawable(R.id.recen_bill_lv1_circle_image,context.getResources().getDrawable(R.mipmap.s_5));
                    }

                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickSoundEffectUtils.getInstance(context).PlayClick();
                            // All of the day's entries are sent, with "position" as this entry's
                            // zero-based index among them: in the example above the entry at 7
                            // sends 7 - 4 - 1 = 2. Both pos and parentPosition are the values
                            // captured when the row was bound.
                            ArrayList<WritePenBean> writePenBeans = new ArrayList<>();
                            for (int i = 0; i < recentBill01Bean.getSubItems().size(); i++) {
                                writePenBeans.add(recentBill01Bean.getSubItem(i).getWritePenBean());
                            }
                            Intent intent = new Intent(context, BillingDetailsActivity.class);
                            intent.putExtra("time", recentBill01Bean.getDate());
                            intent.putExtra("position", pos-parentPosition-1);
                            // The list goes in as a Serializable extra, since ArrayList matches
                            // that overload, so each WritePenBean must be serializable for the
                            // intent to carry it.
                            intent.putExtra("writePenBeans", writePenBeans);
                            context.startActivity(intent);
                        }
                    });
                }

                break;
            default:
                break;
        }
    }



}

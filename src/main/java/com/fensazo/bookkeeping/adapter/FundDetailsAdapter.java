/*
 * Lists WritePenBean records as fund-detail rows showing category, an amount labelled by type, and
 * a formatted date.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.utils.Utils;

import java.util.List;

/**
 * 资金详情适配器
 */
public class FundDetailsAdapter extends BaseQuickAdapter<WritePenBean, BaseViewHolder> {
    private Context mContext;
    public FundDetailsAdapter(Context context,int layoutResId, List<WritePenBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, WritePenBean item) {
        // A null item skips binding, so a recycled holder keeps whatever text it showed before.
        if (item!=null){
            helper.setText(R.id.fdi_category,item.getWp_source_use());
            // Only type 0 is labelled 支出 (expenditure); any other value, such as 1, gets 收入
            // (income) before the df2-formatted amount.
            if (item.getWp_type()==0){
                helper.setText(R.id.fdi_amount,"支出:"+Utils.df2().format(item.getWp_amount_money()));
            }else {
                helper.setText(R.id.fdi_amount,"收入:"+Utils.df2().format(item.getWp_amount_money()));
            }
            // The date goes through getTheDatePartString with the same pattern string as the
            // adapter's other date fields.
            helper.setText(R.id.fdi_date,Utils.getTheDatePartString(item.getWp_data(),7,"yyyy-MM-dd HH:mm"));
        }
    }
}

/*
 * Binds each membership package (Gds) into a list row. Every row shows the name and the Alipay
 * price. An extra image appears only on the last row. The WeChat price appears only when
 * Utils.wxID accepts the stored update data and the package's payway contains "1". Taps on the buy
 * button and on jm_annual_membership are registered as child clicks, so the adapter's child-click
 * listener receives them.
 */
package com.fensazo.bookkeeping.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.utils.Utils;

import java.util.List;

/**
 *会员列表
 */
public class MembeInformationAdapter extends BaseQuickAdapter<Gds, BaseViewHolder> {

    public MembeInformationAdapter(int layoutResId, @Nullable List<Gds> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Gds gds) {

        if (gds!=null){
            // Both branches set visibility because a recycled row keeps whatever state its
            // previous binding gave it; for example, with 4 packages only position 3 shows jm_iv.
            if (helper.getAdapterPosition()==(getData().size()-1)){
                helper.setVisible(R.id.jm_iv,true);
            }else {
                helper.setVisible(R.id.jm_iv,false);
            }
            helper.setText(R.id.jm_mc_yjname, gds.getName()).
                    setText(R.id.jm_am_current_price_zfb, "支付宝："+ Utils.replace(gds.getPrice())+"元").addOnClickListener(R.id.jm_am_current_price_buy);
                    helper.addOnClickListener(R.id.jm_annual_membership);
            TextView wx =  helper.getView(R.id.jm_am_current_price_wx);
            // Each outcome sets the WeChat view explicitly so a recycled row never keeps a price
            // from another package; gds.getPayway() must be non-null here because contains is
            // called on it directly.
            if (Utils.wxID(DataSaveUtils.getInstance().getUpdate())){
                if (gds.getPayway().contains("1")){
                    wx.setText("微    信："+ Utils.replace(gds.getXwprice())+"元");
                    wx.setVisibility(View.VISIBLE);
                }else {
                    wx.setVisibility(View.GONE);
                }
            }else {
                wx.setVisibility(View.GONE);
            }
        }
    }

}

/*
 * Binds each invoice-assistant entry into a list row showing its name and its tax number after a
 * "税号：" prefix, and tints the background of the iai_vi view with the theme colour read once in the
 * constructor.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.InvoiceAssistantBean;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;

import java.util.List;

/**
 * 发票助手列表
 */
public class InvoiceAssistantAdapter extends BaseQuickAdapter<InvoiceAssistantBean, BaseViewHolder> {
    private Context mContext;
    private String color;
    public InvoiceAssistantAdapter(Context mContext, int layoutResId, @Nullable List<InvoiceAssistantBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
        // The theme colour is read only here, so rows bound later keep this value even if the
        // stored theme changes; Color.parseColor in convert throws if the stored string is not a
        // colour it can parse.
        color= SharedPreferenceUtils.getInstance().getThemeColor();
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceAssistantBean informationBean) {
        if (informationBean!=null){
            helper.setText(R.id.iai_name,informationBean.getIa_name()).
                            setText(R.id.iai_tax_number,"税号："+informationBean.getIa_tax_number());
            // The cast requires the iai_vi background to be a GradientDrawable, and setColor
            // changes that drawable in place.
            GradientDrawable gradientDrawable = (GradientDrawable) helper.getView(R.id.iai_vi).getBackground();
            gradientDrawable.setColor(Color.parseColor(color));
        }
    }

}

/*
 * Fills each member row in a list: the phone number, a remove button whose clicks go to the
 * adapter's child-click listener, an administrator label, and an avatar. convert sets the text and
 * label directly and hands the avatar to setAvatar. setAvatar requests the image text over HTTP
 * and sets the picture later in a callback, using the stored context.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.bean.MemberManagementBean;
import com.fensazo.bookkeeping.utils.GlideUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 成员管理
 */
public class MemberManagementAdapter extends BaseQuickAdapter<MemberManagementBean, BaseViewHolder> {


    /**
     * Used only by GlideUtils when an avatar response arrives.
     */
    private Context context;

    public MemberManagementAdapter(Context context, int layoutResId, @Nullable List<MemberManagementBean> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MemberManagementBean memberManagementBean) {

        if (memberManagementBean != null) {
            setAvatar(helper,memberManagementBean.getHeadimg());
        // Appending "" turns the phone value into text whatever its type. addOnClickListener
        // routes remove-button taps to the adapter's child-click handler instead of the row.
        helper. setText(R.id.mm_item_account_number, memberManagementBean.getTel()+"").addOnClickListener(R.id.mm_remove_member);
            TextView mailbox=helper.getView(R.id.mm_item_administrator);
            // Only identity 1 shows the administrator label. Both branches set visibility because
            // row views are reused, so a hidden label must be hidden again.
            if (memberManagementBean.getIdentity()==1){
                mailbox.setVisibility(View.VISIBLE);
            }else {
                mailbox.setVisibility(View.GONE);
            }
        }


    }
    /**
     * The request is asynchronous, so the image view is looked up from helper only when the reply
     * arrives.
     */
    private void setAvatar(BaseViewHolder helper, String url) {
        HttpUtils.getInstance().getHeadImg(url, new BaseCallback<CommonValueBean<String>>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onSuccess(Response response, CommonValueBean<String> valueBean) {
                LogUtils.i("获取头像:"+valueBean.toString());
                // On an unsuccessful reply nothing is drawn, and the view keeps its previous
                // image.
                if (valueBean.issucc()) {
                    // The reply's data string is converted to a Bitmap. zx_head_portrait is passed
                    // as the image to show on error.
                    Bitmap bm =Utils.stringtoBitmap(valueBean.getData());
                    GlideUtils.showBitmapError(context,bm, R.mipmap.zx_head_portrait,(ImageView)helper.getView(R.id.mm_item_portrait));

                }
            }

            // Error and failure replies are ignored, leaving the avatar unchanged.
            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }
        });
    }




}

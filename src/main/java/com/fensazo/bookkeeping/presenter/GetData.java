/*
 * Holds the application context as a process-wide singleton. UpdateMsg asks the SDK's postUpdate
 * for the app's update data. Only on a successful response does it save the data through
 * DataSaveUtils and refresh the static fields in ConstantsBean. Failures and errors are ignored,
 * so the previous values stay in place.
 */
package com.fensazo.bookkeeping.presenter;

import android.content.Context;

import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.bean.MyUpdateBean;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 登录、退出后刷新后台的更新信息：会员状态、商品列表、开关
 */
public class GetData {
    private static GetData instance;
    private Context context;

    private GetData(Context context) {
        // Keeps the application context rather than the caller's, so the long-lived singleton
        // holds no activity.
        this.context = context.getApplicationContext();
    }

    public static GetData getInstance(Context context) {
        // Created on the first call; later calls return the same instance and ignore their context
        // argument.
        if (instance == null) {
            instance = new GetData(context);
        }
        return instance;
    }

    public void UpdateMsg() {
        HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, UpdateBean updateBean) {
                // Boolean.TRUE.equals treats a null issucc the same as false, so nothing is saved.
                if (updateBean == null || !Boolean.TRUE.equals(updateBean.getIssucc())) {
                    return;
                }
                DataSaveUtils.getInstance().saveAppData(updateBean);
                ConstantsBean.mUpdateBean = new MyUpdateBean(updateBean);
                Vip vip = updateBean.getVip();
                // A missing vip becomes a default Vip, so mVip is non-null after any success. The
                // vip flag is then true exactly when isIsout is false.
                ConstantsBean.mVip = vip != null ? vip : new Vip();
                ConstantsBean.vip = !ConstantsBean.mVip.isIsout();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }
        });
    }
}

package com.fensazo.bookkeeping.app;

import android.app.Application;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.alitest.utils.AppInstance;
import com.fensazo.bookkeeping.bean.WxMessageBean;
import com.gtdev5.geetolsdk.mylibrary.GeetolSDK;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyApplication extends Application {

    /** 后台地址: a setting (system property {@code bookkeeping.host}), pointing at this machine. */
    public static String HOME_HOST;
    /** 汇率页面: a setting (system property {@code bookkeeping.rate.url}), by default the page on HOME_HOST. */
    public static String RATE_URL;

    /** 微信登录、绑定、分享用的 IWXAPI */
    public static IWXAPI mWxApi;

    private static MyApplication instance;

    /** 微信授权得到的用户信息 (登录、绑定、分享时读取) */
    public WxMessageBean wxMessageBean1;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppInstance.application = this;
        HOME_HOST = System.getProperty("bookkeeping.host", "http://127.0.0.1:18080");
        RATE_URL = System.getProperty("bookkeeping.rate.url", HOME_HOST + "/rate_CNY.aspx");
        GeetolSDK.init(this, HOME_HOST);
        mWxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), true);
        mWxApi.registerApp(getString(R.string.wx_app_id));
    }

    public WxMessageBean getWxMessageBean1() {
        return wxMessageBean1;
    }
}

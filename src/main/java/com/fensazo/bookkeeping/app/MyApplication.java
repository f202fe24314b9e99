package com.fensazo.bookkeeping.app;

import android.app.Application;

import com.gtdev5.geetolsdk.mylibrary.GeetolSDK;

public class MyApplication extends Application {

    /** 后台地址: a setting (system property {@code bookkeeping.host}), pointing at this machine. */
    public static String HOME_HOST;
    /** 汇率页面: a setting (system property {@code bookkeeping.rate.url}), by default the page on HOME_HOST. */
    public static String RATE_URL;

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        HOME_HOST = System.getProperty("bookkeeping.host", "http://127.0.0.1:18080");
        RATE_URL = System.getProperty("bookkeeping.rate.url", HOME_HOST + "/rate_CNY.aspx");
        GeetolSDK.init(this, HOME_HOST);
    }
}

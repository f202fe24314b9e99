package com.fensazo.bookkeeping.app;

import android.app.Application;

import com.fensazo.bookkeeping.alitest.utils.AppInstance;

public class MyApplication extends Application {

    /** 后台地址: a setting (system property {@code bookkeeping.host}), pointing at this machine. */
    public static String HOME_HOST;

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppInstance.application = this;
        HOME_HOST = System.getProperty("bookkeeping.host", "http://127.0.0.1:18080");
    }
}

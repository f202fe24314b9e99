/*
 * Static slot for the Application object, read by helpers that need a Context; it returns null if
 * read before the application assigns it.
 */
package com.fensazo.bookkeeping.alitest.utils;

import android.app.Application;

/**
 * 全局 Application，由 MyApplication.onCreate 设置
 */
public class AppInstance {

    public static Application application;

    public static Application getApplication() {
        return application;
    }
}

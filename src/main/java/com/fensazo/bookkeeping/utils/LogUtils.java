/*
 * Writes info-level log lines under one fixed tag.
 */
package com.fensazo.bookkeeping.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {
    private static final String TAG = "Bookkeeping";

    public static void i(String msg) {
        // Concatenating with an empty string prints null as text instead of passing null to Log.
        Log.i(TAG, "" + msg);
    }
}

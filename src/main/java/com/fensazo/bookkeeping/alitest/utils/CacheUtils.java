/*
 * Stores strings in one private preferences file, opened through AppInstance's application on
 * every call, so that field must be set first. get returns null for a missing key, and save writes
 * in the background with apply.
 */
package com.fensazo.bookkeeping.alitest.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地缓存（键值保存在 SharedPreferences）
 */
public class CacheUtils {

    private static final String NAME = "alitest_cache";

    private static SharedPreferences sp() {
        return AppInstance.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String get(String key) {
        return sp().getString(key, null);
    }

    public static void save(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}

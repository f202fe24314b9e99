/*
 * Stores bitmaps as base64 strings in a private preference file and decodes them on read. An empty
 * string means there is no image, so getBitmap returns the caller's default instead.
 */
package com.fensazo.bookkeeping.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;

/**
 * 把图片（头像）以base64保存在 SharedPreferences 中
 */
public class ShareBitmapUtils {
    private static final String SP_FILE_NAME = "share_bitmap";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putBitmap(Context context, String key, Bitmap bitmap) {
        String base64 = Utils.bitmapToBase64(bitmap);
        // A null encoding is stored as an empty string, which getBitmap treats as absent.
        getSp(context).edit().putString(key, base64 == null ? "" : base64).apply();
    }

    public static void putNullBitmap(Context context, String key) {
        // Keeps the key but blanks its value, so later reads return the default.
        getSp(context).edit().putString(key, "").apply();
    }

    /**
     * @param defValue 没有保存时返回
     */
    public static Bitmap getBitmap(Context context, String key, Bitmap defValue) {
        String base64 = getSp(context).getString(key, "");
        if (TextUtils.isEmpty(base64)) {
            return defValue;
        }
        Bitmap bitmap = Utils.stringtoBitmap(base64);
        // Data that fails to decode also returns the default instead of a broken image.
        return bitmap == null ? defValue : bitmap;
    }
}

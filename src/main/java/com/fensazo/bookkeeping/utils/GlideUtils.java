/*
 * Loads either a Bitmap or a URL/path string into an ImageView through the generated GlideApp. The
 * same drawable serves as placeholder and error image. Both methods do nothing when the context or
 * view is null.
 */
package com.fensazo.bookkeeping.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片加载
 */
public class GlideUtils {

    /**
     * 显示Bitmap，为空或失败时显示 errorRes
     */
    public static void showBitmapError(Context context, Bitmap bitmap, int errorRes, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        GlideApp.with(context).load(bitmap).placeholder(errorRes).error(errorRes).into(imageView);
    }

    /**
     * 显示网络/本地图片，为空或失败时显示 errorRes
     */
    public static void showResPhotoError(Context context, String url, int errorRes, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        GlideApp.with(context).load(url).placeholder(errorRes).error(errorRes).into(imageView);
    }
}

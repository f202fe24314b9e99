/*
 * Window helpers: one makes the status bar transparent with content laid out beneath it, and the
 * other hides or shows the navigation bar.
 */
package com.fensazo.bookkeeping.alitest.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class Utils {

    /**
     * 设置全局透明状态栏
     */
    public static void translucentBar(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared, and bar backgrounds enabled, for the colour set at
        // the end to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 显示或影藏底部导航栏
     */
    public static void setNavBarVisibility(Activity activity, Window window, boolean isVisible) {
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // Only these two bits change. Showing ANDs with their inverse and hiding ORs them in, so
        // every other visibility flag already set is kept.
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (isVisible) {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
        } else {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
        }
    }
}

// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), which can't be had here (no registry serves it).
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/** Tints an activity's status bar: {@code with(activity).statusBarColor(...).init()}. */
public class ImmersionBar {
    private final Activity mActivity;
    private int mStatusBarColor = Color.TRANSPARENT;
    private int mStatusBarColorTransform = Color.BLACK;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    /**
     * This stub gives a fresh bar on each call, so settings only take effect through one chain
     * ending in init(). ImmersionBar 2.x keeps one instance per activity until destroy().
     */
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        mStatusBarColor = ContextCompat.getColor(mActivity, statusBarColor);
        return this;
    }

    /** A colour string such as "#EF4311". */
    public ImmersionBar statusBarColor(String statusBarColor) {
        mStatusBarColor = Color.parseColor(statusBarColor);
        return this;
    }

    /** The colour the bar would turn to when faded (kept; the bar shows {@link #statusBarColor}). */
    public ImmersionBar statusBarColorTransform(@ColorRes int statusBarColorTransform) {
        mStatusBarColorTransform = ContextCompat.getColor(mActivity, statusBarColorTransform);
        return this;
    }

    public ImmersionBar statusBarColorTransform(String statusBarColorTransform) {
        mStatusBarColorTransform = Color.parseColor(statusBarColorTransform);
        return this;
    }

    /** Puts the colour on the window's status bar. */
    public void init() {
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mStatusBarColor);
    }
}

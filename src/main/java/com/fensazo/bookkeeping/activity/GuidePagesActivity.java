/*
 * Shows the splash screen, asks the ad helper to load a splash ad into the container, and then
 * opens an unlock screen or the home screen based on the saved unlock type. Two things can lead to
 * jumpToNext: the ad helper's jump callback, and a one-second timer when no ad is shown. The
 * navigation itself runs at most once.
 */
package com.fensazo.bookkeeping.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.fensazo.bookkeeping.adset.TTBannerAdUtil;
import com.fensazo.bookkeeping.databinding.ActivityGuidePagesBinding;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;

/**
 * 启动页：开屏广告，然后按解锁方式进入解锁页或首页
 */
public class GuidePagesActivity extends BaseActivity {

    /**
     * Delay in milliseconds before leaving when the ad container is hidden.
     */
    private static final int SPLASH_TIME = 1000;//开屏停留时间

    private ActivityGuidePagesBinding binding;
    private TTBannerAdUtil ttBannerAdUtil;
    private final Handler handler = new Handler();
    /**
     * Set on the first jump, so a later ad callback or timer does nothing.
     */
    private boolean isJump = false;

    @Override
    protected void init() {
        binding = ActivityGuidePagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ttBannerAdUtil = new TTBannerAdUtil(this);
        ttBannerAdUtil.setOnJumpToNext(this::jumpToNext);
        ttBannerAdUtil.loadSplashAd(binding.splashContainer);
        // Visibility is read right after loadSplashAd, so the timer is armed only when the
        // container is GONE at that moment.
        if (binding.splashContainer.getVisibility() == View.GONE) {
            //广告关闭：显示启动图后进入
            handler.postDelayed(this::jumpToNext, SPLASH_TIME);
        }
    }

    @Override
    protected void setStatusColor(boolean isLight, String color) {
    }

    /**
     * 按解锁方式跳转：1 指纹 2 手势 3 数字密码，其余直接进入首页
     */
    private void jumpToNext() {
        // Also skips the jump when the activity is already finishing.
        if (isJump || isFinishing()) {
            return;
        }
        isJump = true;
        int unlockType = SharedPreferenceUtils.getInstance().getUnlockType();
        Intent intent;
        if (unlockType == 1) {
            intent = new Intent(this, FingerprintActivity.class);
            intent.putExtra("type", 5);
        } else if (unlockType == 2) {
            intent = new Intent(this, GesturePasswordActivity.class);
            intent.putExtra("type", 6);
        } else if (unlockType == 3) {
            intent = new Intent(this, NumericPasswordActivity.class);
            intent.putExtra("type", 6);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending timer so jumpToNext cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (ttBannerAdUtil != null) {
            ttBannerAdUtil.destroy();
        }
    }
}

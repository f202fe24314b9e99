/*
 * Builds the slide-out and slide-in translate animations for bottom panels such as the keyboard.
 * Both move only vertically, measured in the animated view's own height, and share one duration.
 */
package com.fensazo.bookkeeping.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 键盘等底部布局的进出动画
 */
public class AnimationUtil {
    /**
     * Duration in milliseconds, shared by both animations.
     */
    private static final long DURATION = 300;

    /**
     * 从控件所在位置移动到控件的底部
     */
    public static TranslateAnimation moveToViewBottom() {
        // Y runs from 0 to 1.0 of the view's own height, so the view ends one full height lower
        // than where it is laid out.
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(DURATION);
        return mHiddenAction;
    }

    /**
     * 从控件的底部移动到控件所在位置
     */
    public static TranslateAnimation moveToViewLocation() {
        // The reverse of moveToViewBottom: it starts one height lower and ends at the view's
        // layout position.
        TranslateAnimation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(DURATION);
        return mShowAction;
    }
}

/*
 * TextView that animates from a start value to an end value over one second, showing each frame
 * with Utils.df2. setFloat stores the two values and start runs a fresh 0-to-1 animator that
 * interpolates between them. Detaching the view finishes a running animation.
 */
package com.fensazo.bookkeeping.widget.RiseNumberTV;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fensazo.bookkeeping.utils.Utils;

/**
 * 数字滚动的TextView：setFloat(起始值, 结束值) 后 start()，从起始值逐渐变到结束值显示（两位小数）
 */
public class RiseNumberTextView extends AppCompatTextView {

    private static final long DURATION = 1000;
    /**
     * Stays 0 if setFloat is never called.
     */
    private double fromNumber;
    private double number;
    private ValueAnimator animator;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置起始值和结束值
     */
    public void setFloat(double fromNumber, double number) {
        this.fromNumber = fromNumber;
        this.number = number;
    }

    /**
     * 开始滚动，结束时显示的就是结束值
     */
    public void start() {
        if (animator != null) {
            // Calling start again cancels the previous animation so two animators never write the
            // text at the same time.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // The last frame uses the exact end value to avoid float error. Example: going from 0
            // to 100, a fraction of 0.25 shows 25.
            double value = fraction >= 1f ? number : fromNumber + (number - fromNumber) * fraction;
            setText(Utils.df2().format(value));
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // end() jumps to the final frame and runs the update listener, so the text is left at the
        // end value and not halfway.
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
    }
}

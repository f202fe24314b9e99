/*
 * ViewPager that catches IllegalArgumentException thrown from its own touch handling. When that
 * happens it reports the event as not handled instead of letting the exception reach the view
 * system.
 */
package com.fensazo.bookkeeping.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 查看大图用的ViewPager：图片多指缩放时ViewPager会因触点下标越界抛出异常，这里拦下，不让页面崩溃
 */
public class MutipleTouchViewPager extends ViewPager {

    public MutipleTouchViewPager(Context context) {
        super(context);
    }

    public MutipleTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Returning false on the exception means the pager does not take the gesture, so its
            // children keep receiving it.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // A failed event counts as unhandled, and later events go through the normal path
            // again.
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}

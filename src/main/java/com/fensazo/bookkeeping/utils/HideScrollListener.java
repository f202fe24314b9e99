/*
 * A pair of callbacks a scrolling list calls to hide or reveal a floating button.
 */
package com.fensazo.bookkeeping.utils;

/**
 * 列表滑动时隐藏/显示悬浮按钮
 */
public interface HideScrollListener {
    void onHide();

    void onShow();
}

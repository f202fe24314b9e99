// Stand-in for SmartRefreshLayout 1.x (SmartRefreshLayout), which can't be had here (no registry serves it).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh on androidx's SwipeRefreshLayout (one content child): a pull calls the
 * {@link com.scwang.smartrefresh.layout.listener.OnRefreshListener}, {@link #finishRefresh(int)} hides the spinner after the delay. There is no
 * load-more footer, so {@link #setEnableAutoLoadMore} changes nothing.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    // (the simple name OnRefreshListener means SwipeRefreshLayout's own listener inside this class)
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mToldOnRelease;
    private final Runnable mFinish = new Runnable() {
        @Override
        public void run() {
            setRefreshing(false);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mToldOnRelease) {
                    mToldOnRelease = false;
                } else if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    /*
     * SwipeRefreshLayout tells its listener only when the spinner's settling animation ends, which needs drawn
     * frames; a pull released past the threshold tells the listener at once instead (the animation's call is skipped).
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.onTouchEvent(ev);
        onRelease(wasRefreshing);
        return handled;
    }

    @Override
    public void onStopNestedScroll(View target) {
        boolean wasRefreshing = isRefreshing();
        super.onStopNestedScroll(target);
        onRelease(wasRefreshing);
    }

    private void onRelease(boolean wasRefreshing) {
        if (!wasRefreshing && isRefreshing() && mRefreshListener != null) {
            mToldOnRelease = true;
            mRefreshListener.onRefresh(this);
        }
    }

    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    /** Colours of the refresh spinner. */
    @Override
    public RefreshLayout setPrimaryColors(int... primaryColors) {
        // In SmartRefreshLayout the first colour is the header background; here all colours cycle
        // in the spinner.
        setColorSchemeColors(primaryColors);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mHandler.removeCallbacks(mFinish);
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        mHandler.removeCallbacks(mFinish);
        mHandler.postDelayed(mFinish, Math.max(0, delayed));
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!isEnabled() || isRefreshing()) {
            return false;
        }
        setRefreshing(true);
        // SmartRefreshLayout tells the listener once the header has opened; here the listener is
        // called at once.
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }
}

// Stand-in for SmartRefreshLayout 1.x (RefreshLayout), which can't be had here (no registry serves it).
package com.scwang.smartrefresh.layout.api;

/** A pull-to-refresh container, as handed to the refresh listener. */
public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setPrimaryColors(int... primaryColors);

    /** Ends the refresh now. */
    RefreshLayout finishRefresh();

    /** Ends the refresh after this many milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Starts a refresh as a pull would: shows the spinner and calls the refresh listener. */
    boolean autoRefresh();
}

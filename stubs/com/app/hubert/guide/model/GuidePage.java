// Stand-in for NewbieGuide (com.app.hubert.guide.model.GuidePage), which can't be had here (no registry serves it).
package com.app.hubert.guide.model;

import android.view.View;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/** One guide page: its layout, the views it points at, and whether a tap anywhere moves on. */
public class GuidePage {
    private final List<View> highLights = new ArrayList<>();
    private int layoutResId;
    private boolean everywhereCancelable = true;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view) {
        highLights.add(view);
        return this;
    }

    public GuidePage setLayoutRes(@LayoutRes int resId) {
        layoutResId = resId;
        return this;
    }

    /** true (the default): a tap anywhere goes on; false: only a tap on the page's own layout does. */
    public GuidePage setEverywhereCancelable(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }

    public List<View> getHighLights() {
        return highLights;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }
}

// Stand-in for NewbieGuide (com.app.hubert.guide.core.Builder), which can't be had here (no registry serves it).
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the guide pages over the activity, one at a time: each page's layout on a dimmed layer added to the
 * window's decor view, its highlighted views outlined; a tap goes to the next page, and after the last the
 * layer is removed. A label is shown once (kept in SharedPreferences) unless {@link #alwaysShow(boolean)}.
 */
public class Builder {
    static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label;
    private boolean alwaysShow;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    /** Shows the first page now (unless this label was shown before and alwaysShow is off). */
    public void show() {
        if (label == null || label.isEmpty()) {
            throw new IllegalArgumentException("the param label is missing, please call setLabel()");
        }
        if (pages.isEmpty() || activity.isFinishing()) {
            return;
        }
        SharedPreferences sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!alwaysShow && sp.getBoolean(label, false)) {
            return;
        }
        sp.edit().putBoolean(label, true).apply();
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final GuideLayer layer = new GuideLayer(activity);
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layer.showPage(0, decor);
    }

    /** The dimmed layer holding the current page. */
    private class GuideLayer extends FrameLayout {
        private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
        private GuidePage page;

        GuideLayer(Context context) {
            super(context);
            setBackgroundColor(0xB0000000);
            setClickable(true);
            setWillNotDraw(false);
            outline.setStyle(Paint.Style.STROKE);
            outline.setColor(Color.WHITE);
            outline.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                    getResources().getDisplayMetrics()));
        }

        void showPage(final int index, final ViewGroup decor) {
            if (index >= pages.size()) {
                decor.removeView(this);
                return;
            }
            page = pages.get(index);
            removeAllViews();
            View content = null;
            if (page.getLayoutResId() != 0) {
                content = LayoutInflater.from(getContext()).inflate(page.getLayoutResId(), this, false);
                addView(content);
            }
            OnClickListener next = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPage(index + 1, decor);
                }
            };
            setOnClickListener(page.isEverywhereCancelable() ? next : null);
            setClickable(true);
            if (content != null) {
                content.setOnClickListener(next);
            }
            invalidate();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            if (page != null) {
                int[] me = new int[2];
                getLocationInWindow(me);
                for (View v : page.getHighLights()) {
                    if (v == null || v.getWidth() == 0) {
                        continue;
                    }
                    int[] at = new int[2];
                    v.getLocationInWindow(at);
                    float left = at[0] - me[0];
                    float top = at[1] - me[1];
                    canvas.drawRoundRect(new RectF(left, top, left + v.getWidth(), top + v.getHeight()),
                            8f, 8f, outline);
                }
            }
            super.dispatchDraw(canvas);
        }
    }
}

// Stand-in for MPAndroidChart 3.1 (BarLineChartBase), which can't be had here (no registry serves it).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** What bar and line charts share: the x axis, the left and right y axes (zoom and grid settings are not kept). */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Ignored in this stub; MPAndroidChart stops drawing value labels when more entries than this
     * count are visible.
     */
    public void setMaxVisibleValueCount(int count) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * Only redraws here, ignoring the scale factors and centre, whereas MPAndroidChart zooms the
     * viewport by them.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        invalidate();
    }

    public void fitScreen() {
        invalidate();
    }

    /** Lowest x of all entries. */
    protected float xMin() {
        float min = Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getX());
            }
        }
        return min;
    }

    protected float xMax() {
        float max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getX());
            }
        }
        return max;
    }

    /** Bottom of the y range: the left axis' minimum if one is set, else min(0, lowest y). */
    protected float yBottom() {
        return mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
    }

    /** Top of the y range, with the left axis' room on top. */
    protected float yTop() {
        float bottom = yBottom();
        float top = Math.max(mData.getYMax(), bottom);
        float range = top - bottom;
        if (range <= 0f) {
            range = 1f;
        }
        return bottom + range * (1f + mAxisLeft.getSpaceTop() / 100f);
    }

    protected float pixelY(RectF content, float y) {
        float bottom = yBottom();
        return content.bottom - (y - bottom) / (yTop() - bottom) * content.height();
    }

    @Override
    protected abstract void drawData(Canvas canvas, RectF content);
}

// Stand-in for MPAndroidChart 3.1 (AxisBase), which can't be had here (no registry serves it).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** What the x and y axes share: the minimum (kept, it sets the bottom of the bars and lines); lines, labels and formatter are not drawn. */
public abstract class AxisBase extends ComponentBase {
    private float mAxisMinimum = 0f;
    private boolean mCustomAxisMin = false;

    public void setValueFormatter(ValueFormatter f) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setLabelCount(int count) {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setGranularity(float granularity) {
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }
}

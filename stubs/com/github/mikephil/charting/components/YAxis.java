// Stand-in for MPAndroidChart 3.1 (YAxis), which can't be had here (no registry serves it).
package com.github.mikephil.charting.components;

/** A y axis (left or right): room kept above the top value (labels are not drawn). */
public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private float mSpacePercentTop = 10f;

    public void setPosition(YAxisLabelPosition pos) {
    }

    /** Room above the highest value, in percent of the whole range. */
    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }
}

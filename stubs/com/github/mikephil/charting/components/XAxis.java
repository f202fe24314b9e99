// Stand-in for MPAndroidChart 3.1 (XAxis), which can't be had here (no registry serves it).
package com.github.mikephil.charting.components;

/** The x axis (its labels are not drawn). */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }


    public void setPosition(XAxisPosition pos) {
    }
}

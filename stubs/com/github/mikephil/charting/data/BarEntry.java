// Stand-in for MPAndroidChart 3.1 (BarEntry), which can't be had here (no registry serves it).
package com.github.mikephil.charting.data;

/** One bar: its x place and its height y. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}

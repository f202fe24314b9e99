// Stand-in for MPAndroidChart 3.1 (GradientColor), which can't be had here (no registry serves it).
package com.github.mikephil.charting.model;

/** A fill from a start colour to an end colour (bars are drawn in the start colour). */
public class GradientColor {
    private int startColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
    }

    public int getStartColor() {
        return startColor;
    }
}

// Stand-in for MPAndroidChart 3.1 (ColorTemplate), which can't be had here (no registry serves it).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Ready-made colour palettes for data sets (this stand-in's own picks) and colour helpers. */
public class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(255, 204, 153), Color.rgb(255, 255, 153), Color.rgb(204, 255, 153),
            Color.rgb(153, 255, 204), Color.rgb(153, 204, 255)
    };
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(230, 57, 70), Color.rgb(244, 162, 97), Color.rgb(233, 196, 106),
            Color.rgb(42, 157, 143), Color.rgb(38, 70, 83)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(200, 40, 60), Color.rgb(250, 140, 20), Color.rgb(250, 210, 30),
            Color.rgb(60, 170, 70), Color.rgb(40, 110, 200)
    };
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 225, 225), Color.rgb(150, 195, 195), Color.rgb(110, 160, 165),
            Color.rgb(80, 125, 135), Color.rgb(50, 90, 100)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(180, 160, 200), Color.rgb(160, 190, 220), Color.rgb(170, 215, 180),
            Color.rgb(240, 220, 160), Color.rgb(235, 170, 170)
    };

    /** "#rrggbb" (or "rrggbb") to an opaque colour. */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        return Color.rgb(r, g, b);
    }

    /** The light holo blue, #33B5E5. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}

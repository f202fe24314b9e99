// Stand-in for MPAndroidChart 3.1 (ComponentBase), which can't be had here (no registry serves it).
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

/** What every chart part (legend, description, axis) takes: on/off, offsets, text style (not drawn, so not kept). */
public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }

    public void setYOffset(float yOffset) {
    }

    public void setTypeface(Typeface typeface) {
    }

    public void setTextSize(float size) {
    }

    public void setTextColor(int color) {
    }
}

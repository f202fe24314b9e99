// Stand-in for MPAndroidChart 3.1 (ValueFormatter), which can't be had here (no registry serves it).
package com.github.mikephil.charting.formatter;

/** Turns a value (or an axis position) into the text shown for it; subclasses override {@link #getFormattedValue}. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}

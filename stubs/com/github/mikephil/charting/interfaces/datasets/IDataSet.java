// Stand-in for MPAndroidChart 3.1 (IDataSet), which can't be had here (no registry serves it).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** What a chart reads from any data set. */
public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    float getYMin();

    float getYMax();

    /** Colour for the entry at this index (the colours repeat). */
    int getColor(int index);

    void calcMinMax();
}

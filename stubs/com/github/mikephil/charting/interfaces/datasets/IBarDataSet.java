// Stand-in for MPAndroidChart 3.1 (IBarDataSet), which can't be had here (no registry serves it).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** A data set of bars. */
public interface IBarDataSet extends IDataSet<BarEntry> {
}

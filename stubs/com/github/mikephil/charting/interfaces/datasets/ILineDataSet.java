// Stand-in for MPAndroidChart 3.1 (ILineDataSet), which can't be had here (no registry serves it).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** A data set drawn as a line. */
public interface ILineDataSet extends IDataSet<Entry> {
}

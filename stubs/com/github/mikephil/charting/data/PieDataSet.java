// Stand-in for MPAndroidChart 3.1 (PieDataSet), which can't be had here (no registry serves it).
package com.github.mikephil.charting.data;

import java.util.List;

/** The slices of a pie (spacing and value lines are not drawn). */
public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition {
        INSIDE_SLICE,
        OUTSIDE_SLICE
    }


    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setSliceSpace(float spaceDp) {
    }

    public void setSelectionShift(float shift) {
    }

    public void setUsingSliceColorAsValueLineColor(boolean enabled) {
    }

    public void setValueLinePart1OffsetPercentage(float percentage) {
    }

    public void setValueLinePart1Length(float length) {
    }

    public void setValueLinePart2Length(float length) {
    }

    public void setYValuePosition(ValuePosition position) {
    }
}

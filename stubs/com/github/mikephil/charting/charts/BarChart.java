// Stand-in for MPAndroidChart 3.1 (BarChart), which can't be had here (no registry serves it).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

/** A bar chart: one bar per entry, at its x, as high as its y. */
public class BarChart extends BarLineChartBase<BarData> {

    /**
     * Draws each entry as a rectangle whose x span is the data's bar width, scaled across the
     * content area, coloured with its gradient's start colour or the set colour.
     */
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float xMin = xMin() - 0.5f;
        float xRange = xMax() + 0.5f - xMin;
        float unit = content.width() / xRange;
        float half = mData.getBarWidth() / 2f;
        float base = pixelY(content, Math.max(0f, yBottom()));
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = set.getEntryForIndex(i).getX();
                float y = pixelY(content, set.getEntryForIndex(i).getY());
                GradientColor gradient = set instanceof BarDataSet ? ((BarDataSet) set).getGradientColor(i) : null;
                mRenderPaint.setColor(gradient != null ? gradient.getStartColor() : set.getColor(i));
                canvas.drawRect(content.left + (x - half - xMin) * unit, Math.min(y, base),
                        content.left + (x + half - xMin) * unit, Math.max(y, base), mRenderPaint);
            }
        }
    }

    /**
     * Ignored here; MPAndroidChart draws a shadow behind each bar when this is enabled.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }
}

// Stand-in for MPAndroidChart 3.1 (LineChart), which can't be had here (no registry serves it).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** A line chart: each data set's entries joined in order, with a dot at each. */
public class LineChart extends BarLineChartBase<LineData> {

    /**
     * Maps each entry's x linearly across the content width and its y through pixelY, then strokes
     * one path per data set and puts a filled dot at each point.
     */
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float xMin = xMin();
        float xRange = xMax() - xMin;
        if (xRange <= 0f) {
            xRange = 1f;
        }
        for (ILineDataSet set : mData.getDataSets()) {
            float lineWidth = set instanceof LineDataSet ? ((LineDataSet) set).getLineWidth() : 1f;
            float radius = set instanceof LineDataSet ? ((LineDataSet) set).getCircleRadius() : 3f;
            Path path = new Path();
            mRenderPaint.setColor(set.getColor(0));
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = content.left + (e.getX() - xMin) / xRange * content.width();
                float py = pixelY(content, e.getY());
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
                mRenderPaint.setStyle(Paint.Style.FILL);
                // Dots take the line's colour here, while MPAndroidChart uses the set's own circle
                // colours.
                canvas.drawCircle(px, py, dp(radius), mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(lineWidth));
            canvas.drawPath(path, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
        }
    }
}

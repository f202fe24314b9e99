/*
 * An MPAndroidChart marker that pops up above a highlighted line-chart point and shows its label
 * and value. The label comes from the list given to setData, indexed by the entry's x minus one.
 * When that list is null or empty, or the lookup throws, the label comes from the x-axis formatter
 * given to the constructor instead.
 */
package com.fensazo.bookkeeping.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.StatisticsExpenditureBean;

import java.util.ArrayList;
import java.util.List;

public class XYLineChartMarkerView extends MarkerView {

    private final TextView tvContent;
    private final ValueFormatter xAxisValueFormatter;
    /**
     * Stores the reference passed to setData; null is allowed and makes refreshContent use the
     * formatter.
     */
    private List<StatisticsExpenditureBean> statisticsExpenditureBeans = new ArrayList<>();//数据集合

    public XYLineChartMarkerView(Context context, ValueFormatter xAxisValueFormatter) {
        super(context, R.layout.custom_marker_view);

        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    //设置传递来的数据集合
    public void setData(List<StatisticsExpenditureBean> xyLivebean) {
        this.statisticsExpenditureBeans = xyLivebean;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        //当前的X点
        int x = (int) e.getX() - 1;
        try {
            if (statisticsExpenditureBeans != null && statisticsExpenditureBeans.size() > 0) {
                tvContent.setText(String.format(
                        "时间: %s, 金额: %s", statisticsExpenditureBeans.get(x).getSe_type(), e.getY()));
            } else {
                tvContent.setText(String.format(
                        "时间: %s, 金额: %s", xAxisValueFormatter.getFormattedValue(e.getX()), e.getY()));
            }
        } catch (Exception e1) {
            tvContent.setText(String.format(
                    "时间: %s, 金额: %s", xAxisValueFormatter.getFormattedValue(e.getX()), e.getY()));
        }
        // Lets the base MarkerView re-measure and lay out for the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally and places it just above the point; a 200 by 80 view
        // gives the offset (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}

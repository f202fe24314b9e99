/*
 * Turns chart x values into labels taken from a list of statistics items. setData swaps in the
 * list, and getFormattedValue rounds x to the nearest whole number and uses it as a 1-based index.
 */
package com.fensazo.bookkeeping.custom;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.fensazo.bookkeeping.bean.StatisticsExpenditureBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计图X轴文字：第 x 个点（从1开始）显示对应统计项的名称（类别或时间），没有对应项时为空
 */
public class DayAxisValueFormatter extends ValueFormatter {

    private final BarLineChartBase<?> chart;
    private List<StatisticsExpenditureBean> statisticsExpenditureBeans = new ArrayList<>();//数据集合

    public DayAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    //设置传递来的数据集合
    public void setData(List<StatisticsExpenditureBean> statisticsExpenditureBeans) {
        this.statisticsExpenditureBeans = statisticsExpenditureBeans;
    }

    @Override
    public String getFormattedValue(float value) {
        // x 1.4 rounds to 1 and shows item 0. x 0, or anything past the list size, gives an empty
        // label.
        int index = Math.round(value) - 1;
        // A null list passed to setData also yields empty labels instead of failing.
        if (statisticsExpenditureBeans != null && index >= 0 && index < statisticsExpenditureBeans.size()) {
            String type = statisticsExpenditureBeans.get(index).getSe_type();
            return type == null ? "" : type;
        }
        return "";
    }
}

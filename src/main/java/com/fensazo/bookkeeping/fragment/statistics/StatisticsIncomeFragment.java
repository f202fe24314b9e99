/*
 * Shows income statistics for one month. setData loads the records of type 0 for a month string in
 * yyyy-MM form, sums them, groups them by their wp_source_use value, and feeds both a per-category
 * list adapter and a pie chart of each category's share. The requested month is cached in
 * currentSelectedDate, so repeated calls for the same month do nothing, and onResume clears that
 * cache first so that returning to the screen reloads the month. onCreateView must bind the views
 * and build the list and chart before the first load, because setData writes to all of them.
 */
package com.fensazo.bookkeeping.fragment.statistics;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.adapter.StatisticsExpenditureAdapter;
import com.fensazo.bookkeeping.bean.StatisticsExpenditureBean;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.bean.WritePenBean_Table;
import com.fensazo.bookkeeping.fragment.BaseFragment;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the chart selection listener only so it can register itself on the pie chart. Both
 * callbacks are empty, so tapping a slice just highlights it.
 */
public class StatisticsIncomeFragment extends BaseFragment implements OnChartValueSelectedListener {


    @BindView(R.id.statistics_income_tv_prompt)
    TextView statisticsIncomeTvPrompt;
    @BindView(R.id.statistics_income_tv_amount)
    TextView statisticsIncomeTvAmount;
    @BindView(R.id.statistics_income_yes)
    LinearLayout statisticsIncomeYes;
    @BindView(R.id.statistics_income_no)
    LinearLayout statisticsIncomeNo;
    @BindView(R.id.statistics_income_ll1)
    LinearLayout statisticsIncomeLl1;
    @BindView(R.id.statistics_income_pie_chart)
    PieChart statisticsIncomePieChart;
    @BindView(R.id.statistics_income_recyclerview)
    RecyclerView statisticsIncomeRecyclerview;
    @BindView(R.id.statistics_income_no_accounting_record)
    LinearLayout statisticsIncomeNoAccountingRecord;
    Unbinder unbinder;
    /**
     * Records of the loaded period. setData replaces this list with the query result rather than
     * filling it, so the clear() before that only empties the previous list.
     */
    private List<WritePenBean> writePenBeans = new ArrayList<>();
    /**
     * Distinct wp_source_use values from the grouped query, in query order. Rebuilt on each load,
     * it sets the category order for both the list and the chart.
     */
    private List<String> wpSourceUse = new ArrayList<>();
    /**
     * Sum of wp_amount_money over the period's records, used as the denominator for each
     * category's proportion.
     */
    private double totalAmount = 0;

    /**
     * The adapter is built on this same list object in initView and is given it again after each
     * load, so it is cleared and refilled in place.
     */
    private List<StatisticsExpenditureBean> statisticsExpenditureBeans = new ArrayList<>();
    private StatisticsExpenditureAdapter statisticsExpenditureAdapter;
    /**
     * Month string last requested through setData. setData returns early when asked for the same
     * value, and both onCreateView and onResume set it to null to force a reload.
     */
    private String currentSelectedDate;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistics_income, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initPieChartView();
        // Cleared so the first setData call is not skipped by its same-month check when the field
        // still holds a month from an earlier view.
        currentSelectedDate = null;
        try {
            setData(Utils.getDate("yyyy-MM"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. The bound view fields are unusable after this, so
        // loads must only run between onCreateView and here.
        unbinder.unbind();
    }


    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        statisticsIncomeRecyclerview.setLayoutManager(linearLayoutManager);
        statisticsExpenditureAdapter = new StatisticsExpenditureAdapter(getContext(), R.layout.statistics_expenditure_item, statisticsExpenditureBeans);
        statisticsIncomeRecyclerview.setAdapter(statisticsExpenditureAdapter);
        statisticsExpenditureAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // false replays the scale-in animation whenever an item appears, not only the first time
        // it is shown.
        statisticsExpenditureAdapter.isFirstOnly(false);
        statisticsExpenditureAdapter.bindToRecyclerView(statisticsIncomeRecyclerview);
    }

    /**
     * Public entry point for loading another month in yyyy-MM form. A parse failure is only
     * printed and is not passed to the caller.
     */
    public void setNewData(String date) {
        try {
            setData(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * 【创建 饼状图 设置 基本】
     */
    private void initPieChartView() {
        // Percent mode draws each slice as its share of the sum of all entries, which the
        // PercentFormatter set in setData then labels with a percent sign.
        statisticsIncomePieChart.setUsePercentValues(true);
        statisticsIncomePieChart.getDescription().setEnabled(false);
        statisticsIncomePieChart.setExtraOffsets(5, 10, 5, 5);
        statisticsIncomePieChart.setDragDecelerationFrictionCoef(0.95f);
        statisticsIncomePieChart.setDrawCenterText(false);
        statisticsIncomePieChart.setDrawHoleEnabled(false);
        statisticsIncomePieChart.setTransparentCircleColor(Color.BLACK);
        statisticsIncomePieChart.setTransparentCircleAlpha(110);
        statisticsIncomePieChart.setHoleRadius(58f);
        statisticsIncomePieChart.setTransparentCircleRadius(61f);
        statisticsIncomePieChart.setRotationAngle(0);
        statisticsIncomePieChart.setRotationEnabled(true);
        statisticsIncomePieChart.setHighlightPerTapEnabled(true);
        Legend l = statisticsIncomePieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        statisticsIncomePieChart.setOnChartValueSelectedListener(this);
        statisticsIncomePieChart.animateXY(1400, 1400);
        // Slice labels are turned off, so category names appear only in the legend and in the list
        // below the chart.
        statisticsIncomePieChart.setDrawSliceText(false);
        statisticsIncomePieChart.setEntryLabelColor(Color.BLACK);
        statisticsIncomePieChart.setEntryLabelTextSize(12f);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The cached month is read and then cleared, so setData's same-month check passes and the
        // same month is queried again, picking up any records changed since the last load.
        String date = currentSelectedDate;
        currentSelectedDate = null;
        try {
            setData(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 【饼状图 数据设置 收入】
     */
    private void setData(String currentSelectedDate) throws ParseException {
        // Skips a reload when the requested month equals the one already shown. The field is set
        // before the query runs, so a later call with the same month is skipped even if this one
        // fails partway.
        if (currentSelectedDate.equals(this.currentSelectedDate)) {
            return;
        }
        this.currentSelectedDate = currentSelectedDate;
        statisticsExpenditureBeans.clear();
        wpSourceUse.clear();
        writePenBeans.clear();
        // The period passed to WritePenType is bounded by the parsed month and by the string
        // returned from Utils.subMonth, both parsed with the same yyyy-MM pattern. Type 0 selects
        // the income records.
        java.util.Date date = Utils.getStringTurnDate(currentSelectedDate, "yyyy-MM");
        java.util.Date lastDate = Utils.getStringTurnDate(Utils.subMonth(currentSelectedDate), "yyyy-MM");
        List<WritePenBean> writePenBeans1 = WritePenUtils.WritePenType(0, date, lastDate);
        this.writePenBeans = writePenBeans1;
        // With no records, the summary and chart are swapped for the empty-state views. The
        // earlier chart and list stay hidden rather than being reset.
        if (writePenBeans.size() == 0) {
            statisticsIncomeYes.setVisibility(View.GONE);
            statisticsIncomeNo.setVisibility(View.VISIBLE);
            statisticsIncomePieChart.setVisibility(View.GONE);
            statisticsIncomeRecyclerview.setVisibility(View.GONE);
            statisticsIncomeNoAccountingRecord.setVisibility(View.VISIBLE);
            return;
        } else {
            totalAmount = 0;
            for (int i = 0; i < writePenBeans.size(); i++) {
                totalAmount += writePenBeans.get(i).getWp_amount_money();
            }
            // Category names come from every wp_type 0 row regardless of date, grouped so that
            // each wp_source_use appears once and ordered by that column. Categories with no
            // records in this period are filtered out below by the se_size check.
            List<WritePenBean> writePenBeans2 = SQLite.select().from(WritePenBean.class)
                    .where(WritePenBean_Table.wp_type.is(0))
                    .orderBy(OrderBy.fromNameAlias(NameAlias.of("wp_source_use")))
                    .groupBy(NameAlias.of("wp_source_use")).queryList();
            if (writePenBeans2.size() != 0) {
                for (int i = 0; i < writePenBeans2.size(); i++) {
                    wpSourceUse.add(writePenBeans2.get(i).getWp_source_use());
                }
            } else {
                // No categories at all means there is nothing to build, and the views keep
                // whatever visibility they had before.
                return;
            }
            for (int j = 0; j < wpSourceUse.size(); j++) {
                String type = wpSourceUse.get(j);
                double se_total_amount = 0;
                int se_size = 0;
                for (int i = 0; i < writePenBeans.size(); i++) {
                    WritePenBean writePenBean = writePenBeans.get(i);
                    if (type.equals(writePenBean.getWp_source_use())) {
                        se_size++;
                        se_total_amount += writePenBean.getWp_amount_money();
                    }
                }
                if (se_size == 0) continue;
                StatisticsExpenditureBean statisticsExpenditureBean = new StatisticsExpenditureBean();
                statisticsExpenditureBean.setSe_size(se_size);
                statisticsExpenditureBean.setSe_total_amount(se_total_amount);
                statisticsExpenditureBean.setSe_type(type);
                // The integer percentage is truncated. With a total of 300 and a category sum of
                // 100 this gives 33, and a three-way split of 100, 100 and 100 gives 33 each,
                // summing to 99.
                statisticsExpenditureBean.setSe_total_proportion((int) (se_total_amount * 100 / totalAmount));
                statisticsExpenditureBeans.add(statisticsExpenditureBean);
            }
            statisticsExpenditureAdapter.setNewData(statisticsExpenditureBeans);
            statisticsExpenditureAdapter.notifyDataSetChanged();
            // Concatenating a double prints it in Java's default form, for example 300.0 for a
            // total of 300.
            statisticsIncomeTvAmount.setText(totalAmount + "");
            statisticsIncomeYes.setVisibility(View.VISIBLE);
            statisticsIncomeNo.setVisibility(View.GONE);
        }


        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        for (int i = 0; i < statisticsExpenditureBeans.size(); i++) {
            StatisticsExpenditureBean statisticsExpenditureBean = statisticsExpenditureBeans.get(i);
            // Slices use the truncated integer proportions, and percent mode rescales them to
            // their own sum, so the chart can differ slightly from the list. For example, entries
            // of 33 and 66 are drawn as 33.3% and 66.7%.
            entries.add(new PieEntry((float) statisticsExpenditureBean.getSe_total_proportion(),
                    statisticsExpenditureBean.getSe_type()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        // Five template palettes plus holo blue are joined into one list. A data set cycles
        // through its colors, so categories beyond the list's length reuse colors from the start.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        statisticsIncomePieChart.setData(data);
        // undo all highlights
        statisticsIncomePieChart.highlightValues(null);
        statisticsIncomePieChart.invalidate();
        // Visibility is restored only after the data is set, so a previous empty-state load is
        // undone here and not before the chart has content.
        statisticsIncomePieChart.setVisibility(View.VISIBLE);
        statisticsIncomeRecyclerview.setVisibility(View.VISIBLE);
        statisticsIncomeNoAccountingRecord.setVisibility(View.GONE);

    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}

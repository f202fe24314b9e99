/*
 * Shows one month's records of type code 1 as a per-category breakdown: a total, a list with
 * count, sum and percentage for each category, and a pie chart of those percentages. Every load
 * goes through setData, which fetches the month's records, groups them by the wp_source_use values
 * found in the whole table, refills the list shared with the adapter and rebuilds the chart.
 * currentSelectedDate holds the month last loaded and also acts as a guard: setData returns early
 * for that same month, so onCreateView and onResume null it first to force a reload, while
 * setNewData skips repeats. Bound views exist only between onCreateView and onDestroyView.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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

public class StatisticsExpenditureFragment extends BaseFragment implements OnChartValueSelectedListener {

    @BindView(R.id.statistics_expenditure_tv_prompt)
    TextView statisticsExpenditureTvPrompt;
    @BindView(R.id.statistics_expenditure_tv_amount)
    TextView statisticsExpenditureTvAmount;
    @BindView(R.id.statistics_expenditure_ll1)
    LinearLayout statisticsExpenditureLl1;
    @BindView(R.id.statistics_expenditure_pie_chart)
    PieChart statisticsExpenditurePieChart;
    @BindView(R.id.statistics_expenditure_recyclerview)
    RecyclerView statisticsExpenditureRecyclerview;
    @BindView(R.id.statistics_expenditure_no_accounting_record)
    LinearLayout statisticsExpenditureNoAccountingRecord;
    @BindView(R.id.statistics_yes)
    LinearLayout statisticsYes;
    @BindView(R.id.statistics_no)
    LinearLayout statisticsNo;
    Unbinder unbinder;

    private StatisticsExpenditureAdapter statisticsExpenditureAdapter;
    /**
     * Replaced by each query result in setData, so it holds only the records of the month last
     * loaded.
     */
    private List<WritePenBean> writePenBeans = new ArrayList<>();
    /**
     * Distinct wp_source_use values in the order the grouped query returns them; they set the
     * order of list rows and pie slices.
     */
    private List<String> wpSourceUse = new ArrayList<>();
    private double totalAmount = 0;
    /**
     * The same list instance is handed to the adapter in initView, so setData clears and refills
     * it in place.
     */
    private List<StatisticsExpenditureBean> statisticsExpenditureBeans = new ArrayList<>();
    /**
     * Month last passed to setData, as a "yyyy-MM" string; it survives view destruction because it
     * lives on the fragment instance.
     */
    private String currentSelectedDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_statistics_expenditure, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initPieChartView();
        try {
            // Reuses the month from before the view was destroyed, or falls back to the current
            // month on first creation.
            String date = currentSelectedDate != null ? currentSelectedDate : Utils.getDate("yyyy-MM");
            // Cleared so the same-month guard in setData does not skip loading into the freshly
            // inflated views.
            currentSelectedDate = null;
            setData(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        statisticsExpenditureRecyclerview.setLayoutManager(manager);
        // Passes statisticsExpenditureBeans itself, so later changes to that list are what the
        // adapter shows.
        statisticsExpenditureAdapter = new StatisticsExpenditureAdapter(getActivity(), R.layout.statistics_expenditure_item, statisticsExpenditureBeans);
        statisticsExpenditureRecyclerview.setAdapter(statisticsExpenditureAdapter);
        statisticsExpenditureAdapter.openLoadAnimation(2);
        statisticsExpenditureAdapter.isFirstOnly(false);
        statisticsExpenditureAdapter.bindToRecyclerView(statisticsExpenditureRecyclerview);
    }

    private void initPieChartView() {
        statisticsExpenditurePieChart.setUsePercentValues(true);
        statisticsExpenditurePieChart.getDescription().setEnabled(false);
        statisticsExpenditurePieChart.setExtraOffsets(5, 10, 5, 5);

        statisticsExpenditurePieChart.setDragDecelerationFrictionCoef(0.95f);

        statisticsExpenditurePieChart.setDrawCenterText(false);

        // With the hole disabled the chart is a full pie, and the hole and transparent-circle
        // settings below only take effect if it is enabled again.
        statisticsExpenditurePieChart.setDrawHoleEnabled(false);

        statisticsExpenditurePieChart.setTransparentCircleColor(Color.BLACK);
        statisticsExpenditurePieChart.setTransparentCircleAlpha(110);

        statisticsExpenditurePieChart.setHoleRadius(58f);
        statisticsExpenditurePieChart.setTransparentCircleRadius(61f);

        statisticsExpenditurePieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        statisticsExpenditurePieChart.setRotationEnabled(true);
        statisticsExpenditurePieChart.setHighlightPerTapEnabled(true);

        Legend l = statisticsExpenditurePieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        statisticsExpenditurePieChart.setOnChartValueSelectedListener(this);

        statisticsExpenditurePieChart.animateXY(1400, 1400);


        // Slice labels are hidden, so the entry label colour and size apply only if labels are
        // turned back on; categories are named by the legend instead.
        statisticsExpenditurePieChart.setDrawSliceText(false);
        statisticsExpenditurePieChart.setEntryLabelColor(Color.BLACK);
        statisticsExpenditurePieChart.setEntryLabelTextSize(12f);


    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Forces a reload of the month already shown, picking up records added while the
            // fragment was paused.
            String date = currentSelectedDate;
            currentSelectedDate = null;
            setData(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据月份动态加载每个月的支出数据
     *
     * @param month
     */
    public void setNewData(String month) {
        try {
            setData(month);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //Pie Chart
    private void setData(String date) throws ParseException {

        // Repeated requests for the month already loaded do nothing; callers that want a refresh
        // must null currentSelectedDate first.
        if (date.equals(currentSelectedDate)) {
            return;
        }
        currentSelectedDate = date;
        statisticsExpenditureBeans.clear();
        wpSourceUse.clear();
        writePenBeans.clear();
        // Fetches type 1 records for the month, passing the parsed month and the parsed result of
        // Utils.subMonth as the two date arguments.
        writePenBeans = WritePenUtils.WritePenType(1, Utils.getStringTurnDate(date, "yyyy-MM"), Utils.getStringTurnDate(Utils.subMonth(date), "yyyy-MM"));
        // With no records both panels switch to the empty state and the chart and list are hidden;
        // the adapter is not notified here.
        if (writePenBeans.size() == 0) {
            statisticsYes.setVisibility(View.GONE);
            statisticsNo.setVisibility(View.VISIBLE);
            statisticsExpenditurePieChart.setVisibility(View.GONE);
            statisticsExpenditureRecyclerview.setVisibility(View.GONE);
            statisticsExpenditureNoAccountingRecord.setVisibility(View.VISIBLE);
            return;
        }
        totalAmount = 0;//总金额
        for (int i = 0; i < writePenBeans.size(); i++) {
            totalAmount += writePenBeans.get(i).getWp_amount_money();
        }

        // Scans every type 1 record, not just this month's, so grouping by wp_source_use yields
        // one row per category name ever used, sorted by that name.
        List<WritePenBean> queryList = SQLite.select()
                .from(WritePenBean.class)
                .where(WritePenBean_Table.wp_type.is(1))
                .orderBy(OrderBy.fromNameAlias(NameAlias.of("wp_source_use")))
                .groupBy(NameAlias.of("wp_source_use"))
                .queryList();
        if (queryList.size() == 0) return;
        for (int i = 0; i < queryList.size(); i++) {
            wpSourceUse.add(queryList.get(i).getWp_source_use());
        }
        for (int i = 0; i < wpSourceUse.size(); i++) {
            String value = wpSourceUse.get(i);
            int size = 0;
            double totalMoney = 0;
            for (int j = 0; j < writePenBeans.size(); j++) {
                WritePenBean writePenBean = writePenBeans.get(j);
                if (value.equals(writePenBean.getWp_source_use())) {
                    size++;
                    totalMoney = totalMoney + writePenBean.getWp_amount_money();
                }
            }
            // Categories with no record in this month get no list row and no slice.
            if (size == 0) continue;
            StatisticsExpenditureBean statisticsExpenditureBean = new StatisticsExpenditureBean();
            statisticsExpenditureBean.setSe_size(size);
            statisticsExpenditureBean.setSe_total_amount(totalMoney);
            statisticsExpenditureBean.setSe_type(value);
            // Share of the month's total, truncated to a whole percent: 30 out of 90 gives 3000 /
            // 90 = 33.33, stored as 33.
            statisticsExpenditureBean.setSe_total_proportion((int) (((totalMoney * 100) / totalAmount)));
            statisticsExpenditureBeans.add(statisticsExpenditureBean);
        }

        // Passes the same list already held by the adapter, followed by an explicit refresh.
        statisticsExpenditureAdapter.setNewData(statisticsExpenditureBeans);
        statisticsExpenditureAdapter.notifyDataSetChanged();

        // Plain double-to-string concatenation, so 120 shows as "120.0".
        statisticsExpenditureTvAmount.setText(totalAmount + "");

        statisticsYes.setVisibility(View.VISIBLE);
        statisticsNo.setVisibility(View.GONE);

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < statisticsExpenditureBeans.size(); i++) {
            StatisticsExpenditureBean myData = statisticsExpenditureBeans.get(i);
            // Slice values are the truncated percentages; with setUsePercentValues(true) the chart
            // rescales them to their own sum, so three shares of 33 each display as 33.3%.
            entries.add(new PieEntry(myData.getSe_total_proportion(), myData.getSe_type()));
        }

        /*
         * 在此处加载饼图数据
         */
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<>();

        // Five template palettes plus holo blue are concatenated; the chart reuses the colours in
        // a cycle when there are more slices than colours.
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
        // Values are already percentages because of setUsePercentValues, so the formatter only
        // adds the percent sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);

        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValueTextColor(Color.RED);


        statisticsExpenditurePieChart.setData(data);

        // undo all highlights
        statisticsExpenditurePieChart.highlightValues(null);

        // Redraws the chart with the new data and the cleared highlights.
        statisticsExpenditurePieChart.invalidate();

        statisticsExpenditurePieChart.setVisibility(View.VISIBLE);
        statisticsExpenditureRecyclerview.setVisibility(View.VISIBLE);
        statisticsExpenditureNoAccountingRecord.setVisibility(View.GONE);


    }

    /**
     * Tapping a slice highlights it, since highlight per tap is enabled, but no other action
     * follows.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {//nothing selected
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; they must not be touched again until onCreateView binds a new
        // layout.
        unbinder.unbind();
    }


}

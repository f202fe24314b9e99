/*
 * Shows income or expense statistics for a chosen period, as a pie, bar or line chart above a list
 * of totals. Four fields hold the state: dateType (year, month, week or day), kindType (expense or
 * income), chart_type and currentSelectedDate. Each user action (date picker, period tab, the
 * horizontal strip of sub-periods, the kind popup, the chart-switch button) changes one of these
 * and then calls whichever of setPieChartData, setBarChartData or setLineChartData matches
 * chart_type. Each of those three turns currentSelectedDate and dateType into a start and end
 * date, queries records through WritePenUtils, and sums them into statisticsExpenditureBeans,
 * which feeds both the list adapter and the chart. initializeTabLayout rebuilds the strip, and it
 * reads the date text that initDatePicker writes, so onCreateView has to call them in a fixed
 * order.
 */
package com.fensazo.bookkeeping.fragment.main;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.adapter.ChooseTypeAdapter;
import com.fensazo.bookkeeping.adapter.SpecificDateAdapter;
import com.fensazo.bookkeeping.adapter.StatisticsExpenditureAdapter;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.bean.StatisticsExpenditureBean;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.custom.DayAxisValueFormatter;
import com.fensazo.bookkeeping.custom.MyValueFormatter;
import com.fensazo.bookkeeping.fragment.BaseFragment;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;
import com.fensazo.bookkeeping.widget.XYLineChartMarkerView;
import com.fensazo.bookkeeping.widget.datepicker.CustomDatePicker;
import com.fensazo.bookkeeping.widget.datepicker.DateFormatUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 统计账单
 */
public class StatisticalBillFragment extends BaseFragment {

    /**
     * Palette of 24 slice colours. setPieChartData copies it in this order and appends holo blue,
     * so the largest category (the list is sorted first) always gets the first colour. The chart
     * library picks a slice's colour by index modulo the list length, so more than 25 slices reuse
     * colours from the start.
     */
    public final static int[] CUSTOM_COLORS = {
            ColorTemplate.rgb("#da8f97"),
            ColorTemplate.rgb("#499070"),
            ColorTemplate.rgb("#61adab"),
            ColorTemplate.rgb("#72487d"),
            ColorTemplate.rgb("#dbb6a5"),
            ColorTemplate.rgb("#215461"),

            ColorTemplate.rgb("#a3c965"),
            ColorTemplate.rgb("#c6d39e"),
            ColorTemplate.rgb("#4b4992"),
            ColorTemplate.rgb("#746f3c"),
            ColorTemplate.rgb("#e6d085"),
            ColorTemplate.rgb("#d58b66"),

            ColorTemplate.rgb("#7ca7c6"),
            ColorTemplate.rgb("#c9e0cf"),
            ColorTemplate.rgb("#925474"),
            ColorTemplate.rgb("#8e76a0"),
            ColorTemplate.rgb("#578296"),
            ColorTemplate.rgb("#f7936e"),

            ColorTemplate.rgb("#c65e5c"),
            ColorTemplate.rgb("#1d5f4e"),
            ColorTemplate.rgb("#d28050"),
            ColorTemplate.rgb("#58323f"),
            ColorTemplate.rgb("#dbc350"),
            ColorTemplate.rgb("#3499a9")
    };
    /**
     * Displayed selected date. initializeTabLayout copies this text into currentSelectedDate, so
     * changing it also changes the date that the period tabs redraw for.
     */
    @BindView(R.id.sb_select_date)
    TextView sbSelectDate;
    @BindView(R.id.sb_rqxia)
    ImageView sbRqxia;
    /**
     * Date selector background; setStatusColor swaps it between a light-theme and a dark-theme
     * drawable.
     */
    @BindView(R.id.sb_qrxz)
    LinearLayout sbQrxz;
    @BindView(R.id.sb_typr)
    TextView sbTypr;
    @BindView(R.id.sb_select_typr)
    LinearLayout sbSelectTypr;
    @BindView(R.id.sb_xia)
    ImageView sbXia;
    @BindView(R.id.sb_amount)
    TextView sbAmount;
    /**
     * Chart-switch button. Its icon shows the chart type that the next tap will switch to, not the
     * current one. It is hidden for non-VIP users, and while it is hidden chart_type cannot
     * change.
     */
    @BindView(R.id.sb_switch_graphics)
    ImageView sbSwitchGraphics;
    @BindView(R.id.sb_ll2)
    ConstraintLayout sbLl2;
    @BindView(R.id.sb_hd)
    ImageView sbHd;
    /**
     * First of the four period tabs. The selected tab has theme-colour text on a contrast
     * background; the other tabs have the reverse.
     */
    @BindView(R.id.sb_tv_year)
    TextView sbTvYear;
    /**
     * Tab dividers; setStatusColor paints them in the contrast colour (black or white).
     */
    @BindView(R.id.sb_vi3)
    View sbVi3;
    @BindView(R.id.sb_tv_month)
    TextView sbTvMonth;
    @BindView(R.id.sb_vi1)
    View sbVi1;
    @BindView(R.id.sb_tv_week)
    TextView sbTvWeek;
    @BindView(R.id.sb_vi2)
    View sbVi2;
    @BindView(R.id.sb_tv_day)
    TextView sbTvDay;
    @BindView(R.id.sb_hb_close)
    ImageView sbHbClose;
    @BindView(R.id.sb_ll5)
    LinearLayout sbLl5;
    /**
     * Besides drawing the pie, refreshData uses this field being non-null as its test that the
     * views are bound.
     */
    @BindView(R.id.sb_pie_chart)
    PieChart sbPieChart;
    @BindView(R.id.sb_bar_chart)
    BarChart sbBarChart;
    @BindView(R.id.sb_line_chart)
    LineChart sbLineChart;
    @BindView(R.id.sb_ll)
    LinearLayout sbLl;
    /**
     * Horizontal strip of sub-periods (months, week Mondays or days), filled by
     * initializeTabLayout and hidden in year mode.
     */
    @BindView(R.id.sb_account_recyclerview)
    RecyclerView sbAccountRecyclerview;
    /**
     * Vertical list of StatisticsExpenditureBean rows: per category for pie and bar, per time slot
     * for line.
     */
    @BindView(R.id.sb_recyclerview)
    RecyclerView sbRecyclerview;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Also passed directly as the period argument of Utils.getTheDateNext, so these codes must
     * match that helper's codes. Only the four period tabs in onViewClicked change it.
     */
    private int dateType = 0;//0 年 1 月 2 周 3 日
    private int kindType = 0;//0 支出 1 收入
    /**
     * Cycled 0→1→2→0 by the chart-switch button. refreshData and every other refresh path use it
     * to choose which fill method to call.
     */
    private int chart_type = 0;//0 饼状图 1 柱状图 2 线性图

    /**
     * Held in the yyyy-MM-dd pattern of format. Each fill method overwrites it with its argument.
     * initDatePicker converts it into the first date the picker shows.
     */
    private String currentSelectedDate = "2009-01-01";//当前选择的时间
    /**
     * One list object reused for every fill: cleared, refilled, then handed to the list adapter,
     * the axis formatters and the line marker.
     */
    private List<StatisticsExpenditureBean> statisticsExpenditureBeans = new ArrayList<>();
    private StatisticsExpenditureAdapter statisticaBillAdapter;
    private SpecificDateAdapter specificDateAdapter;
    /**
     * Theme colour as a string read from SharedPreferenceUtils; color is its parsed int, used as
     * the tab and header background.
     */
    private String themeColor;
    private int color;
    /**
     * Loaded in onCreateView before any chart set-up method runs, because those methods apply it
     * to axes, legends and labels.
     */
    private Typeface tf;
    /**
     * Category names from WritePenUtils.getGrouping, in the order it returns them. Pie and bar
     * aggregation creates one bean per entry.
     */
    private List<String> wpSourceUse = new ArrayList<>();
    /**
     * Every record of kindType in the current period, replaced by each query.
     */
    private List<WritePenBean> writePenBeans = new ArrayList<>();
    /**
     * Sum of all amounts in the current period, and the denominator of every proportion.
     */
    private double totalAmount = 0.00;
    /**
     * Bar x-axis formatter; setBarChartData hands it the sorted category beans so that x position
     * i+1 can be labelled with bean i.
     */
    private DayAxisValueFormatter xAxisFormatter;
    /**
     * Line x-axis formatter created in initializeLineChart and also given to the line marker;
     * setLineChartData passes it the slot beans.
     */
    private DayAxisValueFormatter xAxisListFormatter;
    /**
     * True when Utils.isLightColor judges the theme light. Contrast elements are then drawn black
     * and the icons use their black variants; otherwise they are white.
     */
    private boolean isLightColorS = false;
    /**
     * Index in datas of the sub-period to highlight; passed to SpecificDateAdapter.setAllData.
     */
    private int tabSelectedDefault = 0;
    private CustomDatePicker mDatePicker;
    private static String format = "yyyy-MM-dd";
    /**
     * Labels for the sub-period strip: yyyy-MM for months, Monday dates for weeks, yyyy-MM-dd for
     * days. Empty in year mode.
     */
    private List<String> datas = new ArrayList<>();
    /**
     * Line-chart x labels. The line x-axis formatter maps entry x to xData[x - 1] because entries
     * start at x = 1.
     */
    private List<String> xData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds every @BindView field. All later set-up touches these views, so binding must come
        // first.
        View view = inflater.inflate(R.layout.fragment_statistics_bill, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Font is loaded before the three chart initialisers, which apply tf.
        tf = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        RequestOptions opt = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        //设置主题颜色
        setStatusColor();
        // Writes currentSelectedDate into sbSelectDate. initializeTabLayout returns early if that
        // text is empty, so this call must come before it.
        initDatePicker();
        //饼状图
        initializePieChart();
        //柱状图
        initializeBarChart();
        //线性图
        initializeLineChart();
        // Creates statisticaBillAdapter and specificDateAdapter. initializeTabLayout and
        // setPieChartData both use them, so this has to run before either.
        setAdapter();
        //初始化日期选择条
        initializeTabLayout();
        //设置饼状图数据
        setPieChartData(Utils.getDate(format));
        // Runs again after the first fill so that the picker and sbSelectDate are rebuilt from the
        // currentSelectedDate just set.
        initDatePicker();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 设置状态颜色
     */
    private void setStatusColor() {
        // Without VIP the switch button is hidden, so the fragment stays on the pie chart unless
        // chart_type was already changed.
        if (!ConstantsBean.isVip()){
            sbSwitchGraphics.setVisibility(View.GONE);
        }else {
            sbSwitchGraphics.setVisibility(View.VISIBLE);
        }
        // Read on every call, so refreshData picks up a theme chosen elsewhere.
        themeColor = SharedPreferenceUtils.getInstance().getThemeColor();
        color = Color.parseColor(themeColor);
        sbLl.setBackgroundColor(color);
        sbLl2.setBackgroundColor(color);
        sbLl5.setBackgroundColor(color);
        // Styles the year tab as the selected one (theme-colour text) and gives the other tabs the
        // theme background. The contrast colours applied below complete the inversion.
        sbTvYear.setTextColor(color);
        sbTvMonth.setBackgroundColor(color);
        sbTvWeek.setBackgroundColor(color);
        sbTvDay.setBackgroundColor(color);
        sbAccountRecyclerview.setBackgroundColor(color);
        isLightColorS = Utils.isLightColor(themeColor);
        if (isLightColorS) {
            // Black is used as the contrast colour on light themes so that text stays readable on
            // the theme background.
            int colr = getResources().getColor(R.color.black);
            sbQrxz.setBackgroundResource(R.drawable.sb_date_break_bg);

            sbTypr.setTextColor(colr);
            sbSelectDate.setTextColor(colr);
            sbAmount.setTextColor(colr);
            sbTvMonth.setTextColor(colr);
            sbTvWeek.setTextColor(colr);
            sbTvDay.setTextColor(colr);
            sbXia.setColorFilter(colr);
            sbRqxia.setColorFilter(colr);

            sbVi1.setBackgroundColor(colr);
            sbVi2.setBackgroundColor(colr);
            sbVi3.setBackgroundColor(colr);

            // Year tab gets the contrast background, which finishes its selected look.
            sbTvYear.setBackgroundColor(colr);
            // Shows the icon of the next chart type: pie (0) shows the bar icon, bar (1) the line
            // icon, line (2) the pie icon. This matches the cycle in onViewClicked.
            if (chart_type == 0) {
                sbSwitchGraphics.setImageDrawable(getResources().getDrawable(R.mipmap.albb_bar_chart_black));
            } else if (chart_type == 1) {
                sbSwitchGraphics.setImageDrawable(getResources().getDrawable(R.mipmap.albb_line_chart_black));
            } else {
                sbSwitchGraphics.setImageDrawable(getResources().getDrawable(R.mipmap.albb_pie_chart_black));
            }

        } else {
            // White is the contrast colour for dark themes; otherwise this branch mirrors the
            // light one.
            int colr = getResources().getColor(R.color.white);
            sbQrxz.setBackgroundResource(R.drawable.sb_date_bg);

            sbTypr.setTextColor(colr);
            sbSelectDate.setTextColor(colr);
            sbAmount.setTextColor(colr);
            sbTvMonth.setTextColor(colr);
            sbTvWeek.setTextColor(colr);
            sbTvDay.setTextColor(colr);
            sbXia.setColorFilter(colr);
            sbRqxia.setColorFilter(colr);

            sbVi1.setBackgroundColor(colr);
            sbVi2.setBackgroundColor(colr);
            sbVi3.setBackgroundColor(colr);

            sbTvYear.setBackgroundColor(colr);
            if (chart_type == 0) {
                sbSwitchGraphics.setImageDrawable(getResources().getDrawable(R.mipmap.albb_bar_chart));
            } else if (chart_type == 1) {
                sbSwitchGraphics.setImageDrawable(getResources().getDrawable(R.mipmap.albb_line_chart));
            } else {
                sbSwitchGraphics.setImageDrawable(getResources().getDrawable(R.mipmap.albb_pie_chart));
            }
        }
    }

    /**
     * 饼状图
     */
    private void initializePieChart() {
        // Entries already hold percentages, but with this option the chart recomputes each slice
        // as a share of the sum of all slices drawn, and PercentFormatter then prints that share.
        sbPieChart.setUsePercentValues(true);
        sbPieChart.getDescription().setEnabled(false);
        sbPieChart.setExtraOffsets(5, 10, 5, 5);
        sbPieChart.setDragDecelerationFrictionCoef(0.95f);
        sbPieChart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);
        sbPieChart.setDrawHoleEnabled(false);
        sbPieChart.setHoleColor(Color.WHITE);
        sbPieChart.setTransparentCircleColor(Color.WHITE);
        sbPieChart.setTransparentCircleAlpha(110);
        sbPieChart.setHoleRadius(58f);
        sbPieChart.setTransparentCircleRadius(61f);
        sbPieChart.setDrawCenterText(true);
        sbPieChart.setCenterTextColor(Color.GREEN);
        // Slice labels use the app's fixed themeColor resource, not the user's theme colour.
        sbPieChart.setEntryLabelColor(getResources().getColor(R.color.themeColor));// 设置描述字体颜色
        sbPieChart.setRotationAngle(0);
        sbPieChart.setRotationEnabled(true);
        sbPieChart.setHighlightPerTapEnabled(true);
        sbPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        // 入场动画 缓入缓出
        sbPieChart.animateY(1400, Easing.EaseInOutQuad);
        Legend l = sbPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setForm(Legend.LegendForm.DEFAULT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(true);
        // The legend is turned off, so slices are identified only by their entry labels.
        l.setEnabled(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setWordWrapEnabled(true);
        l.isDrawInsideEnabled();
        // tf must already be loaded here; onCreateView guarantees this by loading it before
        // calling this method.
        sbPieChart.setEntryLabelTypeface(tf); // 设置描述字体
        sbPieChart.setEntryLabelTextSize(12f);//设置描述字体大小
    }

    /**
     * 柱状图
     */
    private void initializeBarChart() {
        sbBarChart.setDrawBarShadow(false);//柱状图是否显示阴影
        sbBarChart.setDrawValueAboveBar(true);//设置数值显示在柱形上面
        sbBarChart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        sbBarChart.setMaxVisibleValueCount(60);
        sbBarChart.setPinchZoom(true);
        sbBarChart.setDrawGridBackground(false);
        // Created here so the same instance can serve both the x-axis and the marker view, keeping
        // tap labels consistent with axis labels.
        xAxisFormatter = new DayAxisValueFormatter(sbBarChart);
        XAxis xAxis = sbBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴数值显示位置
        xAxis.setTypeface(tf);
        xAxis.setDrawGridLines(false);//是否显示表格线
        // Labels are placed only at whole x values, which matches the bar entries at x = 1, 2, 3
        // and so on.
        xAxis.setGranularity(1f); // only intervals of 1
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xAxisFormatter);
        // One formatter instance with a yuan prefix is shared by both y-axes.
        MyValueFormatter custom = new MyValueFormatter("￥");
        YAxis leftAxis = sbBarChart.getAxisLeft();
        leftAxis.setTypeface(tf);
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 15% headroom above the tallest bar, so the value text drawn above bars
        // (setDrawValueAboveBar) is not clipped.
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f); // 保持Y轴最小值为0

        YAxis rightAxis = sbBarChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setTypeface(tf);
        rightAxis.setLabelCount(8, false);
        rightAxis.setValueFormatter(custom);
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f); // 保持Y轴最小值为0
        Legend l;
        l = sbBarChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);

        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setEnabled(false);  // 不显示图例名称
        l.setTextSize(11f);
        l.setXEntrySpace(4f);
        // 自定义点击展示值
        XYLineChartMarkerView mv = new XYLineChartMarkerView(getActivity(), xAxisFormatter);
        mv.setChartView(sbBarChart); // 点击展示值
        sbBarChart.setMarker(mv); // 点击展示值
    }

    /**
     * 线性图
     */
    private void initializeLineChart() {

        // Description stays enabled but its text is set to empty just below, so nothing is drawn.
        sbLineChart.getDescription().setEnabled(true);
        sbLineChart.setDrawGridBackground(false);
        sbLineChart.getDescription().setText("");
        // After the first fill, setLineChartData replaces the x-axis formatter with one that reads
        // xData, but this instance is still used by the marker.
        xAxisListFormatter = new DayAxisValueFormatter(sbLineChart);

        XAxis xAxis = sbLineChart.getXAxis();
        //X轴数值显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tf);
        xAxis.setDrawGridLines(false);
        //是否绘制X轴线
        xAxis.setDrawAxisLine(true);
        xAxis.setValueFormatter(xAxisListFormatter);

        // ---左侧Y轴---
        YAxis leftAxis = sbLineChart.getAxisLeft();
        leftAxis.setTypeface(tf); // 设置字体
        leftAxis.setLabelCount(5, false); // 设置Y轴显示数值个数
        leftAxis.setAxisMinimum(0f); // 保持Y轴最小值为0

        // ---右侧Y轴---
        YAxis rightAxis = sbLineChart.getAxisRight();
        rightAxis.setTypeface(tf); // 设置字体
        rightAxis.setLabelCount(5, false); // 设置Y轴显示数值个数
        rightAxis.setDrawGridLines(false); // 设置Y轴的网格
        rightAxis.setAxisMinimum(0f); // 保持Y轴最小值为0

        // Unlike the bar chart, the line legend stays visible and shows the data set label
        // (expense or income) with a line form.
        Legend l = sbLineChart.getLegend();
        // 线类型
        l.setForm(Legend.LegendForm.LINE);

        l.setTypeface(tf);
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        // setLineChartData fetches this marker back through getMarker and casts it, so it must
        // remain an XYLineChartMarkerView.
        XYLineChartMarkerView mv = new XYLineChartMarkerView(getActivity(), xAxisListFormatter);
        mv.setChartView(sbLineChart); // 点击展示值
        sbLineChart.setMarker(mv); // 点击展示值
    }

    /**
     * 初始化Tab
     */
    private void initializeTabLayout() {
        // Cleared first so that year mode, which adds nothing, passes an empty strip to the
        // adapter.
        datas.clear();
        // Reads the date as displayed. If it is empty the method returns before touching the
        // adapter, and the strip keeps its old contents.
        String currentDate = sbSelectDate.getText().toString();
        if (TextUtils.isEmpty(currentDate)) {
            return;
        }
        // Overwrites any date picked in the strip with the displayed date. This is why switching
        // period tabs restarts from the picker's date.
        currentSelectedDate = currentDate;
        //0 年 1 月 2 周 3 日
        if (dateType == 0) {
            // A year is a single period, so there is no strip of sub-periods to choose from.
            sbAccountRecyclerview.setVisibility(View.GONE);
        } else {
            sbAccountRecyclerview.setVisibility(View.VISIBLE);
            if (dateType == 1) { //月支出
                //获取当前选择的年份 用于展示12个月的数据  默认选中当前月份 需要转换成对应的数字 值从0开始
                String theDatePart = Utils.getTheDatePart(currentSelectedDate, 2, format);
                String theDatePart1 = Utils.getTheDatePart(currentSelectedDate, 3, format);
                tabSelectedDefault = Integer.parseInt(theDatePart1) - 1;
                LogUtils.i("月份：" + tabSelectedDefault);
                // Builds twelve zero-padded yyyy-MM labels, so a month tap can append "-01" and
                // parse as a full date.
                for (int i = 1; i <= 12; i++) {
                    if (i < 10) {
                        datas.add(theDatePart + "-0" + i);
                    } else {
                        datas.add(theDatePart + "-" + i);
                    }
                }
            } else if (dateType == 2) {//周支出
                //列出当前年份内每周的周一 默认选中当前日期所在的周
                try {
                    // Start of the year period (the same getTheDateNext call with code 0 that the
                    // fill methods use for a year's start); weeks are listed from here.
                    String nextTime = Utils.getTheDateNext(currentSelectedDate, 0, false);
                    String theDatePart = Utils.getTheDatePart(currentSelectedDate, 2, format);
                    // Both weekdays are compared as Calendar day-of-week numbers, with 1 for
                    // Sunday and 2 for Monday.
                    int day = Utils.getDayWeek(nextTime, format);//获取星期
                    int day2 = Utils.getDayWeek(currentSelectedDate, format);
                    String stringDate3 = currentSelectedDate;
                    // Moves the selected date back to the Monday of its week. Sunday (1) goes back
                    // 6 days; any other day goes back day2 − 2 days, e.g. Friday (6) goes back 4.
                    if (day2 != 2) {
                        int addCount = 0;
                        if (day2 == 1) {
                            addCount = -6;
                            stringDate3 = Utils.getTimeAdded(currentSelectedDate, addCount, format);
                        } else {
                            addCount = 2 - day2;
                            stringDate3 = Utils.getTimeAdded(currentSelectedDate, addCount, format);
                        }
                    }
                    // If the year starts on a Monday, that day is the first week label.
                    if (day == 2) {
                        // Steps forward 7 days at a time and stops once the next Monday falls
                        // outside theDatePart's year. The cap of 100 is above the 53 Mondays a
                        // year can hold.
                        for (int i = 0; i < 100; i++) {
                            datas.add(nextTime);
                            Calendar cal1 = Calendar.getInstance();
                            SimpleDateFormat format1 = new SimpleDateFormat(format);
                            Date parse1 = format1.parse(nextTime);
                            cal1.setTime(parse1);
                            cal1.add(Calendar.DATE, 7);
                            Date ee = cal1.getTime();
                            String format2 = format1.format(ee);
                            nextTime = format2;
                            // The year is compared as text, so theDatePart must be the plain year
                            // digits with no padding or suffix.
                            if (!theDatePart.equals(cal1.get(Calendar.YEAR) + "")) {
                                break;
                            }
                        }
                        //获取默认的选中的日期
                        for (int i = 0; i < datas.size(); i++) {
                            String s = datas.get(i);
                            if (stringDate3.equals(s)) {
                                tabSelectedDefault = i;
                                break;
                            }
                        }
                    } else {
                        // Days to the first Monday: Sunday (1) needs +1; others need 9 − day, e.g.
                        // Wednesday (4) +5 or Saturday (7) +2.
                        int type = 0;
                        if (day == 1) {
                            type = 1;
                        } else {
                            type = 9 - day;
                        }
                        Calendar cal1 = Calendar.getInstance();
                        SimpleDateFormat format1 = new SimpleDateFormat(format);
                        Date parse1 = format1.parse(nextTime);
                        cal1.setTime(parse1);
                        cal1.add(Calendar.DATE, type);
                        Date ee = cal1.getTime();
                        String format2 = format1.format(ee);
                        nextTime = format2;
                        // Same 7-day walk as the Monday-start branch, starting from the first
                        // Monday instead.
                        for (int i = 0; i < 100; i++) {
                            datas.add(nextTime);
                            Calendar cal = Calendar.getInstance();
                            SimpleDateFormat sdf = new SimpleDateFormat(format);
                            Date date = sdf.parse(nextTime);
                            cal.setTime(date);
                            cal.add(Calendar.DATE, 7);
                            Date ee1 = cal.getTime();
                            String format3 = format1.format(ee1);
                            nextTime = format3;
                            if (!theDatePart.equals(cal.get(Calendar.YEAR) + "")) {
                                break;
                            }
                        }
                        for (int i = 0; i < datas.size(); i++) {
                            String s = datas.get(i);
                            if (stringDate3.equals(s)) {
                                tabSelectedDefault = i;
                                break;
                            }
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else if (dateType == 3) {//日支出
                //获取当前选择的年月 用于展示当月每天的数据  默认选中当前日 值从0开始
                String theDatePart = Utils.getTheDatePart(currentSelectedDate, 8, format);
                int dayMax = Utils.getMonthLastDay(currentSelectedDate, format);//获取最大天数
                String theDatePart1 = Utils.getTheDatePart(currentSelectedDate, 4, format);
                tabSelectedDefault = Integer.parseInt(theDatePart1) - 1;
                for (int i = 1; i <= dayMax; i++) {
                    if (i < 10) {
                        datas.add(theDatePart + "-0" + i);
                    } else {
                        datas.add(theDatePart + "-" + i);
                    }
                }

            }
        }
        // Called in every mode, so year mode sends the empty list together with dateType 0.
        specificDateAdapter.setAllData(datas, dateType, tabSelectedDefault);
        //延时使recyclerview滑动到选中的条目
        sbAccountRecyclerview.post(new Runnable() {
            @Override
            public void run() {
                specificDateAdapter.refreshJumpItem();
            }
        });

    }

    private void setAdapter() {
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        sbRecyclerview.setLayoutManager(linearLayoutManager2);
        // The adapter is given statisticsExpenditureBeans, the same list the fill methods clear
        // and refill.
        statisticaBillAdapter = new StatisticsExpenditureAdapter(getActivity(), R.layout.statistics_expenditure_item, statisticsExpenditureBeans);
        sbRecyclerview.setAdapter(statisticaBillAdapter);
        statisticaBillAdapter.openLoadAnimation(2);
        statisticaBillAdapter.isFirstOnly(false);
        statisticaBillAdapter.bindToRecyclerView(sbRecyclerview);
        // Layout shown by the adapter when a period has no rows.
        View byView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
        statisticaBillAdapter.setEmptyView(byView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        sbAccountRecyclerview.setLayoutManager(linearLayoutManager);
        // The strip adapter also receives the RecyclerView itself, which refreshJumpItem uses to
        // scroll.
        specificDateAdapter = new SpecificDateAdapter(getActivity(), sbAccountRecyclerview);
        sbAccountRecyclerview.setAdapter(specificDateAdapter);
        // Turns the tapped strip label into a yyyy-MM-dd date. Month labels get "-01" appended;
        // week labels are already Mondays; day labels are already full dates. In year mode the
        // strip is hidden, so no branch is needed.
        specificDateAdapter.setOnSelectedClickListener((time, position, view) -> {
            ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
            if (dateType == 1) {
                currentSelectedDate = time + "-01";
            } else if (dateType == 2) {
                currentSelectedDate = time;
            } else if (dateType == 3) {
                currentSelectedDate = time;
            }
            //0 饼状 1 柱状 2 线性
            if (chart_type == 0) {
                setPieChartData(currentSelectedDate);
            } else if (chart_type == 1) {
                setBarChartData(currentSelectedDate);
            } else {
                setLineChartData(currentSelectedDate);
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife sets the bound fields back to null, which is what refreshData's null check
        // on sbPieChart detects.
        unbinder.unbind();
    }

    private SpannableString generateCenterSpannableText() {

        SpannableString s = new SpannableString("青禾账本");
        // Both spans cover indices 0–4, the whole four-character string; changing the text means
        // changing these bounds.
        s.setSpan(new RelativeSizeSpan(1.5f), 0, 4, 0);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 0, 4, 0);
        return s;
    }


    /**
     * Public refresh for the host. It does nothing while views are unbound, and otherwise
     * reapplies the theme, redraws the strip and refills the current chart for
     * currentSelectedDate.
     */
    public void refreshData() {
        if (sbPieChart != null) {
            setStatusColor();
            if (specificDateAdapter!=null){
                specificDateAdapter.notifyDataSetChanged();
            }
            if (chart_type == 0) {
                setPieChartData(currentSelectedDate);
            } else if (chart_type == 1) {
                setBarChartData(currentSelectedDate);
            } else {
                setLineChartData(currentSelectedDate);
            }
        }

    }

    /**
     * 设置饼状图
     */
    private void setPieChartData(String stringDate) {
        // Each fill method shows only its own chart; the other two are hidden.
        sbPieChart.setVisibility(View.VISIBLE);
        sbBarChart.setVisibility(View.GONE);
        sbLineChart.setVisibility(View.GONE);
        currentSelectedDate = stringDate;
        // The list is emptied and notified before querying, so an empty period does not leave the
        // previous rows visible.
        statisticsExpenditureBeans.clear();
        statisticaBillAdapter.notifyDataSetChanged();
        wpSourceUse.clear();
        writePenBeans.clear();
        String stringDate1 = "";
        String stringDate2 = "";
        // A week runs from its Monday. For a Wednesday (4), the shift is 2 − 4 = −2 days; the end
        // is then derived from that Monday with code 2.
        if (dateType == 2) {
            String stringDate3 = "";
            int day2 = Utils.getDayWeek(currentSelectedDate, format);
            if (day2 == 1) {
                int addCount = -6;
                stringDate3 = Utils.getTimeAdded(currentSelectedDate, addCount, format);
            } else if (day2 == 2) {
                stringDate3 = currentSelectedDate;
            } else {
                int addCount = 2 - day2;
                stringDate3 = Utils.getTimeAdded(currentSelectedDate, addCount, format);
            }
            stringDate1 = stringDate3;
            stringDate2 = Utils.getTheDateNext(stringDate3, dateType, true);
        } else {

            // Year, month and day ranges come straight from the helper, with false for the start
            // and true for the end.
            stringDate1 = Utils.getTheDateNext(currentSelectedDate, dateType, false);
            stringDate2 = Utils.getTheDateNext(currentSelectedDate, dateType, true);
        }
        LogUtils.i("开始时间:" + stringDate1 + ";结束时间" + stringDate2);
        Date one = Utils.getStringTurnDate(stringDate1, format);
        Date two = Utils.getStringTurnDate(stringDate2, format);
        // All records of the selected kind between the two dates. An empty result skips
        // aggregation, leaving the bean list empty.
        writePenBeans = WritePenUtils.WritePenType(kindType, one, two);
        if (writePenBeans.size() != 0) {
            // Reset only here, where records exist.
            totalAmount = 0.00;
            for (int i = 0; i < writePenBeans.size(); i++) {
                WritePenBean writePenBean = writePenBeans.get(i);
                totalAmount = totalAmount + writePenBean.getWp_amount_money();
            }
            // Only each grouped record's category name is read, giving one bean per category.
            List<WritePenBean> grouping = WritePenUtils.getGrouping(kindType, one, two);
            if (grouping != null && grouping.size() > 0) {
                for (int i = 0; i < grouping.size(); i++) {
                    WritePenBean writePenBean = grouping.get(i);
                    wpSourceUse.add(writePenBean.getWp_source_use());

                }
                // For each category, scans all records to count them and sum their amounts
                // (categories × records comparisons).
                for (int i = 0; i < wpSourceUse.size(); i++) {
                    String s = wpSourceUse.get(i);
                    int itemSize = 0;
                    double itemAmount = 0.00;
                    for (int i2 = 0; i2 < writePenBeans.size(); i2++) {
                        WritePenBean writePenBean = writePenBeans.get(i2);
                        if (s.equals(writePenBean.getWp_source_use())) {
                            itemSize++;
                            itemAmount = itemAmount + writePenBean.getWp_amount_money();
                        }

                    }
                    StatisticsExpenditureBean se = new StatisticsExpenditureBean();
                    se.setSe_size(itemSize);
                    se.setSe_total_amount(itemAmount);
                    se.setSe_type(s);
                    // Share as a percentage from 0 to 100. For example, 37.5 out of 150 gives 37.5
                    // × 10000 / 150 = 2500, and 2500 / 100 = 25.0.
                    se.setSe_total_proportion((float) (itemAmount * 10000 / totalAmount) / 100f);
                    statisticsExpenditureBeans.add(se);
                }
                // Largest share first, so the list, the pie and the bar positions all start from
                // the biggest category.
                Collections.sort(statisticsExpenditureBeans, (o1, o2) -> {
                    return (o1.getSe_total_proportion() > o2.getSe_total_proportion()) ? -1 : 1;
                });
                statisticaBillAdapter.setNewData(statisticsExpenditureBeans);
                statisticaBillAdapter.notifyDataSetChanged();
                if (kindType == 0) {
                    // Utils.df2 formats the total for the header label.
                    sbAmount.setText("支出：" + Utils.df2().format(totalAmount));
                } else if (kindType == 1) {
                    sbAmount.setText("收入：" + Utils.df2().format(totalAmount));
                }
            }
        }
        // A category gets its own slice only when its share is above 4%. Smaller ones, including
        // exactly 4%, are pooled into a single "other" slice.
        List<PieEntry> entries = new ArrayList<>();
        double qtAmount = 0.00;
        for (int i = 0; i < statisticsExpenditureBeans.size(); i++) {
            StatisticsExpenditureBean statisticsExpenditureBean = statisticsExpenditureBeans.get(i);
            if (statisticsExpenditureBean.getSe_total_proportion() > 4) {
                entries.add(new PieEntry(statisticsExpenditureBean.getSe_total_proportion(), statisticsExpenditureBean.getSe_type()));
            } else {
                qtAmount = qtAmount + statisticsExpenditureBean.getSe_total_amount();
            }
        }
        // The pooled amount is turned back into a share of the total. For amounts 120, 72, 6 and 2
        // out of 200, the shares are 60, 36, 3 and 1, so the 6 and the 2 pool into 8, which is a
        // 4% "other" slice.
        if (qtAmount > 0) {
            float proportion = (float) (qtAmount * 10000 / totalAmount) / 100f;
            entries.add(new PieEntry(proportion, "其它"));
        }

        // Entries are empty only when the bean list is, i.e. the period had no records; the pie is
        // then hidden and the header shows zero.
        if (entries.size() > 0) {
            sbPieChart.setVisibility(View.VISIBLE);
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setSliceSpace(3f);//饼块之间的间隔
            dataSet.setSelectionShift(5f);//点击饼块之后 被点击的饼快距离圆心的偏移距离
            List<Integer> colors = new ArrayList<>();
            for (int c : CUSTOM_COLORS) {
                colors.add(c);
            }
            // Holo blue is the 25th colour, after the custom palette.
            colors.add(ColorTemplate.getHoloBlue());
            dataSet.setColors(colors);
            //是否使用饼状图的颜色来绘制线
            dataSet.setUsingSliceColorAsValueLineColor(true);
            //描写偏移圈占饼块半径的百分比
            dataSet.setValueLinePart1OffsetPercentage(80.f);
            // 第一部分的线长度 占饼块半径百分比
            dataSet.setValueLinePart1Length(0.2f);
            // 第二部分的线长度 占饼块半径百分比
            dataSet.setValueLinePart2Length(0.8f);
            //描写字体颜色
            dataSet.setValueTextColor(getResources().getColor(R.color.themeColor));// 设置描述字体颜色
            // Values are drawn outside the slices on two-part lines coloured like their slice
            // (setUsingSliceColorAsValueLineColor).
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            PieData data = new PieData(dataSet);
            data.setValueFormatter(new PercentFormatter());
            data.setValueTextSize(11f);
            data.setValueTypeface(tf);
            sbPieChart.setData(data);
            // 撤销所有的点击高光效果
            sbPieChart.highlightValues(null);
            sbPieChart.invalidate();
            sbPieChart.animateXY(1000, 1000);
        } else {
            sbPieChart.setVisibility(View.GONE);
            if (kindType == 0) {
                sbAmount.setText("支出：0.00");
            } else if (kindType == 1) {
                sbAmount.setText("收入：0.00");
            }
        }
    }

    /**
     * 柱状图
     */
    private void setBarChartData(String stringDate) {
        sbPieChart.setVisibility(View.GONE);
        sbBarChart.setVisibility(View.VISIBLE);
        sbLineChart.setVisibility(View.GONE);
        currentSelectedDate = stringDate;
        statisticsExpenditureBeans.clear();
        statisticaBillAdapter.notifyDataSetChanged();
        wpSourceUse.clear();
        writePenBeans.clear();
        String stringDate1 = "";
        String stringDate2 = "";
        // Same week-start shift as setPieChartData: Sunday goes back 6 days; other days go back
        // day2 − 2 days.
        if (dateType == 2) {
            String stringDate3 = "";
            int day2 = Utils.getDayWeek(currentSelectedDate, format);
            if (day2 == 1) {
                int addCount = -6;
                stringDate3 = Utils.getTimeAdded(currentSelectedDate, addCount, format);
            } else if (day2 == 2) {
                stringDate3 = currentSelectedDate;
            } else {
                int addCount = 2 - day2;
                stringDate3 = Utils.getTimeAdded(currentSelectedDate, addCount, format);
            }
            stringDate1 = stringDate3;
            stringDate2 = Utils.getTheDateNext(stringDate3, dateType, true);
        } else {
            stringDate1 = Utils.getTheDateNext(currentSelectedDate, dateType, false);
            stringDate2 = Utils.getTheDateNext(currentSelectedDate, dateType, true);
        }
        Date one = Utils.getStringTurnDate(stringDate1, format);
        Date two = Utils.getStringTurnDate(stringDate2, format);
        writePenBeans = WritePenUtils.WritePenType(kindType, one, two);
        // Aggregation here is identical to setPieChartData, giving category beans sorted by
        // descending share.
        if (writePenBeans.size() != 0) {
            totalAmount = 0.00;
            for (int i = 0; i < writePenBeans.size(); i++) {
                WritePenBean writePenBean = writePenBeans.get(i);
                totalAmount = totalAmount + writePenBean.getWp_amount_money();
            }
            List<WritePenBean> grouping = WritePenUtils.getGrouping(kindType, one, two);
            if (grouping != null && grouping.size() > 0) {
                for (int i = 0; i < grouping.size(); i++) {
                    WritePenBean writePenBean = grouping.get(i);
                    wpSourceUse.add(writePenBean.getWp_source_use());

                }
                for (int i = 0; i < wpSourceUse.size(); i++) {
                    String s = wpSourceUse.get(i);
                    int itemSize = 0;
                    double itemAmount = 0.00;
                    for (int i2 = 0; i2 < writePenBeans.size(); i2++) {
                        WritePenBean writePenBean = writePenBeans.get(i2);
                        if (s.equals(writePenBean.getWp_source_use())) {
                            itemSize++;
                            itemAmount = itemAmount + writePenBean.getWp_amount_money();
                        }

                    }
                    StatisticsExpenditureBean se = new StatisticsExpenditureBean();
                    se.setSe_size(itemSize);
                    se.setSe_total_amount(itemAmount);
                    se.setSe_type(s);
                    se.setSe_total_proportion((float) (itemAmount * 10000 / totalAmount) / 100f);
                    statisticsExpenditureBeans.add(se);
                }
                Collections.sort(statisticsExpenditureBeans, (o1, o2) -> {
                    return (o1.getSe_total_proportion() > o2.getSe_total_proportion()) ? -1 : 1;
                });
                statisticaBillAdapter.setNewData(statisticsExpenditureBeans);
                statisticaBillAdapter.notifyDataSetChanged();
                if (kindType == 0) {
                    sbAmount.setText("支出：" + Utils.df2().format(totalAmount));
                } else if (kindType == 1) {
                    sbAmount.setText("收入：" + Utils.df2().format(totalAmount));
                }
            }
        }
        // Receives the sorted beans, so axis label i+1 matches bar i+1.
        if (xAxisFormatter!=null){
            xAxisFormatter.setData(statisticsExpenditureBeans);
        }
        // Bars sit at x = 1..n, in descending-share order, with height equal to the category's
        // total amount.
        List<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < statisticsExpenditureBeans.size(); i++) {
            StatisticsExpenditureBean statisticsExpenditureBean = statisticsExpenditureBeans.get(i);
            int i2 = i + 1;
            yVals1.add(new BarEntry(i2, (float) statisticsExpenditureBean.getSe_total_amount()));
        }
        if (yVals1.size() > 0) {
            sbBarChart.setVisibility(View.VISIBLE);
            // Pads to eight bars with zero-height entries, so a few categories do not stretch
            // across the chart. Three categories get five empty bars at x = 4..8.
            if (yVals1.size() < 8) {
                // 不足8条时补空柱
                int missing = 8 - yVals1.size();
                for (int i = 0; i < missing; i++) {
                    yVals1.add(new BarEntry(yVals1.size() + 1, 0f));
                }
            }
            // Once a data set exists, only its values are replaced; the gradient colours set at
            // creation stay.
            if (sbBarChart.getData() != null && sbBarChart.getData().getDataSetCount() > 0) {
                BarDataSet set = (BarDataSet) sbBarChart.getData().getDataSetByIndex(0);
                set.setValues(yVals1);
                sbBarChart.getData().notifyDataChanged();
                sbBarChart.notifyDataSetChanged();

            } else {
                BarDataSet set1;
                set1 = new BarDataSet(yVals1, "");
                set1.setDrawIcons(false);
                int startColor1 = ContextCompat.getColor(getActivity(), android.R.color.holo_orange_light);
                int startColor2 = ContextCompat.getColor(getActivity(), android.R.color.holo_blue_light);
                int startColor3 = ContextCompat.getColor(getActivity(), android.R.color.holo_orange_light);
                int startColor4 = ContextCompat.getColor(getActivity(), android.R.color.holo_green_light);
                int startColor5 = ContextCompat.getColor(getActivity(), android.R.color.holo_red_light);
                int endColor1 = ContextCompat.getColor(getActivity(), android.R.color.holo_blue_dark);
                int endColor2 = ContextCompat.getColor(getActivity(), android.R.color.holo_purple);
                int endColor3 = ContextCompat.getColor(getActivity(), android.R.color.holo_green_dark);
                int endColor4 = ContextCompat.getColor(getActivity(), android.R.color.holo_red_dark);
                int endColor5 = ContextCompat.getColor(getActivity(), android.R.color.holo_orange_dark);
                List<GradientColor> gradientColors = new ArrayList<>();
                // Five gradient pairs, applied to the bars in turn.
                gradientColors.add(new GradientColor(startColor1, endColor1));
                gradientColors.add(new GradientColor(startColor2, endColor2));
                gradientColors.add(new GradientColor(startColor3, endColor3));
                gradientColors.add(new GradientColor(startColor4, endColor4));
                gradientColors.add(new GradientColor(startColor5, endColor5));
                set1.setGradientColors(gradientColors);
                List<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);
                BarData data = new BarData(dataSets);
                data.setValueTextSize(10f);
                data.setValueTypeface(tf);
                // Width 0.9 of each one-unit x slot leaves a 0.1 gap between bars.
                data.setBarWidth(0.90f);
                sbBarChart.setData(data);
            }
            // Zoom factor that shows about eight bars per screen width. With 20 categories the
            // factor is 2.5; at eight bars (the minimum after padding) it is 1.
            float barSpace = yVals1.size() / 8f;
            // Resets any earlier zoom first, so successive fills do not multiply zoom factors.
            sbBarChart.fitScreen();
            sbBarChart.zoom(barSpace, 1f, 0, 0);
            sbBarChart.invalidate();
            sbBarChart.animateXY(1000, 1000);

        } else {
            sbBarChart.setVisibility(View.GONE);
            if (kindType == 0) {
                sbAmount.setText("支出：0.00");
            } else if (kindType == 1) {
                sbAmount.setText("收入：0.00");
            }
        }
    }

    /**
     * 设置折线图
     */
    private void setLineChartData(String stringDate) {
        sbPieChart.setVisibility(View.GONE);
        sbBarChart.setVisibility(View.GONE);
        sbLineChart.setVisibility(View.VISIBLE);
        currentSelectedDate = stringDate;
        statisticsExpenditureBeans.clear();
        statisticaBillAdapter.notifyDataSetChanged();
        wpSourceUse.clear();
        writePenBeans.clear();
        // xData is rebuilt on each fill, together with the beans it labels.
        xData.clear();
        String stringDate1 = "";
        String stringDate2 = "";
        if (dateType == 2) {
            String stringDate3 = "";
            int day2 = Utils.getDayWeek(currentSelectedDate, format);
            if (day2 == 1) {
                int addCount = -6;
                stringDate3 = Utils.getTimeAdded(currentSelectedDate, addCount, format);
            } else if (day2 == 2) {
                stringDate3 = currentSelectedDate;
            } else {
                int addCount = 2 - day2;
                stringDate3 = Utils.getTimeAdded(currentSelectedDate, addCount, format);
            }
            stringDate1 = stringDate3;
            stringDate2 = Utils.getTheDateNext(stringDate3, dateType, true);
        } else {
            stringDate1 = Utils.getTheDateNext(currentSelectedDate, dateType, false);
            stringDate2 = Utils.getTheDateNext(currentSelectedDate, dateType, true);
        }
        Date one = Utils.getStringTurnDate(stringDate1, format);
        Date two = Utils.getStringTurnDate(stringDate2, format);
        // The whole-period query here only sets the total and decides whether any slot breakdown
        // is done.
        writePenBeans = WritePenUtils.WritePenType(kindType, one, two);
        if (writePenBeans.size() != 0) {
            totalAmount = 0.00;
            for (int i = 0; i < writePenBeans.size(); i++) {
                WritePenBean writePenBean = writePenBeans.get(i);
                totalAmount = totalAmount + writePenBean.getWp_amount_money();
            }
            // Splits the period into fixed slots: 12 months for a year, each day for a month, 7
            // days for a week, 24 hours for a day. Each slot is queried separately and gets one
            // bean, whether or not it has records.
            int date = dateType;
            if (date == 0) {//年
                String stringDate3 = Utils.getTheDateNext(currentSelectedDate, dateType, false);
                String theDatePart = Utils.getTheDatePart(currentSelectedDate, 2, format);
                // Each month runs from its start to getTheDateNext(start, 1, true). The next month
                // starts where the previous one ended.
                for (int btn = 1; btn <= 12; btn++) {//按月统计
                    String stringDate4 = Utils.getTheDateNext(stringDate3, 1, true);
                    Date oneDate = Utils.getStringTurnDate(stringDate3, format);
                    Date twoDate = Utils.getStringTurnDate(stringDate4, format);
                    if (btn < 10) {
                        xData.add(theDatePart + "-0" + btn);
                    } else {
                        xData.add(theDatePart + "-" + btn);
                    }
                    //查询该时段的记账数据
                    List<WritePenBean> writePenBeans = WritePenUtils.WritePenType(kindType, oneDate, twoDate);
                    StatisticsExpenditureBean statisticsExpenditureBean2 = new StatisticsExpenditureBean();
                    if (writePenBeans.size() != 0) {
                        double d = 0.00;
                        for (int i2 = 0; i2 < writePenBeans.size(); i2++) {
                            WritePenBean writePenBean = writePenBeans.get(i2);
                            d = d + writePenBean.getWp_amount_money();
                        }
                        statisticsExpenditureBean2.setSe_size(writePenBeans.size());
                        statisticsExpenditureBean2.setSe_total_amount(d);
                        statisticsExpenditureBean2.setSe_type((btn) + "月");
                        // Share of this slot in the period total, computed like the category
                        // shares.
                        statisticsExpenditureBean2.setSe_total_proportion((float) (d * 10000 / totalAmount) / 100f);
                    } else {
                        statisticsExpenditureBean2.setSe_size(0);
                        statisticsExpenditureBean2.setSe_total_amount(0.00);
                        statisticsExpenditureBean2.setSe_type((btn) + "月");
                        statisticsExpenditureBean2.setSe_total_proportion(0);
                    }
                    statisticsExpenditureBeans.add(statisticsExpenditureBean2);
                    stringDate3 = stringDate4;
                }
            } else if (date == 1) {//月
                String stringDate5 = Utils.getTheDateNext(currentSelectedDate, dateType, false);
                // Month number padded to two digits for "MM-dd" labels. For example, month 7 and
                // day 5 give "07-05".
                int theDayA1 = Integer.parseInt(Utils.getTheDatePart(currentSelectedDate, 3, format));
                String theDatePart2 = "";
                if (theDayA1 < 10) {
                    theDatePart2 = "0" + theDayA1;
                } else {
                    theDatePart2 = "" + theDayA1;
                }
                // Number of days in the month of the period start, so the loop covers each day.
                int theDayA = Utils.getMonthLastDay(stringDate5, format);
                for (int btn = 1; btn <= theDayA; btn++) {//按天统计
                    // Code 3 (day) gives the end of the one-day slot, which becomes the next
                    // slot's start.
                    String stringDate8 = Utils.getTheDateNext(stringDate5, 3, true);
                    Date oneDate = Utils.getStringTurnDate(stringDate5, format);
                    Date twoDate = Utils.getStringTurnDate(stringDate8, format);
                    //查询该时段的记账数据
                    List<WritePenBean> writePenBeans = WritePenUtils.WritePenType(kindType, oneDate, twoDate);
                    StatisticsExpenditureBean statisticsExpenditureBean2 = new StatisticsExpenditureBean();
                    if (writePenBeans.size() != 0) {
                        double d = 0.00;
                        for (int i2 = 0; i2 < writePenBeans.size(); i2++) {
                            WritePenBean writePenBean = writePenBeans.get(i2);
                            d = d + writePenBean.getWp_amount_money();
                        }
                        statisticsExpenditureBean2.setSe_size(writePenBeans.size());
                        statisticsExpenditureBean2.setSe_total_amount(d);
                        statisticsExpenditureBean2.setSe_total_proportion((float) (d * 10000 / totalAmount) / 100f);
                    } else {
                        statisticsExpenditureBean2.setSe_size(0);
                        statisticsExpenditureBean2.setSe_total_amount(0.00);
                        statisticsExpenditureBean2.setSe_total_proportion(0);
                    }
                    if (btn < 10) {
                        statisticsExpenditureBean2.setSe_type(theDatePart2 + "-0" + btn);
                        xData.add(theDatePart2 + "-0" + btn);
                    } else {
                        statisticsExpenditureBean2.setSe_type(theDatePart2 + "-" + btn);
                        xData.add(theDatePart2 + "-" + btn);
                    }
                    statisticsExpenditureBeans.add(statisticsExpenditureBean2);

                    stringDate5 = stringDate8;
                }

            } else if (date == 2) {//周
                // stringDate1 is already the week's Monday, from the shift above.
                String yearTiem = stringDate1;//周的第一天
                for (int i = 1; i <= 7; i++) { //天
                    String weekTime2 = Utils.getTheDateNext(yearTiem, 3, true);//当天结束时间
                    Date oneDate = Utils.getStringTurnDate(yearTiem, format);//把开始时间转换成Date类型
                    Date twoDate = Utils.getStringTurnDate(weekTime2, format);//把结束时间转换成Date类型
                    LogUtils.i("周开始时间" + yearTiem + "===周结束时间" + weekTime2);
                    //查询该时段的记账数据
                    List<WritePenBean> writePenBeans = WritePenUtils.WritePenType(kindType, oneDate, twoDate);
                    StatisticsExpenditureBean statisticsExpenditureBean2 = new StatisticsExpenditureBean();
                    if (writePenBeans.size() != 0) {
                        //查询单条线有多少金额
                        double d = 0.00;
                        for (int i2 = 0; i2 < writePenBeans.size(); i2++) {
                            WritePenBean writePenBean = writePenBeans.get(i2);
                            d = d + writePenBean.getWp_amount_money();
                        }
                        statisticsExpenditureBean2.setSe_size(writePenBeans.size());
                        statisticsExpenditureBean2.setSe_total_amount(d);
                        statisticsExpenditureBean2.setSe_total_proportion((float) (d * 10000 / totalAmount) / 100f);
                    } else {
                        statisticsExpenditureBean2.setSe_size(0);
                        statisticsExpenditureBean2.setSe_total_amount(0.00);
                        statisticsExpenditureBean2.setSe_total_proportion(0);
                    }
                    // Part code 9 of each day's date is used as both the x label and the bean
                    // type.
                    String dayLabel = Utils.getTheDatePart(yearTiem, 9, format);
                    xData.add(dayLabel);
                    statisticsExpenditureBean2.setSe_type(dayLabel);
                    statisticsExpenditureBeans.add(statisticsExpenditureBean2);
                    yearTiem = weekTime2;
                }
            } else if (date == 3) {//24小时的
                // Builds one-hour slots as yyyy-MM-dd HH:mm strings on currentSelectedDate.
                for (int i = 0; i < 24; i++) { //小时
                    String startTime = "";
                    String endTime = "";

                    if (i < 10) {
                        startTime = currentSelectedDate + " 0" + i + ":00";
                        // Only hours 0–8 have a single-digit successor. At i = 9 the end hour is
                        // 10 and needs no leading zero.
                        if (i < 9) {
                            endTime = currentSelectedDate + " 0" + (i + 1) + ":00";
                        } else {
                            endTime = currentSelectedDate + " " + (i + 1) + ":00";
                        }

                        xData.add("0" + i + ":00");
                    } else {

                        startTime = currentSelectedDate + " " + i + ":00";
                        endTime = currentSelectedDate + " " + (i + 1) + ":00";
                        xData.add(i + ":00");
                    }
                    Date oneDate = Utils.getStringTurnDate(startTime, "yyyy-MM-dd HH:mm");
                    Date twoDate = Utils.getStringTurnDate(endTime, "yyyy-MM-dd HH:mm");
                    LogUtils.i("周开始时间" + startTime + "===周结束时间" + endTime);
                    //查询该时段的记账数据
                    List<WritePenBean> writePenBeans = WritePenUtils.WritePenType(kindType, oneDate, twoDate);
                    StatisticsExpenditureBean statisticsExpenditureBean2 = new StatisticsExpenditureBean();
                    if (writePenBeans.size() != 0) {
                        //查询单条线有多少金额
                        double d = 0.00;
                        for (int i2 = 0; i2 < writePenBeans.size(); i2++) {
                            WritePenBean writePenBean = writePenBeans.get(i2);
                            d = d + writePenBean.getWp_amount_money();
                        }
                        statisticsExpenditureBean2.setSe_size(writePenBeans.size());
                        statisticsExpenditureBean2.setSe_total_amount(d);
                        statisticsExpenditureBean2.setSe_total_proportion((float) (d * 10000 / totalAmount) / 100f);
                    } else {
                        statisticsExpenditureBean2.setSe_size(0);
                        statisticsExpenditureBean2.setSe_total_amount(0.00);
                        statisticsExpenditureBean2.setSe_total_proportion(0);
                    }
                    if (i < 10) {
                        statisticsExpenditureBean2.setSe_type("0" + i + ":00");
                    } else {
                        statisticsExpenditureBean2.setSe_type(i + ":00");
                    }
                    statisticsExpenditureBeans.add(statisticsExpenditureBean2);
                }
            }

            // Slots are not sorted, so the list keeps chronological order, matching the x
            // positions.
            statisticaBillAdapter.setNewData(statisticsExpenditureBeans);
            if (kindType == 0) {
                sbAmount.setText("支出：" + Utils.df2().format(totalAmount));
            } else if (kindType == 1) {
                sbAmount.setText("收入：" + Utils.df2().format(totalAmount));
            }
        }
        if (xAxisListFormatter!=null){
            xAxisListFormatter.setData(statisticsExpenditureBeans);
        }
        // Marker receives the same slot beans as the formatter, so tap popups match the points.
        XYLineChartMarkerView mv = (XYLineChartMarkerView) sbLineChart.getMarker(); // 点击展示值
        if (mv!=null){
            mv.setData(statisticsExpenditureBeans);
        }
        // Points at x = 1..n, one per slot, with y equal to the slot's total amount.
        List<Entry> yVals = new ArrayList<>();//集合
        for (int i = 0; i < statisticsExpenditureBeans.size(); i++) {
            StatisticsExpenditureBean statisticsExpenditureBean = statisticsExpenditureBeans.get(i);
            int i2 = i + 1;
            yVals.add(new Entry(i2, (float) statisticsExpenditureBean.getSe_total_amount()));
        }
        // Slots are always produced when records exist, so this is empty only for a period with no
        // records, and the chart is then hidden.
        if (yVals.size() > 0) {
            // An existing data set only has its values replaced, keeping the styling set when it
            // was created.
            if (sbLineChart.getData() != null && sbLineChart.getData().getDataSetCount() > 0) {
                LineDataSet set1 = (LineDataSet) sbLineChart.getData().getDataSetByIndex(0);
                set1.setValues(yVals);
                set1.notifyDataSetChanged();
                sbLineChart.getData().notifyDataChanged();
                sbLineChart.notifyDataSetChanged();

            }
            // 创建一个数据集,并给它一个类型
            else {
                LineDataSet set1;
                if (kindType == 0) {
                    set1 = new LineDataSet(yVals, "支出"); // 线名称
                } else {
                    set1 = new LineDataSet(yVals, "收入"); // 线名称
                }

                set1.setDrawIcons(false);
                set1.setLineWidth(1f);
                set1.setCircleRadius(3f);
                set1.setDrawCircleHole(true);
                set1.setFormLineWidth(1f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(15.f);
                set1.setValueTextSize(9f);
                set1.enableDashedHighlightLine(10f, 5f, 0f);
                // 不填充
                set1.setDrawFilled(false);
                List<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);
                LineData data = new LineData(dataSets);
                sbLineChart.setData(data);
            }
            // Replaced on every fill so that labels come from the current xData. In year mode, x =
            // 3 maps to xData[2], the third month; x values outside 1..size print as numbers.
            sbLineChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {

                    if (xData != null && xData.size() > 0 && (value - 1) >= 0 && (value - 1) < xData.size()) {
                        return xData.get((int) value - 1);
                    } else {
                        return value + "";
                    }
                }
            });
            sbLineChart.animateX(750);
        } else {
            sbLineChart.setVisibility(View.GONE);
            if (kindType == 0) {
                sbAmount.setText("支出：0.00");
            } else if (kindType == 1) {
                sbAmount.setText("收入：0.00");
            }
        }
    }

    private void initDatePicker() {
        // Earliest date passed to the picker as its first timestamp.
        long beginTimestamp2 = DateFormatUtils.str2Long("2009-01-01", false);
        long milliseconds = Utils.stringTransitTimeStamp(currentSelectedDate, format);
        // This text is what initializeTabLayout reads, so the picker's date drives the strip.
        sbSelectDate.setText(DateFormatUtils.long2Str(milliseconds, false));
        mDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Sets the text before initializeTabLayout below, which copies this text into
                // currentSelectedDate and recomputes the strip and its highlighted index.
                sbSelectDate.setText(DateFormatUtils.long2Str(timestamp, false));
                if (chart_type == 0) {
                    setPieChartData(DateFormatUtils.long2Str(timestamp, false));
                } else if (chart_type == 1) {
                    setBarChartData(DateFormatUtils.long2Str(timestamp, false));
                } else {
                    setLineChartData(DateFormatUtils.long2Str(timestamp, false));
                }
                initializeTabLayout();
            }
        }, beginTimestamp2, milliseconds);
        // 允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(true);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 允许循环滚动
        mDatePicker.setScrollLoop(true);
        // 显示滚动动画
        mDatePicker.setCanShowAnim(true);
    }

    @OnClick({R.id.sb_select_date, R.id.sb_select_typr, R.id.sb_switch_graphics
            , R.id.sb_tv_year, R.id.sb_tv_month, R.id.sb_tv_week, R.id.sb_tv_day, R.id.sb_hb_close
            , R.id.sb_hd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_select_date:
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                // Opens the picker on the date currently in use, which may be one chosen from the
                // strip.
                mDatePicker.show(currentSelectedDate);
                break;
            case R.id.sb_select_typr:
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                chooseType();
                break;
            case R.id.sb_switch_graphics://切换图表
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                // Sets the icon for the type after the new one, then fills the new chart. This
                // keeps the icon in step with setStatusColor.
                if (chart_type == 0) {
                    chart_type = 1;
                    if (isLightColorS) {
                        sbSwitchGraphics.setImageResource(R.mipmap.albb_line_chart_black);
                    } else {
                        sbSwitchGraphics.setImageResource(R.mipmap.albb_line_chart);
                    }

                    setBarChartData(currentSelectedDate);
                } else if (chart_type == 1) {
                    chart_type = 2;
                    if (isLightColorS) {
                        sbSwitchGraphics.setImageResource(R.mipmap.albb_pie_chart_black);
                    } else {
                        sbSwitchGraphics.setImageResource(R.mipmap.albb_pie_chart);
                    }

                    setLineChartData(currentSelectedDate);
                } else if (chart_type == 2) {
                    chart_type = 0;
                    if (isLightColorS) {
                        sbSwitchGraphics.setImageResource(R.mipmap.albb_bar_chart_black);
                    } else {
                        sbSwitchGraphics.setImageResource(R.mipmap.albb_bar_chart);
                    }

                    setPieChartData(currentSelectedDate);
                }
                break;
            case R.id.sb_tv_year:
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                // Tapping the tab that is already selected does nothing, avoiding a needless strip
                // rebuild and re-query.
                if (dateType != 0) {
                    dateType = 0;
                    // The newly selected tab gets theme-colour text on a contrast background; the
                    // other three tabs get the reverse.
                    sbTvMonth.setBackgroundColor(color);
                    sbTvWeek.setBackgroundColor(color);
                    sbTvYear.setTextColor(color);
                    sbTvDay.setBackgroundColor(color);
                    if (isLightColorS) {
                        int colr = getResources().getColor(R.color.black);
                        sbTvMonth.setTextColor(colr);
                        sbTvWeek.setTextColor(colr);
                        sbTvDay.setTextColor(colr);
                        sbTvYear.setBackgroundColor(colr);
                    } else {
                        int colr = getResources().getColor(R.color.white);
                        sbTvMonth.setTextColor(colr);
                        sbTvWeek.setTextColor(colr);
                        sbTvDay.setTextColor(colr);
                        sbTvYear.setBackgroundColor(colr);
                    }

                    // Rebuilt before the chart refill because it resets currentSelectedDate from
                    // the displayed date.
                    initializeTabLayout();

                    //0 饼状 1 柱状 2 线性
                    if (chart_type == 0) {
                        setPieChartData(currentSelectedDate);
                    } else if (chart_type == 1) {
                        setBarChartData(currentSelectedDate);
                    } else {
                        setLineChartData(currentSelectedDate);
                    }
                }

                break;
            case R.id.sb_tv_month:
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                if (dateType != 1) {
                    dateType = 1;
                    sbTvYear.setBackgroundColor(color);
                    sbTvMonth.setTextColor(color);
                    sbTvWeek.setBackgroundColor(color);
                    sbTvDay.setBackgroundColor(color);
                    if (isLightColorS) {
                        int colr = getResources().getColor(R.color.black);
                        sbTvYear.setTextColor(colr);
                        sbTvMonth.setBackgroundColor(colr);
                        sbTvWeek.setTextColor(colr);
                        sbTvDay.setTextColor(colr);
                    } else {
                        int colr = getResources().getColor(R.color.white);
                        sbTvYear.setTextColor(colr);
                        sbTvMonth.setBackgroundColor(colr);
                        sbTvWeek.setTextColor(colr);
                        sbTvDay.setTextColor(colr);
                    }
                    // Rebuilds the strip with twelve months, highlighting the displayed date's
                    // month.
                    initializeTabLayout();
                    //0 饼状 1 柱状 2 线性
                    if (chart_type == 0) {
                        setPieChartData(currentSelectedDate);
                    } else if (chart_type == 1) {
                        setBarChartData(currentSelectedDate);
                    } else {
                        setLineChartData(currentSelectedDate);
                    }
                }

                break;
            case R.id.sb_tv_week:
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                if (dateType != 2) {
                    dateType = 2;
                    sbTvYear.setBackgroundColor(color);
                    sbTvMonth.setBackgroundColor(color);
                    sbTvWeek.setTextColor(color);
                    sbTvDay.setBackgroundColor(color);
                    if (isLightColorS) {
                        int colr = getResources().getColor(R.color.black);
                        sbTvYear.setTextColor(colr);
                        sbTvMonth.setTextColor(colr);
                        sbTvWeek.setBackgroundColor(colr);
                        sbTvDay.setTextColor(colr);
                    } else {
                        int colr = getResources().getColor(R.color.white);
                        sbTvYear.setTextColor(colr);
                        sbTvMonth.setTextColor(colr);
                        sbTvWeek.setBackgroundColor(colr);
                        sbTvDay.setTextColor(colr);
                    }

                    // Rebuilds the strip with the year's Mondays, highlighting the displayed
                    // date's week.
                    initializeTabLayout();

                    //0 饼状 1 柱状 2 线性
                    if (chart_type == 0) {
                        setPieChartData(currentSelectedDate);
                    } else if (chart_type == 1) {
                        setBarChartData(currentSelectedDate);
                    } else {
                        setLineChartData(currentSelectedDate);
                    }
                }

                break;
            case R.id.sb_tv_day:
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                if (dateType != 3) {
                    dateType = 3;
                    sbTvYear.setBackgroundColor(color);
                    sbTvMonth.setBackgroundColor(color);
                    sbTvWeek.setBackgroundColor(color);
                    sbTvDay.setTextColor(color);
                    if (isLightColorS) {
                        int colr = getResources().getColor(R.color.black);
                        sbTvYear.setTextColor(colr);
                        sbTvMonth.setTextColor(colr);
                        sbTvWeek.setTextColor(colr);
                        sbTvDay.setBackgroundColor(colr);
                    } else {
                        int colr = getResources().getColor(R.color.white);
                        sbTvYear.setTextColor(colr);
                        sbTvMonth.setTextColor(colr);
                        sbTvWeek.setTextColor(colr);
                        sbTvDay.setBackgroundColor(colr);
                    }

                    initializeTabLayout();

                    // Copies the displayed date again after initializeTabLayout, which already
                    // copies it whenever that text is non-empty.
                    currentSelectedDate = sbSelectDate.getText().toString();
                    //0 饼状 1 柱状 2 线性
                    if (chart_type == 0) {
                        setPieChartData(currentSelectedDate);
                    } else if (chart_type == 1) {
                        setBarChartData(currentSelectedDate);
                    } else {
                        setLineChartData(currentSelectedDate);
                    }
                }
                break;

        }
    }

    /**
     * Full-screen popup for choosing expense (index 0) or income (index 1). The list position
     * becomes kindType directly.
     */
    private void chooseType() {
        View chooseType = LayoutInflater.from(getActivity()).inflate(R.layout.choose_type_item, null);
        RecyclerView ctItemRecyclerview = chooseType.findViewById(R.id.ct_item_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ctItemRecyclerview.setLayoutManager(linearLayoutManager);
        ChooseTypeAdapter chooseTypeAdapter = new ChooseTypeAdapter(getActivity(), ctItemRecyclerview);
        ctItemRecyclerview.setAdapter(chooseTypeAdapter);
        List<String> typeDatas = new ArrayList<>();
        typeDatas.add("支出");
        typeDatas.add("收入");
        chooseTypeAdapter.setAllData(typeDatas, kindType);
        TextView ctItemCancel = chooseType.findViewById(R.id.ct_item_cancel);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Covers the whole screen; the translucent background drawable set below darkens what lies
        // under the list.
        PopupWindow pop = new PopupWindow(chooseType, screenWidth, screenHeight);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pop.setAnimationStyle(R.style.AnimBottom);
        pop.setFocusable(true);
        // Together with focusable and a background drawable, taps outside the popup dismiss it.
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new ColorDrawable(0x30000000));
        pop.showAtLocation(sbSelectTypr, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ctItemCancel.setOnClickListener(v -> {
            pop.dismiss();
        });
        // Choosing the current kind only closes the popup. A different kind updates the label and
        // refills the current chart for the same date and period.
        chooseTypeAdapter.setOnSelectedClickListener(currentKindType -> {
            if (kindType == currentKindType) {
                pop.dismiss();
            } else {
                kindType = currentKindType;
                if (currentKindType == 0) {
                    sbTypr.setText("支出");
                } else if (currentKindType == 1) {
                    sbTypr.setText("收入");
                }
                pop.dismiss();
                if (chart_type == 0) {
                    setPieChartData(currentSelectedDate);
                } else if (chart_type == 1) {
                    setBarChartData(currentSelectedDate);
                } else {
                    setLineChartData(currentSelectedDate);
                }
            }
        });
    }
}

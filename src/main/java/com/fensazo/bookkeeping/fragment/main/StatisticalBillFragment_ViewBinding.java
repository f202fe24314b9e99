/*
 * Binds the fields of a StatisticalBillFragment to the views of its layout: containers, text, a
 * recycler list, three chart types and several image or plain views. Taps on nine of them go to
 * the fragment's onViewClicked. The constructor looks everything up in one pass and throws as soon
 * as a required id is missing or has the wrong class. The nine clickable views are kept in fields
 * of this binder so their listeners can be removed. unbind must run after the constructor and only
 * once; it clears every fragment field and listener, and a repeat call throws.
 */
package com.fensazo.bookkeeping.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.fensazo.bookkeeping.R;

public class StatisticalBillFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind nulls it, and a null here means cleanup already happened.
   */
  private StatisticalBillFragment target;

  /**
   * References kept only so unbind can detach the click listeners set in the constructor.
   */
  private View switchGraphicsView;

  private View selectDateView;

  private View selectTyprView;

  private View tvYearView;

  private View tvMonthView;

  private View tvWeekView;

  private View tvDayView;

  private View hdView;

  private View hbCloseView;

  public StatisticalBillFragment_ViewBinding(final StatisticalBillFragment target, View source) {
    this.target = target;

    // Display-only views are found and cast in one call. A missing id or a view of another class
    // throws IllegalStateException naming the field.
    target.sbLl = Utils.findRequiredViewAsType(source, R.id.sb_ll, "field 'sbLl'", LinearLayout.class);
    target.sbLl2 = Utils.findRequiredViewAsType(source, R.id.sb_ll2, "field 'sbLl2'", ConstraintLayout.class);
    target.sbAmount = Utils.findRequiredViewAsType(source, R.id.sb_amount, "field 'sbAmount'", TextView.class);
    View view;
    // For clickable views the same View instance is cast into the fragment field, remembered here,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.sb_switch_graphics, "field 'sbSwitchGraphics' and method 'onViewClicked'");
    target.sbSwitchGraphics = Utils.castView(view, R.id.sb_switch_graphics, "field 'sbSwitchGraphics'", ImageView.class);
    switchGraphicsView = view;
    // The debouncing listener ignores clicks until its reset is posted back to the main thread, so
    // one burst of taps yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The charts are MPAndroidChart classes, and each field must match the chart type actually
    // placed in the layout under its id.
    target.sbPieChart = Utils.findRequiredViewAsType(source, R.id.sb_pie_chart, "field 'sbPieChart'", PieChart.class);
    target.sbRecyclerview = Utils.findRequiredViewAsType(source, R.id.sb_recyclerview, "field 'sbRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sb_select_date, "field 'sbSelectDate' and method 'onViewClicked'");
    target.sbSelectDate = Utils.castView(view, R.id.sb_select_date, "field 'sbSelectDate'", TextView.class);
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbBarChart = Utils.findRequiredViewAsType(source, R.id.sb_bar_chart, "field 'sbBarChart'", BarChart.class);
    target.sbTypr = Utils.findRequiredViewAsType(source, R.id.sb_typr, "field 'sbTypr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_select_typr, "field 'sbSelectTypr' and method 'onViewClicked'");
    // This clickable target is a whole LinearLayout. Taps inside it that no child consumes reach
    // onViewClicked with this container as the view.
    target.sbSelectTypr = Utils.castView(view, R.id.sb_select_typr, "field 'sbSelectTypr'", LinearLayout.class);
    selectTyprView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbLineChart = Utils.findRequiredViewAsType(source, R.id.sb_line_chart, "field 'sbLineChart'", LineChart.class);
    // The year, month, week and day views share one handler. onViewClicked has to tell them apart
    // by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.sb_tv_year, "field 'sbTvYear' and method 'onViewClicked'");
    target.sbTvYear = Utils.castView(view, R.id.sb_tv_year, "field 'sbTvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_tv_month, "field 'sbTvMonth' and method 'onViewClicked'");
    target.sbTvMonth = Utils.castView(view, R.id.sb_tv_month, "field 'sbTvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_tv_week, "field 'sbTvWeek' and method 'onViewClicked'");
    target.sbTvWeek = Utils.castView(view, R.id.sb_tv_week, "field 'sbTvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_tv_day, "field 'sbTvDay' and method 'onViewClicked'");
    target.sbTvDay = Utils.castView(view, R.id.sb_tv_day, "field 'sbTvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbLl5 = Utils.findRequiredViewAsType(source, R.id.sb_ll5, "field 'sbLl5'", LinearLayout.class);
    target.sbAccountRecyclerview = Utils.findRequiredViewAsType(source, R.id.sb_account_recyclerview, "field 'sbAccountRecyclerview'", RecyclerView.class);
    target.sbXia = Utils.findRequiredViewAsType(source, R.id.sb_xia, "field 'sbXia'", ImageView.class);
    target.sbRqxia = Utils.findRequiredViewAsType(source, R.id.sb_rqxia, "field 'sbRqxia'", ImageView.class);
    target.sbQrxz = Utils.findRequiredViewAsType(source, R.id.sb_qrxz, "field 'sbQrxz'", LinearLayout.class);
    // These three are bound as plain View without a cast, so any view class under these ids is
    // accepted.
    target.sbVi1 = Utils.findRequiredView(source, R.id.sb_vi1, "field 'sbVi1'");
    target.sbVi2 = Utils.findRequiredView(source, R.id.sb_vi2, "field 'sbVi2'");
    target.sbVi3 = Utils.findRequiredView(source, R.id.sb_vi3, "field 'sbVi3'");
    view = Utils.findRequiredView(source, R.id.sb_hd, "field 'sbHd' and method 'onViewClicked'");
    target.sbHd = Utils.castView(view, R.id.sb_hd, "field 'sbHd'", ImageView.class);
    hdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_hb_close, "field 'sbHbClose' and method 'onViewClicked'");
    target.sbHbClose = Utils.castView(view, R.id.sb_hb_close, "field 'sbHbClose'", ImageView.class);
    hbCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is taken and the field cleared first, so a second unbind throws instead of
    // repeating the cleanup.
    StatisticalBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled so the fragment stops holding the old view
    // tree. Fragment code must not read these after unbind.
    target.sbLl = null;
    target.sbLl2 = null;
    target.sbAmount = null;
    target.sbSwitchGraphics = null;
    target.sbPieChart = null;
    target.sbRecyclerview = null;
    target.sbSelectDate = null;
    target.sbBarChart = null;
    target.sbTypr = null;
    target.sbSelectTypr = null;
    target.sbLineChart = null;
    target.sbTvYear = null;
    target.sbTvMonth = null;
    target.sbTvWeek = null;
    target.sbTvDay = null;
    target.sbLl5 = null;
    target.sbAccountRecyclerview = null;
    target.sbXia = null;
    target.sbRqxia = null;
    target.sbQrxz = null;
    target.sbVi1 = null;
    target.sbVi2 = null;
    target.sbVi3 = null;
    target.sbHd = null;
    target.sbHbClose = null;

    // Listeners are removed before the views are dropped, because each anonymous listener holds a
    // reference to the fragment.
    switchGraphicsView.setOnClickListener(null);
    switchGraphicsView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    selectTyprView.setOnClickListener(null);
    selectTyprView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    hdView.setOnClickListener(null);
    hdView = null;
    hbCloseView.setOnClickListener(null);
    hbCloseView = null;
  }
}

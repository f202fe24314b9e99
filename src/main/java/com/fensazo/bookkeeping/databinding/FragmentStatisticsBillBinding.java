/*
 * Gives typed access to the 25 child views of fragment_statistics_bill, among them a bar, a line
 * and a pie chart, two RecyclerViews, and several TextViews and ImageViews. Inflation goes through
 * the three-argument inflate, which builds the view tree and passes its root to bind. bind looks
 * up every ID in declaration order and calls the private constructor only once all are found, so a
 * finished binding holds no null field. getRoot hands the ConstraintLayout root to the hosting
 * fragment.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.fensazo.bookkeeping.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances are created
 * only by bind.
 */
public final class FragmentStatisticsBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView sbAccountRecyclerview;

  @NonNull
  public final TextView sbAmount;

  /**
   * The three chart fields use MPAndroidChart types; bind's assignment casts each lookup to
   * BarChart, LineChart or PieChart, so a different view class under these IDs throws
   * ClassCastException.
   */
  @NonNull
  public final BarChart sbBarChart;

  @NonNull
  public final ImageView sbHbClose;

  @NonNull
  public final ImageView sbHd;

  @NonNull
  public final LineChart sbLineChart;

  @NonNull
  public final LinearLayout sbLl;

  /**
   * Declared as ConstraintLayout, unlike sbLl and sbLl5, which are LinearLayouts; the view under
   * sb_ll2 must match this type or bind fails on the cast.
   */
  @NonNull
  public final ConstraintLayout sbLl2;

  @NonNull
  public final LinearLayout sbLl5;

  @NonNull
  public final PieChart sbPieChart;

  @NonNull
  public final LinearLayout sbQrxz;

  @NonNull
  public final RecyclerView sbRecyclerview;

  @NonNull
  public final ImageView sbRqxia;

  @NonNull
  public final TextView sbSelectDate;

  @NonNull
  public final LinearLayout sbSelectTypr;

  @NonNull
  public final ImageView sbSwitchGraphics;

  @NonNull
  public final TextView sbTvDay;

  @NonNull
  public final TextView sbTvMonth;

  @NonNull
  public final TextView sbTvWeek;

  @NonNull
  public final TextView sbTvYear;

  @NonNull
  public final TextView sbTypr;

  /**
   * sbVi1, sbVi2 and sbVi3 are typed as plain View, so only View methods are usable on them
   * without a cast.
   */
  @NonNull
  public final View sbVi1;

  @NonNull
  public final View sbVi2;

  @NonNull
  public final View sbVi3;

  @NonNull
  public final ImageView sbXia;

  /**
   * Called only from bind, after each reference has passed a null check; it stores the references
   * exactly as given.
   */
  private FragmentStatisticsBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView sbAccountRecyclerview, @NonNull TextView sbAmount,
      @NonNull BarChart sbBarChart, @NonNull ImageView sbHbClose, @NonNull ImageView sbHd,
      @NonNull LineChart sbLineChart, @NonNull LinearLayout sbLl,
      @NonNull ConstraintLayout sbLl2, @NonNull LinearLayout sbLl5,
      @NonNull PieChart sbPieChart, @NonNull LinearLayout sbQrxz,
      @NonNull RecyclerView sbRecyclerview, @NonNull ImageView sbRqxia,
      @NonNull TextView sbSelectDate, @NonNull LinearLayout sbSelectTypr,
      @NonNull ImageView sbSwitchGraphics, @NonNull TextView sbTvDay, @NonNull TextView sbTvMonth,
      @NonNull TextView sbTvWeek, @NonNull TextView sbTvYear, @NonNull TextView sbTypr,
      @NonNull View sbVi1, @NonNull View sbVi2, @NonNull View sbVi3, @NonNull ImageView sbXia) {
    this.rootView = rootView;
    this.sbAccountRecyclerview = sbAccountRecyclerview;
    this.sbAmount = sbAmount;
    this.sbBarChart = sbBarChart;
    this.sbHbClose = sbHbClose;
    this.sbHd = sbHd;
    this.sbLineChart = sbLineChart;
    this.sbLl = sbLl;
    this.sbLl2 = sbLl2;
    this.sbLl5 = sbLl5;
    this.sbPieChart = sbPieChart;
    this.sbQrxz = sbQrxz;
    this.sbRecyclerview = sbRecyclerview;
    this.sbRqxia = sbRqxia;
    this.sbSelectDate = sbSelectDate;
    this.sbSelectTypr = sbSelectTypr;
    this.sbSwitchGraphics = sbSwitchGraphics;
    this.sbTvDay = sbTvDay;
    this.sbTvMonth = sbTvMonth;
    this.sbTvWeek = sbTvWeek;
    this.sbTvYear = sbTvYear;
    this.sbTypr = sbTypr;
    this.sbVi1 = sbVi1;
    this.sbVi2 = sbVi2;
    this.sbVi3 = sbVi3;
    this.sbXia = sbXia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, which is the inflated layout root rather than any parent it
    // was added to.
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, because attaching there
    // would make inflate return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_statistics_bill, parent, false);
    // Callers passing true must supply a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the first missing view.
    // For example, if sb_pie_chart is absent, the first nine lookups succeed, the tenth breaks,
    // the remaining fifteen are skipped, and id holds R.id.sb_pie_chart. Only when all 25 are
    // found does control reach the constructor call.
    missingId: {
      id = R.id.sb_account_recyclerview;
      RecyclerView sbAccountRecyclerview = rootView.findViewById(id);
      if (sbAccountRecyclerview == null) {
        break missingId;
      }

      id = R.id.sb_amount;
      TextView sbAmount = rootView.findViewById(id);
      if (sbAmount == null) {
        break missingId;
      }

      id = R.id.sb_bar_chart;
      BarChart sbBarChart = rootView.findViewById(id);
      if (sbBarChart == null) {
        break missingId;
      }

      id = R.id.sb_hb_close;
      ImageView sbHbClose = rootView.findViewById(id);
      if (sbHbClose == null) {
        break missingId;
      }

      id = R.id.sb_hd;
      ImageView sbHd = rootView.findViewById(id);
      if (sbHd == null) {
        break missingId;
      }

      id = R.id.sb_line_chart;
      LineChart sbLineChart = rootView.findViewById(id);
      if (sbLineChart == null) {
        break missingId;
      }

      id = R.id.sb_ll;
      LinearLayout sbLl = rootView.findViewById(id);
      if (sbLl == null) {
        break missingId;
      }

      id = R.id.sb_ll2;
      ConstraintLayout sbLl2 = rootView.findViewById(id);
      if (sbLl2 == null) {
        break missingId;
      }

      id = R.id.sb_ll5;
      LinearLayout sbLl5 = rootView.findViewById(id);
      if (sbLl5 == null) {
        break missingId;
      }

      id = R.id.sb_pie_chart;
      PieChart sbPieChart = rootView.findViewById(id);
      if (sbPieChart == null) {
        break missingId;
      }

      id = R.id.sb_qrxz;
      LinearLayout sbQrxz = rootView.findViewById(id);
      if (sbQrxz == null) {
        break missingId;
      }

      id = R.id.sb_recyclerview;
      RecyclerView sbRecyclerview = rootView.findViewById(id);
      if (sbRecyclerview == null) {
        break missingId;
      }

      id = R.id.sb_rqxia;
      ImageView sbRqxia = rootView.findViewById(id);
      if (sbRqxia == null) {
        break missingId;
      }

      id = R.id.sb_select_date;
      TextView sbSelectDate = rootView.findViewById(id);
      if (sbSelectDate == null) {
        break missingId;
      }

      id = R.id.sb_select_typr;
      LinearLayout sbSelectTypr = rootView.findViewById(id);
      if (sbSelectTypr == null) {
        break missingId;
      }

      id = R.id.sb_switch_graphics;
      ImageView sbSwitchGraphics = rootView.findViewById(id);
      if (sbSwitchGraphics == null) {
        break missingId;
      }

      id = R.id.sb_tv_day;
      TextView sbTvDay = rootView.findViewById(id);
      if (sbTvDay == null) {
        break missingId;
      }

      id = R.id.sb_tv_month;
      TextView sbTvMonth = rootView.findViewById(id);
      if (sbTvMonth == null) {
        break missingId;
      }

      id = R.id.sb_tv_week;
      TextView sbTvWeek = rootView.findViewById(id);
      if (sbTvWeek == null) {
        break missingId;
      }

      id = R.id.sb_tv_year;
      TextView sbTvYear = rootView.findViewById(id);
      if (sbTvYear == null) {
        break missingId;
      }

      id = R.id.sb_typr;
      TextView sbTypr = rootView.findViewById(id);
      if (sbTypr == null) {
        break missingId;
      }

      id = R.id.sb_vi1;
      View sbVi1 = rootView.findViewById(id);
      if (sbVi1 == null) {
        break missingId;
      }

      id = R.id.sb_vi2;
      View sbVi2 = rootView.findViewById(id);
      if (sbVi2 == null) {
        break missingId;
      }

      id = R.id.sb_vi3;
      View sbVi3 = rootView.findViewById(id);
      if (sbVi3 == null) {
        break missingId;
      }

      id = R.id.sb_xia;
      ImageView sbXia = rootView.findViewById(id);
      if (sbXia == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be a ConstraintLayout; any other root type
      // throws ClassCastException after all lookups have passed.
      return new FragmentStatisticsBillBinding((ConstraintLayout) rootView, sbAccountRecyclerview,
          sbAmount, sbBarChart, sbHbClose, sbHd, sbLineChart, sbLl, sbLl2, sbLl5, sbPieChart,
          sbQrxz, sbRecyclerview, sbRqxia, sbSelectDate, sbSelectTypr, sbSwitchGraphics, sbTvDay,
          sbTvMonth, sbTvWeek, sbTvYear, sbTypr, sbVi1, sbVi2, sbVi3, sbXia);
    }
    // Runs only after a break; resolves id to its package:type/entry resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps the @NonNull contract on every field of the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

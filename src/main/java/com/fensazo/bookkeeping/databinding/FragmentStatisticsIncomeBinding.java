/*
 * Binds the views of the fragment_statistics_income layout to typed final fields, in the same way
 * the expenditure binding does for its own layout. inflate builds the view tree and hands it to
 * bind. bind resolves the children in a fixed order and either returns the binding or throws for
 * the first id it cannot resolve. The root doubles as the statisticsIncome field, so there is no
 * separate lookup for it.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.fensazo.bookkeeping.R;

public final class FragmentStatisticsIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout statisticsIncome;

  @NonNull
  public final LinearLayout statisticsIncomeLl1;

  @NonNull
  public final LinearLayout statisticsIncomeNo;

  @NonNull
  public final LinearLayout statisticsIncomeNoAccountingRecord;

  @NonNull
  public final PieChart statisticsIncomePieChart;

  @NonNull
  public final RecyclerView statisticsIncomeRecyclerview;

  @NonNull
  public final TextView statisticsIncomeTvAmount;

  @NonNull
  public final TextView statisticsIncomeTvPrompt;

  @NonNull
  public final LinearLayout statisticsIncomeYes;

  /**
   * The id view_01 also appears in the expenditure layout. Ids are shared across the app's
   * layouts, but bind searches only below its own root, so the two never mix.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Every parameter is non-null by the time it arrives here, because bind breaks out before the
   * constructor when any lookup returns null.
   */
  private FragmentStatisticsIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout statisticsIncome, @NonNull LinearLayout statisticsIncomeLl1,
      @NonNull LinearLayout statisticsIncomeNo,
      @NonNull LinearLayout statisticsIncomeNoAccountingRecord,
      @NonNull PieChart statisticsIncomePieChart,
      @NonNull RecyclerView statisticsIncomeRecyclerview, @NonNull TextView statisticsIncomeTvAmount,
      @NonNull TextView statisticsIncomeTvPrompt, @NonNull LinearLayout statisticsIncomeYes,
      @NonNull View view01, @NonNull View view02) {
    this.rootView = rootView;
    this.statisticsIncome = statisticsIncome;
    this.statisticsIncomeLl1 = statisticsIncomeLl1;
    this.statisticsIncomeNo = statisticsIncomeNo;
    this.statisticsIncomeNoAccountingRecord = statisticsIncomeNoAccountingRecord;
    this.statisticsIncomePieChart = statisticsIncomePieChart;
    this.statisticsIncomeRecyclerview = statisticsIncomeRecyclerview;
    this.statisticsIncomeTvAmount = statisticsIncomeTvAmount;
    this.statisticsIncomeTvPrompt = statisticsIncomeTvPrompt;
    this.statisticsIncomeYes = statisticsIncomeYes;
    this.view01 = view01;
    this.view02 = view02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attaching, so the root keeps no parent
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attaching is wanted, so that inflation and
    // attaching stay separate steps. Supplying parent still gives the root LayoutParams suited to
    // that parent.
    View root = inflater.inflate(R.layout.fragment_statistics_income, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-child check can run.
      ConstraintLayout statisticsIncome = (ConstraintLayout) rootView;

      id = R.id.statistics_income_ll1;
      LinearLayout statisticsIncomeLl1 = rootView.findViewById(id);
      if (statisticsIncomeLl1 == null) {
        break missingId;
      }

      // Checks run in the order written here. If both statistics_income_no and
      // statistics_income_pie_chart are absent, the exception names statistics_income_no, because
      // it is tried first.
      id = R.id.statistics_income_no;
      LinearLayout statisticsIncomeNo = rootView.findViewById(id);
      if (statisticsIncomeNo == null) {
        break missingId;
      }

      id = R.id.statistics_income_no_accounting_record;
      LinearLayout statisticsIncomeNoAccountingRecord = rootView.findViewById(id);
      if (statisticsIncomeNoAccountingRecord == null) {
        break missingId;
      }

      id = R.id.statistics_income_pie_chart;
      PieChart statisticsIncomePieChart = rootView.findViewById(id);
      if (statisticsIncomePieChart == null) {
        break missingId;
      }

      id = R.id.statistics_income_recyclerview;
      RecyclerView statisticsIncomeRecyclerview = rootView.findViewById(id);
      if (statisticsIncomeRecyclerview == null) {
        break missingId;
      }

      id = R.id.statistics_income_tv_amount;
      TextView statisticsIncomeTvAmount = rootView.findViewById(id);
      if (statisticsIncomeTvAmount == null) {
        break missingId;
      }

      id = R.id.statistics_income_tv_prompt;
      TextView statisticsIncomeTvPrompt = rootView.findViewById(id);
      if (statisticsIncomeTvPrompt == null) {
        break missingId;
      }

      id = R.id.statistics_income_yes;
      LinearLayout statisticsIncomeYes = rootView.findViewById(id);
      if (statisticsIncomeYes == null) {
        break missingId;
      }

      id = R.id.view_01;
      View view01 = rootView.findViewById(id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view_02;
      View view02 = rootView.findViewById(id);
      if (view02 == null) {
        break missingId;
      }

      // Control reaches here only after all ten child lookups succeeded. rootView is cast once
      // more so it can be stored as the private root.
      return new FragmentStatisticsIncomeBinding((ConstraintLayout) rootView, statisticsIncome,
          statisticsIncomeLl1, statisticsIncomeNo, statisticsIncomeNoAccountingRecord,
          statisticsIncomePieChart, statisticsIncomeRecyclerview, statisticsIncomeTvAmount,
          statisticsIncomeTvPrompt, statisticsIncomeYes, view01, view02);
    }
    // The id left in the variable by the break is turned into a resource name such as one ending
    // in id/statistics_income_ll1, so the error names a layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

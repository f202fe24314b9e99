/*
 * Gives typed, direct references to the views of the fragment_statistics_expenditure layout, so
 * callers never do their own id lookups. Both inflate overloads inflate the layout and pass the
 * result to bind. bind finds each required child by id, then either builds the binding or throws
 * an exception naming the first id it could not find. Every reference is final and set once in the
 * private constructor, so a binding stays tied to the single view tree it was built from.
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

public final class FragmentStatisticsExpenditureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout statisticsExpenditure;

  @NonNull
  public final LinearLayout statisticsExpenditureLl1;

  @NonNull
  public final LinearLayout statisticsExpenditureNoAccountingRecord;

  /**
   * The type comes from the MPAndroidChart library. If the layout declared some other view under
   * this id, the implicit cast of the findViewById result in bind would throw ClassCastException.
   */
  @NonNull
  public final PieChart statisticsExpenditurePieChart;

  @NonNull
  public final RecyclerView statisticsExpenditureRecyclerview;

  @NonNull
  public final TextView statisticsExpenditureTvAmount;

  @NonNull
  public final TextView statisticsExpenditureTvPrompt;

  @NonNull
  public final LinearLayout statisticsNo;

  @NonNull
  public final LinearLayout statisticsYes;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked every argument for null.
   */
  private FragmentStatisticsExpenditureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout statisticsExpenditure,
      @NonNull LinearLayout statisticsExpenditureLl1,
      @NonNull LinearLayout statisticsExpenditureNoAccountingRecord,
      @NonNull PieChart statisticsExpenditurePieChart,
      @NonNull RecyclerView statisticsExpenditureRecyclerview,
      @NonNull TextView statisticsExpenditureTvAmount, @NonNull TextView statisticsExpenditureTvPrompt,
      @NonNull LinearLayout statisticsNo, @NonNull LinearLayout statisticsYes, @NonNull View view01,
      @NonNull View view02) {
    this.rootView = rootView;
    this.statisticsExpenditure = statisticsExpenditure;
    this.statisticsExpenditureLl1 = statisticsExpenditureLl1;
    this.statisticsExpenditureNoAccountingRecord = statisticsExpenditureNoAccountingRecord;
    this.statisticsExpenditurePieChart = statisticsExpenditurePieChart;
    this.statisticsExpenditureRecyclerview = statisticsExpenditureRecyclerview;
    this.statisticsExpenditureTvAmount = statisticsExpenditureTvAmount;
    this.statisticsExpenditureTvPrompt = statisticsExpenditureTvPrompt;
    this.statisticsNo = statisticsNo;
    this.statisticsYes = statisticsYes;
    this.view01 = view01;
    this.view02 = view02;
  }

  /**
   * This override narrows the ViewBinding return type to ConstraintLayout, so callers get the
   * layout class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the root's layout_ attributes into
    // LayoutParams. The root only gets real params when a later addView supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is false. This lets the inflater build LayoutParams
    // of the parent's kind from the root's layout_ attributes without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_statistics_expenditure, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent makes the addView
    // call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsExpenditureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up. A root of any other class fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout statisticsExpenditure = (ConstraintLayout) rootView;

      // id is assigned before each lookup, so a failed lookup breaks out with the id it was
      // searching for still in the variable.
      id = R.id.statistics_expenditure_ll1;
      LinearLayout statisticsExpenditureLl1 = rootView.findViewById(id);
      if (statisticsExpenditureLl1 == null) {
        break missingId;
      }

      id = R.id.statistics_expenditure_no_accounting_record;
      LinearLayout statisticsExpenditureNoAccountingRecord = rootView.findViewById(id);
      if (statisticsExpenditureNoAccountingRecord == null) {
        break missingId;
      }

      id = R.id.statistics_expenditure_pie_chart;
      PieChart statisticsExpenditurePieChart = rootView.findViewById(id);
      if (statisticsExpenditurePieChart == null) {
        break missingId;
      }

      id = R.id.statistics_expenditure_recyclerview;
      RecyclerView statisticsExpenditureRecyclerview = rootView.findViewById(id);
      if (statisticsExpenditureRecyclerview == null) {
        break missingId;
      }

      id = R.id.statistics_expenditure_tv_amount;
      TextView statisticsExpenditureTvAmount = rootView.findViewById(id);
      if (statisticsExpenditureTvAmount == null) {
        break missingId;
      }

      id = R.id.statistics_expenditure_tv_prompt;
      TextView statisticsExpenditureTvPrompt = rootView.findViewById(id);
      if (statisticsExpenditureTvPrompt == null) {
        break missingId;
      }

      id = R.id.statistics_no;
      LinearLayout statisticsNo = rootView.findViewById(id);
      if (statisticsNo == null) {
        break missingId;
      }

      id = R.id.statistics_yes;
      LinearLayout statisticsYes = rootView.findViewById(id);
      if (statisticsYes == null) {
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

      // This line is reached only when every lookup above found a view. rootView is passed twice:
      // once as the root and once as statisticsExpenditure.
      return new FragmentStatisticsExpenditureBinding((ConstraintLayout) rootView,
          statisticsExpenditure, statisticsExpenditureLl1, statisticsExpenditureNoAccountingRecord,
          statisticsExpenditurePieChart, statisticsExpenditureRecyclerview,
          statisticsExpenditureTvAmount, statisticsExpenditureTvPrompt, statisticsNo, statisticsYes,
          view01, view02);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. For
    // example, a missing pie chart yields a name ending in id/statistics_expenditure_pie_chart.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one view is ever reported, because the lookups after the first failure never run.
    // Fixing that id can therefore bring the next missing one to light.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

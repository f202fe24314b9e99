/*
 * Binds the views of the expenditure statistics layout to fields of a
 * StatisticsExpenditureFragment and later clears them. The constructor looks up each view by id
 * under the given source view and assigns it to the matching fragment field. unbind() then sets
 * every field back to null, and it may be called only once per binding.
 */
package com.fensazo.bookkeeping.fragment.statistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.fensazo.bookkeeping.R;

public class StatisticsExpenditureFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; null means unbind() has already run.
   */
  private StatisticsExpenditureFragment target;

  /**
   * Must run on the UI thread; each lookup throws if its id is missing under source or the view is
   * not of the requested class, naming the quoted field in the message.
   */
  @UiThread
  public StatisticsExpenditureFragment_ViewBinding(StatisticsExpenditureFragment target,
      View source) {
    this.target = target;

    target.statisticsExpenditureTvPrompt = Utils.findRequiredViewAsType(source, R.id.statistics_expenditure_tv_prompt, "field 'statisticsExpenditureTvPrompt'", TextView.class);
    target.statisticsExpenditureTvAmount = Utils.findRequiredViewAsType(source, R.id.statistics_expenditure_tv_amount, "field 'statisticsExpenditureTvAmount'", TextView.class);
    target.statisticsExpenditureLl1 = Utils.findRequiredViewAsType(source, R.id.statistics_expenditure_ll1, "field 'statisticsExpenditureLl1'", LinearLayout.class);
    target.statisticsExpenditurePieChart = Utils.findRequiredViewAsType(source, R.id.statistics_expenditure_pie_chart, "field 'statisticsExpenditurePieChart'", PieChart.class);
    target.statisticsExpenditureRecyclerview = Utils.findRequiredViewAsType(source, R.id.statistics_expenditure_recyclerview, "field 'statisticsExpenditureRecyclerview'", RecyclerView.class);
    target.statisticsExpenditureNoAccountingRecord = Utils.findRequiredViewAsType(source, R.id.statistics_expenditure_no_accounting_record, "field 'statisticsExpenditureNoAccountingRecord'", LinearLayout.class);
    target.statisticsYes = Utils.findRequiredViewAsType(source, R.id.statistics_yes, "field 'statisticsYes'", LinearLayout.class);
    target.statisticsNo = Utils.findRequiredViewAsType(source, R.id.statistics_no, "field 'statisticsNo'", LinearLayout.class);
  }

  /**
   * Subclasses overriding this must call super; a second call on the same binding throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    StatisticsExpenditureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the null check above instead of silently
    // nulling again.
    this.target = null;

    // Dropping these references leaves the fragment holding none of the bound views.
    target.statisticsExpenditureTvPrompt = null;
    target.statisticsExpenditureTvAmount = null;
    target.statisticsExpenditureLl1 = null;
    target.statisticsExpenditurePieChart = null;
    target.statisticsExpenditureRecyclerview = null;
    target.statisticsExpenditureNoAccountingRecord = null;
    target.statisticsYes = null;
    target.statisticsNo = null;
  }
}

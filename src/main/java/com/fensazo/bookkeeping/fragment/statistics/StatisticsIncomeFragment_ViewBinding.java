/*
 * Binds the income statistics fragment's view fields to views looked up by id under a given root
 * view, and clears them again on unbind. The constructor finds eight required views, casts each to
 * its field's type and stores it on the target. unbind nulls the same eight fields and drops the
 * target, so each binding can be unbound only once.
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

public class StatisticsIncomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private StatisticsIncomeFragment target;

  @UiThread
  public StatisticsIncomeFragment_ViewBinding(StatisticsIncomeFragment target, View source) {
    this.target = target;

    // Fails if the id is absent under source or the view has another type; the quoted field name
    // labels that error.
    target.statisticsIncomeTvPrompt = Utils.findRequiredViewAsType(source, R.id.statistics_income_tv_prompt, "field 'statisticsIncomeTvPrompt'", TextView.class);
    target.statisticsIncomeTvAmount = Utils.findRequiredViewAsType(source, R.id.statistics_income_tv_amount, "field 'statisticsIncomeTvAmount'", TextView.class);
    target.statisticsIncomeYes = Utils.findRequiredViewAsType(source, R.id.statistics_income_yes, "field 'statisticsIncomeYes'", LinearLayout.class);
    target.statisticsIncomeNo = Utils.findRequiredViewAsType(source, R.id.statistics_income_no, "field 'statisticsIncomeNo'", LinearLayout.class);
    target.statisticsIncomeLl1 = Utils.findRequiredViewAsType(source, R.id.statistics_income_ll1, "field 'statisticsIncomeLl1'", LinearLayout.class);
    target.statisticsIncomePieChart = Utils.findRequiredViewAsType(source, R.id.statistics_income_pie_chart, "field 'statisticsIncomePieChart'", PieChart.class);
    target.statisticsIncomeRecyclerview = Utils.findRequiredViewAsType(source, R.id.statistics_income_recyclerview, "field 'statisticsIncomeRecyclerview'", RecyclerView.class);
    target.statisticsIncomeNoAccountingRecord = Utils.findRequiredViewAsType(source, R.id.statistics_income_no_accounting_record, "field 'statisticsIncomeNoAccountingRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields below be cleared after this.target is already null.
    StatisticsIncomeFragment target = this.target;
    // A second unbind call throws here rather than touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment no longer holds references to these views after
    // unbind.
    target.statisticsIncomeTvPrompt = null;
    target.statisticsIncomeTvAmount = null;
    target.statisticsIncomeYes = null;
    target.statisticsIncomeNo = null;
    target.statisticsIncomeLl1 = null;
    target.statisticsIncomePieChart = null;
    target.statisticsIncomeRecyclerview = null;
    target.statisticsIncomeNoAccountingRecord = null;
  }
}

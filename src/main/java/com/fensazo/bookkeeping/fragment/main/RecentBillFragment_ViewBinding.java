/*
 * Binds the fields of a RecentBillFragment to views found in its inflated layout, and sends taps
 * on eight of those views to the fragment's single onViewClicked handler. The constructor does
 * every lookup in one pass. It stops with an exception as soon as a required id is absent or its
 * view is not of the declared class. Each clickable view is also kept in a field of this binder so
 * that unbind can detach its listener later. unbind must follow the constructor and run only once:
 * it nulls every bound fragment field, clears the eight listeners, and makes any second call
 * throw.
 */
package com.fensazo.bookkeeping.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.RiseNumberTV.RiseNumberTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecentBillFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private RecentBillFragment target;

  /**
   * Clickable views are held here only so that unbind can remove their listeners. The fragment's
   * own view fields are nulled separately.
   */
  private View bookManagementView;

  private View ivDateView;

  private View tvLeftTimeView;

  private View tvTimeView;

  private View tvRightTimeView;

  private View writeNoteView;

  private View ivFmwView;

  private View ivToRedPackageView;

  public RecentBillFragment_ViewBinding(final RecentBillFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the quoted field when the id is not
    // under source. A layout that loses one of these ids therefore fails here at bind time, not
    // later as a null in the fragment.
    target.recentBillView01 = Utils.findRequiredView(source, R.id.recent_bill_view_01, "field 'recentBillView01'");
    target.recentBillView02 = Utils.findRequiredView(source, R.id.recent_bill_view_02, "field 'recentBillView02'");
    View view;
    // Clickable views are looked up once as a plain View and cast for the fragment field. That
    // same instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.recent_bill_book_management, "field 'recentBillBookManagement' and method 'onViewClicked'");
    target.recentBillBookManagement = Utils.castView(view, R.id.recent_bill_book_management, "field 'recentBillBookManagement'", ImageView.class);
    bookManagementView = view;
    // DebouncingOnClickListener drops further clicks until its reset runs on the main thread, so a
    // quick double tap reaches onViewClicked once. Every clickable view shares that handler, which
    // must tell them apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recent_bill_iv_date, "field 'recentBillIvDate' and method 'onViewClicked'");
    target.recentBillIvDate = Utils.castView(view, R.id.recent_bill_iv_date, "field 'recentBillIvDate'", ImageView.class);
    ivDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView throws IllegalStateException if the view under this id is not an ImageView, so the
    // fragment field and the layout element must both agree with that class.
    view = Utils.findRequiredView(source, R.id.recent_bill_tv_left_time, "field 'recentBillTvLeftTime' and method 'onViewClicked'");
    target.recentBillTvLeftTime = Utils.castView(view, R.id.recent_bill_tv_left_time, "field 'recentBillTvLeftTime'", ImageView.class);
    tvLeftTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recent_bill_tv_time, "field 'recentBillTvTime' and method 'onViewClicked'");
    target.recentBillTvTime = Utils.castView(view, R.id.recent_bill_tv_time, "field 'recentBillTvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recent_bill_tv_right_time, "field 'recentBillTvRightTime' and method 'onViewClicked'");
    target.recentBillTvRightTime = Utils.castView(view, R.id.recent_bill_tv_right_time, "field 'recentBillTvRightTime'", ImageView.class);
    tvRightTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display data are found and cast in one step. They get no listener and need
    // no field in this binder.
    target.recentBillLl = Utils.findRequiredViewAsType(source, R.id.recent_bill_ll, "field 'recentBillLl'", LinearLayout.class);
    // RiseNumberTextView comes from the project's own widget package; the cast fails if the layout
    // uses a plain TextView under this id.
    target.recentBillTvBudget = Utils.findRequiredViewAsType(source, R.id.recent_bill_tv_budget, "field 'recentBillTvBudget'", RiseNumberTextView.class);
    target.recentBillIncomeAmount = Utils.findRequiredViewAsType(source, R.id.recent_bill_income_amount, "field 'recentBillIncomeAmount'", RiseNumberTextView.class);
    target.recentBillIncomeMonth = Utils.findRequiredViewAsType(source, R.id.recent_bill_income_month, "field 'recentBillIncomeMonth'", TextView.class);
    target.recentBillExpenditureAmount = Utils.findRequiredViewAsType(source, R.id.recent_bill_expenditure_amount, "field 'recentBillExpenditureAmount'", RiseNumberTextView.class);
    target.recentBillExpenditureMonth = Utils.findRequiredViewAsType(source, R.id.recent_bill_expenditure_month, "field 'recentBillExpenditureMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recent_bill_write_note, "field 'recentBillWriteNote' and method 'onViewClicked'");
    target.recentBillWriteNote = Utils.castView(view, R.id.recent_bill_write_note, "field 'recentBillWriteNote'", ImageView.class);
    writeNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recentBillRecyclerView = Utils.findRequiredViewAsType(source, R.id.recent_bill_recycler_view, "field 'recentBillRecyclerView'", RecyclerView.class);
    target.recentBillBudget = Utils.findRequiredViewAsType(source, R.id.recent_bill_budget, "field 'recentBillBudget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recent_bill_iv_fmw, "field 'recentBillIvFmw' and method 'onViewClicked'");
    target.recentBillIvFmw = Utils.castView(view, R.id.recent_bill_iv_fmw, "field 'recentBillIvFmw'", ImageView.class);
    ivFmwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recentBillSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.recent_bill_smartrefreshlayout, "field 'recentBillSmartrefreshlayout'", SmartRefreshLayout.class);
    // This id has no recent_bill_ prefix but must still be reachable under source, or binding
    // fails like any other required view.
    view = Utils.findRequiredView(source, R.id.iv_to_red_package, "field 'ivToRedPackage' and method 'onViewClicked'");
    target.ivToRedPackage = Utils.castView(view, R.id.iv_to_red_package, "field 'ivToRedPackage'", ImageView.class);
    ivToRedPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything else. A second call
    // therefore fails fast with IllegalStateException instead of running the cleanup again.
    RecentBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // instance lives on. Fragment code must not touch these fields after unbind.
    target.recentBillView01 = null;
    target.recentBillView02 = null;
    target.recentBillBookManagement = null;
    target.recentBillIvDate = null;
    target.recentBillTvLeftTime = null;
    target.recentBillTvTime = null;
    target.recentBillTvRightTime = null;
    target.recentBillLl = null;
    target.recentBillTvBudget = null;
    target.recentBillIncomeAmount = null;
    target.recentBillIncomeMonth = null;
    target.recentBillExpenditureAmount = null;
    target.recentBillExpenditureMonth = null;
    target.recentBillWriteNote = null;
    target.recentBillRecyclerView = null;
    target.recentBillBudget = null;
    target.recentBillIvFmw = null;
    target.recentBillSmartrefreshlayout = null;
    target.ivToRedPackage = null;

    // Each listener is an anonymous class that captures target, so it is removed before the view
    // reference is dropped.
    bookManagementView.setOnClickListener(null);
    bookManagementView = null;
    ivDateView.setOnClickListener(null);
    ivDateView = null;
    tvLeftTimeView.setOnClickListener(null);
    tvLeftTimeView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvRightTimeView.setOnClickListener(null);
    tvRightTimeView = null;
    writeNoteView.setOnClickListener(null);
    writeNoteView = null;
    ivFmwView.setOnClickListener(null);
    ivFmwView = null;
    ivToRedPackageView.setOnClickListener(null);
    ivToRedPackageView = null;
  }
}

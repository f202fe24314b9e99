/*
 * Binds InvoiceAssistantActivity's six annotated fields to views found by id under a root view. It
 * wires the back arrow and the add button to the activity's single onViewClicked(View) handler.
 * Each listener passes the tapped view along, so the handler can switch on its id. unbind nulls
 * every field, detaches both listeners and may run only once.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceAssistantActivity_ViewBinding implements Unbinder {
  private InvoiceAssistantActivity target;

  /**
   * Kept only so unbind can detach the listener set on the back arrow.
   */
  private View iaIvReturnView;

  /**
   * Kept only so unbind can detach the listener set on the add button.
   */
  private View iaAddView;

  /**
   * Uses the decor view as the root, so setContentView must have run before binding.
   */
  public InvoiceAssistantActivity_ViewBinding(InvoiceAssistantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceAssistantActivity_ViewBinding(final InvoiceAssistantActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ia_iv_return, "field 'iaIvReturn' and method 'onViewClicked'");
    target.iaIvReturn = Utils.castView(view, R.id.ia_iv_return, "field 'iaIvReturn'", ImageView.class);
    iaIvReturnView = view;
    // The debounced listener drops rapid repeat taps before passing the tapped view to the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iaSelectedDate = Utils.findRequiredViewAsType(source, R.id.ia_selected_date, "field 'iaSelectedDate'", TextView.class);
    target.iaTitle = Utils.findRequiredViewAsType(source, R.id.ia_title, "field 'iaTitle'", RelativeLayout.class);
    target.iaRecyclerView = Utils.findRequiredViewAsType(source, R.id.ia_recycler_view, "field 'iaRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ia_add, "field 'iaAdd' and method 'onViewClicked'");
    target.iaAdd = Utils.castView(view, R.id.ia_add, "field 'iaAdd'", TextView.class);
    iaAddView = view;
    // Same debounced routing for the add button, which the handler tells apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iaSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.ia_smartrefreshlayout, "field 'iaSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceAssistantActivity target = this.target;
    // A second call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iaIvReturn = null;
    target.iaSelectedDate = null;
    target.iaTitle = null;
    target.iaRecyclerView = null;
    target.iaAdd = null;
    target.iaSmartrefreshlayout = null;

    // Detaching both listeners releases their captured references to the activity.
    iaIvReturnView.setOnClickListener(null);
    iaIvReturnView = null;
    iaAddView.setOnClickListener(null);
    iaAddView = null;
  }
}

/*
 * Assigns the fragment's two RecyclerView fields from its layout by id, and unbind nulls them
 * again. Binding throws if either id is missing or is not a RecyclerView, and a second unbind
 * throws IllegalStateException.
 */
package com.fensazo.bookkeeping.fragment.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;

public class StatisticsFragment_ViewBinding implements Unbinder {
  private StatisticsFragment target;

  public StatisticsFragment_ViewBinding(StatisticsFragment target, View source) {
    this.target = target;

    target.mainSharedLedger = Utils.findRequiredViewAsType(source, R.id.main_shared_ledger, "field 'mainSharedLedger'", RecyclerView.class);
    target.mainPersonalAccountBook = Utils.findRequiredViewAsType(source, R.id.main_personal_account_book, "field 'mainPersonalAccountBook'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatisticsFragment target = this.target;
    // A null target means unbind already ran, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainSharedLedger = null;
    target.mainPersonalAccountBook = null;
  }
}

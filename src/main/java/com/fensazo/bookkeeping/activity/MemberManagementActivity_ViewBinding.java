/*
 * Connects MemberManagementActivity's annotated fields to views in its layout and routes
 * back-arrow clicks to onViewClicked. The single-argument constructor searches from the window's
 * decor view. unbind nulls every field and the listener, and it throws if called twice.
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

public class MemberManagementActivity_ViewBinding implements Unbinder {
  private MemberManagementActivity target;

  /**
   * Kept only so unbind can detach the back arrow's click listener.
   */
  private View mmIvReturnView;

  public MemberManagementActivity_ViewBinding(MemberManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberManagementActivity_ViewBinding(final MemberManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // renamed view id fails at bind time.
    view = Utils.findRequiredView(source, R.id.mm_iv_return, "field 'mmIvReturn' and method 'onViewClicked'");
    target.mmIvReturn = Utils.castView(view, R.id.mm_iv_return, "field 'mmIvReturn'", ImageView.class);
    mmIvReturnView = view;
    // The debouncing listener ignores taps that come too close after a handled click, so one
    // double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mmTitle = Utils.findRequiredViewAsType(source, R.id.mm_title, "field 'mmTitle'", TextView.class);
    target.mmRlTitle = Utils.findRequiredViewAsType(source, R.id.mm_rl_title, "field 'mmRlTitle'", RelativeLayout.class);
    target.mmRecyclerView = Utils.findRequiredViewAsType(source, R.id.mm_recycler_view, "field 'mmRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberManagementActivity target = this.target;
    // A null target marks bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mmIvReturn = null;
    target.mmTitle = null;
    target.mmRlTitle = null;
    target.mmRecyclerView = null;

    mmIvReturnView.setOnClickListener(null);
    mmIvReturnView = null;
  }
}

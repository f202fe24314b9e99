/*
 * Finds InvitationJoinActivity's six annotated views by id under a root view, assigns them to its
 * fields after a type check, and sends debounced back-arrow clicks to onViewClicked. unbind clears
 * those fields and the listener, so the binding stops referencing the activity.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;

public class InvitationJoinActivity_ViewBinding implements Unbinder {
  private InvitationJoinActivity target;

  private View ijIvReturnView;

  /**
   * Binds against the window's decor view, which holds the layout only once setContentView has
   * run.
   */
  public InvitationJoinActivity_ViewBinding(InvitationJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationJoinActivity_ViewBinding(final InvitationJoinActivity target, View source) {
    this.target = target;

    View view;
    target.ijRlName = Utils.findRequiredViewAsType(source, R.id.ij_rl_name, "field 'ijRlName'", TextView.class);
    // The return arrow is looked up once as a plain View. That one reference fills the field,
    // receives the listener and is kept in ijIvReturnView for unbind.
    view = Utils.findRequiredView(source, R.id.ij_iv_return, "field 'ijIvReturn' and method 'onViewClicked'");
    target.ijIvReturn = Utils.castView(view, R.id.ij_iv_return, "field 'ijIvReturn'", ImageView.class);
    ijIvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ijRlTitle = Utils.findRequiredViewAsType(source, R.id.ij_rl_title, "field 'ijRlTitle'", RelativeLayout.class);
    target.ijImg = Utils.findRequiredViewAsType(source, R.id.ij_img, "field 'ijImg'", ImageView.class);
    target.addBookPrompt = Utils.findRequiredViewAsType(source, R.id.add_book_prompt, "field 'addBookPrompt'", TextView.class);
    target.ijLl = Utils.findRequiredViewAsType(source, R.id.ij_ll, "field 'ijLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvitationJoinActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ijRlName = null;
    target.ijIvReturn = null;
    target.ijRlTitle = null;
    target.ijImg = null;
    target.addBookPrompt = null;
    target.ijLl = null;

    // Detaching the listener releases its captured reference to the activity.
    ijIvReturnView.setOnClickListener(null);
    ijIvReturnView = null;
  }
}

/*
 * Connects ShareActivity's eight view fields to the views in a laid-out tree and routes five of
 * them to its onViewClicked handler, then undoes the link. Each clickable view is kept in a
 * view7f… field so that unbind can detach its listener after clearing the activity's fields.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;

/**
 * @Description : invitation activity
 *                页面
 */

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second call sees null and throws.
   */
  private ShareActivity target;

  /**
   * Only the five views with a click method get such a field; the title, the list and the scroll
   * view do not.
   */
  private View view7f0903f8;

  private View view7f0903fb;

  private View view7f0903fc;

  private View view7f0903f7;

  private View view7f0903f6;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    // Reused for every lookup. Each view7f… field is copied right after its own lookup, before the
    // next lookup overwrites it.
    View view;
    // findRequiredView throws with the quoted description if the id is missing, and castView
    // throws if the view has the wrong type.
    target.shareIvReturn = Utils.castView(view = Utils.findRequiredView(source, R.id.share_iv_return, "field 'shareIvReturn' and method 'onViewClicked'"), R.id.share_iv_return, "field 'shareIvReturn'", ImageView.class);
    view7f0903f8 = view;
    // The debouncing listener drops clicks that follow too closely. It forwards the rest with the
    // clicked view, so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareTitle = Utils.castView(view = Utils.findRequiredView(source, R.id.share_title, "field 'shareTitle'"), R.id.share_title, "field 'shareTitle'", RelativeLayout.class);
    target.shareRuleActivity = Utils.castView(view = Utils.findRequiredView(source, R.id.share_rule_activity, "field 'shareRuleActivity' and method 'onViewClicked'"), R.id.share_rule_activity, "field 'shareRuleActivity'", TextView.class);
    view7f0903fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareSuccessfulInvitation = Utils.castView(view = Utils.findRequiredView(source, R.id.share_successful_invitation, "field 'shareSuccessfulInvitation' and method 'onViewClicked'"), R.id.share_successful_invitation, "field 'shareSuccessfulInvitation'", TextView.class);
    view7f0903fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareInvitationFailed = Utils.castView(view = Utils.findRequiredView(source, R.id.share_invitation_failed, "field 'shareInvitationFailed' and method 'onViewClicked'"), R.id.share_invitation_failed, "field 'shareInvitationFailed'", TextView.class);
    view7f0903f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareRsRecycleview = Utils.castView(view = Utils.findRequiredView(source, R.id.share_rs_recycleview, "field 'shareRsRecycleview'"), R.id.share_rs_recycleview, "field 'shareRsRecycleview'", RecyclerView.class);
    target.shareGetRightNow = Utils.castView(view = Utils.findRequiredView(source, R.id.share_get_right_now, "field 'shareGetRightNow' and method 'onViewClicked'"), R.id.share_get_right_now, "field 'shareGetRightNow'", ImageView.class);
    view7f0903f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareBsl = Utils.castView(view = Utils.findRequiredView(source, R.id.share_bsl, "field 'shareBsl'"), R.id.share_bsl, "field 'shareBsl'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // Throws on a repeat call instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so code that runs in the activity after unbind sees null views.
    target.shareIvReturn = null;
    target.shareTitle = null;
    target.shareRuleActivity = null;
    target.shareSuccessfulInvitation = null;
    target.shareInvitationFailed = null;
    target.shareRsRecycleview = null;
    target.shareGetRightNow = null;
    target.shareBsl = null;

    // Removing the listeners drops the anonymous classes that capture target.
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
    view7f0903fb.setOnClickListener(null);
    view7f0903fb = null;
    view7f0903fc.setOnClickListener(null);
    view7f0903fc = null;
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
    view7f0903f6.setOnClickListener(null);
    view7f0903f6 = null;
  }
}

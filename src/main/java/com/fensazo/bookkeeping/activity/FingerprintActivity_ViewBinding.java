/*
 * Connects FingerprintActivity's annotated fields and its onViewClicked handler to the views of a
 * layout, and later undoes that wiring. The constructor looks up each required view by id, casts
 * it to the field's type and assigns it. The back arrow and forget-password views also get click
 * listeners that forward to onViewClicked. unbind clears those fields and listeners and may be
 * called only once.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.CircleImageView;

public class FingerprintActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FingerprintActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View fingerprintIvReturnView;

  private View fForgetPasswordView;

  public FingerprintActivity_ViewBinding(FingerprintActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FingerprintActivity_ViewBinding(final FingerprintActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when this id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.fingerprint_iv_return, "field 'fingerprintIvReturn' and method 'onViewClicked'");
    target.fingerprintIvReturn = Utils.castView(view, R.id.fingerprint_iv_return, "field 'fingerprintIvReturn'", ImageView.class);
    fingerprintIvReturnView = view;
    // DebouncingOnClickListener ignores further clicks posted before the current one is handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fingerprintSelectedDate = Utils.findRequiredViewAsType(source, R.id.fingerprint_selected_date, "field 'fingerprintSelectedDate'", TextView.class);
    target.fingerprintTitle = Utils.findRequiredViewAsType(source, R.id.fingerprint_title, "field 'fingerprintTitle'", RelativeLayout.class);
    target.fingerprintTv = Utils.findRequiredViewAsType(source, R.id.fingerprint_tv, "field 'fingerprintTv'", TextView.class);
    target.fingerprintIv = Utils.findRequiredViewAsType(source, R.id.fingerprint_iv, "field 'fingerprintIv'", ImageView.class);
    target.fHeadPortrait = Utils.findRequiredViewAsType(source, R.id.f_head_portrait, "field 'fHeadPortrait'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.f_forget_password, "field 'fForgetPassword' and method 'onViewClicked'");
    target.fForgetPassword = Utils.castView(view, R.id.f_forget_password, "field 'fForgetPassword'", TextView.class);
    fForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FingerprintActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fingerprintIvReturn = null;
    target.fingerprintSelectedDate = null;
    target.fingerprintTitle = null;
    target.fingerprintTv = null;
    target.fingerprintIv = null;
    target.fHeadPortrait = null;
    target.fForgetPassword = null;

    // Removing the listeners drops their references to the activity once it is unbound.
    fingerprintIvReturnView.setOnClickListener(null);
    fingerprintIvReturnView = null;
    fForgetPasswordView.setOnClickListener(null);
    fForgetPasswordView = null;
  }
}

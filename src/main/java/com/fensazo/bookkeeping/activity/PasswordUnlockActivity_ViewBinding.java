/*
 * Binds PasswordUnlockActivity's annotated view fields to views found by id under a source view,
 * checking each view's type as it is assigned. Clicks on the return arrow and the two modify rows
 * are routed to onViewClicked through debouncing listeners. unbind clears the fields and detaches
 * those listeners, and a second call throws.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;

public class PasswordUnlockActivity_ViewBinding implements Unbinder {
  private PasswordUnlockActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners; the other bound
   * views need no reference beyond the target's fields.
   */
  private View ivReturnView;

  private View modifyGesturePasswordView;

  private View modifyNumericPasswordView;

  public PasswordUnlockActivity_ViewBinding(PasswordUnlockActivity target) {
    // The activity form searches the window's decor view, so it only finds the views once the
    // layout is set, as init does by inflating before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordUnlockActivity_ViewBinding(final PasswordUnlockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, using the description to name the
    // field and method in the error; castView then fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.password_unlock_iv_return, "field 'passwordUnlockIvReturn' and method 'onViewClicked'");
    target.passwordUnlockIvReturn = Utils.castView(view, R.id.password_unlock_iv_return, "field 'passwordUnlockIvReturn'", ImageView.class);
    ivReturnView = view;
    // Each click goes through a debouncing listener that forwards to onViewClicked, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.passwordUnlockSelectedDate = Utils.findRequiredViewAsType(source, R.id.password_unlock_selected_date, "field 'passwordUnlockSelectedDate'", TextView.class);
    target.passwordUnlockTitle = Utils.findRequiredViewAsType(source, R.id.password_unlock_title, "field 'passwordUnlockTitle'", RelativeLayout.class);
    target.puFingerprintSwitch = Utils.findRequiredViewAsType(source, R.id.pu_fingerprint_switch, "field 'puFingerprintSwitch'", Switch.class);
    target.puFingerprint = Utils.findRequiredViewAsType(source, R.id.pu_fingerprint, "field 'puFingerprint'", LinearLayout.class);
    target.puGesturePasswordSwitch = Utils.findRequiredViewAsType(source, R.id.pu_gesture_password_switch, "field 'puGesturePasswordSwitch'", Switch.class);
    target.puGesturePassword = Utils.findRequiredViewAsType(source, R.id.pu_gesture_password, "field 'puGesturePassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pu_modify_gesture_password, "field 'puModifyGesturePassword' and method 'onViewClicked'");
    target.puModifyGesturePassword = Utils.castView(view, R.id.pu_modify_gesture_password, "field 'puModifyGesturePassword'", LinearLayout.class);
    modifyGesturePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.puGestureNumericSwitch = Utils.findRequiredViewAsType(source, R.id.pu_gesture_numeric_switch, "field 'puGestureNumericSwitch'", Switch.class);
    target.puNumericPassword = Utils.findRequiredViewAsType(source, R.id.pu_numeric_password, "field 'puNumericPassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pu_modify_numeric_password, "field 'puModifyNumericPassword' and method 'onViewClicked'");
    target.puModifyNumericPassword = Utils.castView(view, R.id.pu_modify_numeric_password, "field 'puModifyNumericPassword'", LinearLayout.class);
    modifyNumericPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordUnlockActivity target = this.target;
    // target is nulled first, so any later call to unbind trips this check and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references; using those fields after unbind
    // gives a NullPointerException.
    target.passwordUnlockIvReturn = null;
    target.passwordUnlockSelectedDate = null;
    target.passwordUnlockTitle = null;
    target.puFingerprintSwitch = null;
    target.puFingerprint = null;
    target.puGesturePasswordSwitch = null;
    target.puGesturePassword = null;
    target.puModifyGesturePassword = null;
    target.puGestureNumericSwitch = null;
    target.puNumericPassword = null;
    target.puModifyNumericPassword = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture target.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    modifyGesturePasswordView.setOnClickListener(null);
    modifyGesturePasswordView = null;
    modifyNumericPasswordView.setOnClickListener(null);
    modifyNumericPasswordView = null;
  }
}

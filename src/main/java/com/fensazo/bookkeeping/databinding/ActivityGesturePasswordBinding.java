/*
 * Exposes the views of the activity_gesture_password layout as typed final fields, among them a
 * LockPatternViewGroup. Callers get an instance from an inflate overload, which inflates the
 * layout and calls bind, or from bind on an existing tree. bind finds six children by id and
 * builds the object through the private constructor only when all of them are found. Otherwise it
 * throws and names the first absent id, so each field of any instance is non-null.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.GesturePassword.LockPatternViewGroup;

public final class ActivityGesturePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of another class
   * throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gesturePasswordIvReturn;

  /**
   * Declared as LockPatternViewGroup, so the gesture_password_pwd view must be of that class. bind
   * only locates it and does no setup on it.
   */
  @NonNull
  public final LockPatternViewGroup gesturePasswordPwd;

  @NonNull
  public final TextView gesturePasswordSelectedDate;

  @NonNull
  public final TextView gesturePasswordText;

  @NonNull
  public final RelativeLayout gesturePasswordTitle;

  @NonNull
  public final TextView gpForgetPassword;

  /**
   * Private, so only bind, after its null checks, can build an instance.
   */
  private ActivityGesturePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gesturePasswordIvReturn,
      @NonNull LockPatternViewGroup gesturePasswordPwd,
      @NonNull TextView gesturePasswordSelectedDate, @NonNull TextView gesturePasswordText,
      @NonNull RelativeLayout gesturePasswordTitle, @NonNull TextView gpForgetPassword) {
    this.rootView = rootView;
    this.gesturePasswordIvReturn = gesturePasswordIvReturn;
    this.gesturePasswordPwd = gesturePasswordPwd;
    this.gesturePasswordSelectedDate = gesturePasswordSelectedDate;
    this.gesturePasswordText = gesturePasswordText;
    this.gesturePasswordTitle = gesturePasswordTitle;
    this.gpForgetPassword = gpForgetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGesturePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGesturePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true, addView attaches it, and
    // parent must be non-null for that call.
    View root = inflater.inflate(R.layout.activity_gesture_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGesturePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // First id checked. If only gp_forget_password were absent, all five earlier lookups succeed
      // and the exception names gp_forget_password, the last one tried.
      id = R.id.gesture_password_iv_return;
      ImageView gesturePasswordIvReturn = rootView.findViewById(id);
      if (gesturePasswordIvReturn == null) {
        break missingId;
      }

      id = R.id.gesture_password_pwd;
      LockPatternViewGroup gesturePasswordPwd = rootView.findViewById(id);
      if (gesturePasswordPwd == null) {
        break missingId;
      }

      id = R.id.gesture_password_selected_date;
      TextView gesturePasswordSelectedDate = rootView.findViewById(id);
      if (gesturePasswordSelectedDate == null) {
        break missingId;
      }

      id = R.id.gesture_password_text;
      TextView gesturePasswordText = rootView.findViewById(id);
      if (gesturePasswordText == null) {
        break missingId;
      }

      id = R.id.gesture_password_title;
      RelativeLayout gesturePasswordTitle = rootView.findViewById(id);
      if (gesturePasswordTitle == null) {
        break missingId;
      }

      id = R.id.gp_forget_password;
      TextView gpForgetPassword = rootView.findViewById(id);
      if (gpForgetPassword == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; rootView is cast to ConstraintLayout at this
      // point.
      return new ActivityGesturePasswordBinding((ConstraintLayout) rootView,
          gesturePasswordIvReturn, gesturePasswordPwd, gesturePasswordSelectedDate,
          gesturePasswordText, gesturePasswordTitle, gpForgetPassword);
    }
    // Converts the id of the failed lookup into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_password_unlock layout, so callers reach its
 * return icon, date text, title bar, option rows and three Switch controls without looking them up
 * by id. Both inflate overloads build the layout and hand the new root to bind. bind resolves
 * every id beneath that root in a fixed order and either returns a fully populated instance or
 * throws. Each field is set once in the private constructor and never reassigned.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class ActivityPasswordUnlockBinding implements ViewBinding {

  /**
   * Root of the bound hierarchy: bind casts the view it was given to ConstraintLayout, so this is
   * that same object.
   */
  private final ConstraintLayout rootView;

  public final ImageView passwordUnlockIvReturn;

  public final TextView passwordUnlockSelectedDate;

  public final RelativeLayout passwordUnlockTitle;

  public final LinearLayout puFingerprint;

  public final Switch puFingerprintSwitch;

  public final Switch puGestureNumericSwitch;

  public final LinearLayout puGesturePassword;

  public final Switch puGesturePasswordSwitch;

  public final LinearLayout puModifyGesturePassword;

  public final LinearLayout puModifyNumericPassword;

  public final LinearLayout puNumericPassword;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPasswordUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView passwordUnlockIvReturn, @NonNull TextView passwordUnlockSelectedDate,
      @NonNull RelativeLayout passwordUnlockTitle, @NonNull LinearLayout puFingerprint,
      @NonNull Switch puFingerprintSwitch, @NonNull Switch puGestureNumericSwitch,
      @NonNull LinearLayout puGesturePassword, @NonNull Switch puGesturePasswordSwitch,
      @NonNull LinearLayout puModifyGesturePassword,
      @NonNull LinearLayout puModifyNumericPassword, @NonNull LinearLayout puNumericPassword) {
    this.rootView = rootView;
    this.passwordUnlockIvReturn = passwordUnlockIvReturn;
    this.passwordUnlockSelectedDate = passwordUnlockSelectedDate;
    this.passwordUnlockTitle = passwordUnlockTitle;
    this.puFingerprint = puFingerprint;
    this.puFingerprintSwitch = puFingerprintSwitch;
    this.puGestureNumericSwitch = puGestureNumericSwitch;
    this.puGesturePassword = puGesturePassword;
    this.puGesturePasswordSwitch = puGesturePasswordSwitch;
    this.puModifyGesturePassword = puModifyGesturePassword;
    this.puModifyNumericPassword = puModifyNumericPassword;
    this.puNumericPassword = puNumericPassword;
  }

  /**
   * Returns the view given to bind; nothing is looked up or copied here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container. attachToParent
    // must stay false here, since otherwise addView would be called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so the parent only supplies layout
    // params. With attachToParent true and a null parent, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_password_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordUnlockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this labeled block by break means the view for the current id was absent; a full
    // pass returns from inside the block instead.
    missingId: {
      id = R.id.password_unlock_iv_return;
      ImageView passwordUnlockIvReturn = rootView.findViewById(id);
      if (passwordUnlockIvReturn == null) {
        break missingId;
      }

      id = R.id.password_unlock_selected_date;
      TextView passwordUnlockSelectedDate = rootView.findViewById(id);
      if (passwordUnlockSelectedDate == null) {
        break missingId;
      }

      id = R.id.password_unlock_title;
      RelativeLayout passwordUnlockTitle = rootView.findViewById(id);
      if (passwordUnlockTitle == null) {
        break missingId;
      }

      id = R.id.pu_fingerprint;
      LinearLayout puFingerprint = rootView.findViewById(id);
      if (puFingerprint == null) {
        break missingId;
      }

      // The found view is cast to Switch on assignment, so a widget of another class under this id
      // fails here with ClassCastException.
      id = R.id.pu_fingerprint_switch;
      Switch puFingerprintSwitch = rootView.findViewById(id);
      if (puFingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.pu_gesture_numeric_switch;
      Switch puGestureNumericSwitch = rootView.findViewById(id);
      if (puGestureNumericSwitch == null) {
        break missingId;
      }

      id = R.id.pu_gesture_password;
      LinearLayout puGesturePassword = rootView.findViewById(id);
      if (puGesturePassword == null) {
        break missingId;
      }

      id = R.id.pu_gesture_password_switch;
      Switch puGesturePasswordSwitch = rootView.findViewById(id);
      if (puGesturePasswordSwitch == null) {
        break missingId;
      }

      id = R.id.pu_modify_gesture_password;
      LinearLayout puModifyGesturePassword = rootView.findViewById(id);
      if (puModifyGesturePassword == null) {
        break missingId;
      }

      id = R.id.pu_modify_numeric_password;
      LinearLayout puModifyNumericPassword = rootView.findViewById(id);
      if (puModifyNumericPassword == null) {
        break missingId;
      }

      id = R.id.pu_numeric_password;
      LinearLayout puNumericPassword = rootView.findViewById(id);
      if (puNumericPassword == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException even when every child id was found.
      return new ActivityPasswordUnlockBinding((ConstraintLayout) rootView, passwordUnlockIvReturn,
          passwordUnlockSelectedDate, passwordUnlockTitle, puFingerprint, puFingerprintSwitch,
          puGestureNumericSwitch, puGesturePassword, puGesturePasswordSwitch,
          puModifyGesturePassword, puModifyNumericPassword, puNumericPassword);
    }
    // getResourceName gives the package:type/entry form. For example, if pu_fingerprint is absent,
    // the three lookups before it have succeeded and the message ends in id/pu_fingerprint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_fingerprint layout. The inflate overloads create
 * the tree and hand its root to bind, which also accepts a tree built some other way. bind looks
 * up seven required children by id in a fixed order and calls the private constructor only after
 * all of them are found. A missing child stops construction with an exception, so each field of a
 * returned instance is non-null and none changes afterwards.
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
import com.fensazo.bookkeeping.widget.CircleImageView;

public final class ActivityFingerprintBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of another class
   * ends in a ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fForgetPassword;

  /**
   * Typed as CircleImageView, so the view at f_head_portrait must be of that class. A view of
   * another class with that id fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final CircleImageView fHeadPortrait;

  @NonNull
  public final ImageView fingerprintIv;

  @NonNull
  public final ImageView fingerprintIvReturn;

  @NonNull
  public final TextView fingerprintSelectedDate;

  @NonNull
  public final RelativeLayout fingerprintTitle;

  @NonNull
  public final TextView fingerprintTv;

  /**
   * Private, so an instance exists only after bind has checked every child for null.
   */
  private ActivityFingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fForgetPassword, @NonNull CircleImageView fHeadPortrait,
      @NonNull ImageView fingerprintIv, @NonNull ImageView fingerprintIvReturn,
      @NonNull TextView fingerprintSelectedDate, @NonNull RelativeLayout fingerprintTitle,
      @NonNull TextView fingerprintTv) {
    this.rootView = rootView;
    this.fForgetPassword = fForgetPassword;
    this.fHeadPortrait = fHeadPortrait;
    this.fingerprintIv = fingerprintIv;
    this.fingerprintIvReturn = fingerprintIvReturn;
    this.fingerprintSelectedDate = fingerprintSelectedDate;
    this.fingerprintTitle = fingerprintTitle;
    this.fingerprintTv = fingerprintTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the explicit addView below does that. It needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // f_forget_password is looked up first. A layout that lacks it fails here even if the other
      // six views are present, and the message names f_forget_password.
      id = R.id.f_forget_password;
      TextView fForgetPassword = rootView.findViewById(id);
      if (fForgetPassword == null) {
        break missingId;
      }

      id = R.id.f_head_portrait;
      CircleImageView fHeadPortrait = rootView.findViewById(id);
      if (fHeadPortrait == null) {
        break missingId;
      }

      id = R.id.fingerprint_iv;
      ImageView fingerprintIv = rootView.findViewById(id);
      if (fingerprintIv == null) {
        break missingId;
      }

      id = R.id.fingerprint_iv_return;
      ImageView fingerprintIvReturn = rootView.findViewById(id);
      if (fingerprintIvReturn == null) {
        break missingId;
      }

      id = R.id.fingerprint_selected_date;
      TextView fingerprintSelectedDate = rootView.findViewById(id);
      if (fingerprintSelectedDate == null) {
        break missingId;
      }

      id = R.id.fingerprint_title;
      RelativeLayout fingerprintTitle = rootView.findViewById(id);
      if (fingerprintTitle == null) {
        break missingId;
      }

      id = R.id.fingerprint_tv;
      TextView fingerprintTv = rootView.findViewById(id);
      if (fingerprintTv == null) {
        break missingId;
      }

      // Runs only when every lookup above succeeded, so the constructor never receives null.
      return new ActivityFingerprintBinding((ConstraintLayout) rootView, fForgetPassword,
          fHeadPortrait, fingerprintIv, fingerprintIvReturn, fingerprintSelectedDate,
          fingerprintTitle, fingerprintTv);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

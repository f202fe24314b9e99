/*
 * Gives typed access to the views of the activity_change_password layout: one Button, three
 * EditText inputs, four ImageViews, two layouts and a TextView, all held in public final fields.
 * Both inflate overloads build the tree and pass its root to bind, which resolves the eleven ids
 * in a fixed order and throws naming the first absent one. Only a complete set reaches the private
 * constructor, so every field is non-null.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Reachable only via getRoot; it is the view bind was called on.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cpBut;

  @NonNull
  public final EditText cpConfirmPwd;

  @NonNull
  public final ImageView cpEtDeleteConfirmPwd;

  @NonNull
  public final ImageView cpEtDeletePhone;

  @NonNull
  public final ImageView cpEtDeletePwd;

  @NonNull
  public final EditText cpEtPhone;

  @NonNull
  public final ImageView cpIvReturn;

  @NonNull
  public final EditText cpPwd;

  @NonNull
  public final LinearLayout cpRegistered;

  @NonNull
  public final RelativeLayout cpTitle;

  @NonNull
  public final TextView cpTvName;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button cpBut,
      @NonNull EditText cpConfirmPwd, @NonNull ImageView cpEtDeleteConfirmPwd,
      @NonNull ImageView cpEtDeletePhone, @NonNull ImageView cpEtDeletePwd,
      @NonNull EditText cpEtPhone, @NonNull ImageView cpIvReturn, @NonNull EditText cpPwd,
      @NonNull LinearLayout cpRegistered, @NonNull RelativeLayout cpTitle,
      @NonNull TextView cpTvName) {
    // Assigned once from bind's lookups; the fields are final, so the object always reflects the
    // tree it was bound to.
    this.rootView = rootView;
    this.cpBut = cpBut;
    this.cpConfirmPwd = cpConfirmPwd;
    this.cpEtDeleteConfirmPwd = cpEtDeleteConfirmPwd;
    this.cpEtDeletePhone = cpEtDeletePhone;
    this.cpEtDeletePwd = cpEtDeletePwd;
    this.cpEtPhone = cpEtPhone;
    this.cpIvReturn = cpIvReturn;
    this.cpPwd = cpPwd;
    this.cpRegistered = cpRegistered;
    this.cpTitle = cpTitle;
    this.cpTvName = cpTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself, which bind casts; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The view type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException before the null check.
      id = R.id.cp_but;
      Button cpBut = rootView.findViewById(id);
      if (cpBut == null) {
        break missingId;
      }

      id = R.id.cp_confirm_pwd;
      EditText cpConfirmPwd = rootView.findViewById(id);
      if (cpConfirmPwd == null) {
        break missingId;
      }

      id = R.id.cp_et_delete_confirm_pwd;
      ImageView cpEtDeleteConfirmPwd = rootView.findViewById(id);
      if (cpEtDeleteConfirmPwd == null) {
        break missingId;
      }

      id = R.id.cp_et_delete_phone;
      ImageView cpEtDeletePhone = rootView.findViewById(id);
      if (cpEtDeletePhone == null) {
        break missingId;
      }

      id = R.id.cp_et_delete_pwd;
      ImageView cpEtDeletePwd = rootView.findViewById(id);
      if (cpEtDeletePwd == null) {
        break missingId;
      }

      id = R.id.cp_et_phone;
      EditText cpEtPhone = rootView.findViewById(id);
      if (cpEtPhone == null) {
        break missingId;
      }

      id = R.id.cp_iv_return;
      ImageView cpIvReturn = rootView.findViewById(id);
      if (cpIvReturn == null) {
        break missingId;
      }

      id = R.id.cp_pwd;
      EditText cpPwd = rootView.findViewById(id);
      if (cpPwd == null) {
        break missingId;
      }

      id = R.id.cp_registered;
      LinearLayout cpRegistered = rootView.findViewById(id);
      if (cpRegistered == null) {
        break missingId;
      }

      id = R.id.cp_title;
      RelativeLayout cpTitle = rootView.findViewById(id);
      if (cpTitle == null) {
        break missingId;
      }

      id = R.id.cp_tv_name;
      TextView cpTvName = rootView.findViewById(id);
      if (cpTvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different top view fails here even after all
      // eleven ids resolved.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, cpBut, cpConfirmPwd,
          cpEtDeleteConfirmPwd, cpEtDeletePhone, cpEtDeletePwd, cpEtPhone, cpIvReturn, cpPwd,
          cpRegistered, cpTitle, cpTvName);
    }
    // Only reachable by a break; for example, if cp_pwd is absent, the seven earlier finds are
    // dropped and the message names cp_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

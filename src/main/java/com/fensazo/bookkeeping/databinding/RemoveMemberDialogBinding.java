/*
 * Binds the remove_member_dialog layout, a LinearLayout root holding the rmTitle, rmLink, rmCancel
 * and rmSubmit texts, the rmIm image and the rmRemoveBill LinearLayout. bind finds all six by id
 * in alphabetical order of their ids and only then builds the holder, so a caller that receives an
 * instance can use every field without null checks. getRoot returns the root for adding to a
 * parent or showing.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class RemoveMemberDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rmCancel;

  @NonNull
  public final ImageView rmIm;

  @NonNull
  public final TextView rmLink;

  @NonNull
  public final LinearLayout rmRemoveBill;

  @NonNull
  public final TextView rmSubmit;

  @NonNull
  public final TextView rmTitle;

  private RemoveMemberDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView rmCancel,
      @NonNull ImageView rmIm, @NonNull TextView rmLink,
      @NonNull LinearLayout rmRemoveBill, @NonNull TextView rmSubmit,
      @NonNull TextView rmTitle) {
    this.rootView = rootView;
    this.rmCancel = rmCancel;
    this.rmIm = rmIm;
    this.rmLink = rmLink;
    this.rmRemoveBill = rmRemoveBill;
    this.rmSubmit = rmSubmit;
    this.rmTitle = rmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself while the parent, if any, still
    // shapes its layout parameters; the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.remove_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveMemberDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root has no field of its own besides rootView, so lookups start directly with the
      // children, beginning with rm_cancel.
      id = R.id.rm_cancel;
      TextView rmCancel = rootView.findViewById(id);
      if (rmCancel == null) {
        break missingId;
      }

      id = R.id.rm_im;
      ImageView rmIm = rootView.findViewById(id);
      if (rmIm == null) {
        break missingId;
      }

      id = R.id.rm_link;
      TextView rmLink = rootView.findViewById(id);
      if (rmLink == null) {
        break missingId;
      }

      id = R.id.rm_remove_bill;
      LinearLayout rmRemoveBill = rootView.findViewById(id);
      if (rmRemoveBill == null) {
        break missingId;
      }

      id = R.id.rm_submit;
      TextView rmSubmit = rootView.findViewById(id);
      if (rmSubmit == null) {
        break missingId;
      }

      id = R.id.rm_title;
      TextView rmTitle = rootView.findViewById(id);
      if (rmTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, matching getRoot's return type; any other root type
      // throws ClassCastException here, after all six lookups have succeeded.
      return new RemoveMemberDialogBinding((LinearLayout) rootView, rmCancel, rmIm, rmLink,
          rmRemoveBill, rmSubmit, rmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

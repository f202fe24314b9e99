/*
 * Gives typed access to the two ImageViews of the dialog_new_user_red layout. The inflate
 * overloads inflate the layout and delegate to bind. bind finds both ids under the root and
 * returns the binding, or throws a NullPointerException naming whichever id it reached first
 * without a match.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class DialogNewUserRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnGet;

  private DialogNewUserRedBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnGet) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGet = btnGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only through addView below, so a
    // null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.dialog_new_user_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserRedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_get;
      ImageView btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      // Both views were found; the root itself must be a LinearLayout for this cast.
      return new DialogNewUserRedBinding((LinearLayout) rootView, btnClose, btnGet);
    }
    // id is the lookup that failed, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the share_item layout: a ConstraintLayout root with the siName and
 * siActivationState texts and the siSvatar image. inflate builds the tree and passes it to bind,
 * which returns the holder only if all three children are found and otherwise throws naming the
 * first one missing.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView siActivationState;

  @NonNull
  public final TextView siName;

  @NonNull
  public final ImageView siSvatar;

  private ShareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView siActivationState, @NonNull TextView siName,
      @NonNull ImageView siSvatar) {
    this.rootView = rootView;
    this.siActivationState = siActivationState;
    this.siName = siName;
    this.siSvatar = siSvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is always the item's own view; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run in the order si_activation_state, si_name, si_svatar, which decides which id
      // appears in the error when several are absent.
      id = R.id.si_activation_state;
      TextView siActivationState = rootView.findViewById(id);
      if (siActivationState == null) {
        break missingId;
      }

      id = R.id.si_name;
      TextView siName = rootView.findViewById(id);
      if (siName == null) {
        break missingId;
      }

      id = R.id.si_svatar;
      ImageView siSvatar = rootView.findViewById(id);
      if (siSvatar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ShareItemBinding((ConstraintLayout) rootView, siActivationState, siName, siSvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the binder_view_pay layout, whose ShapeLinearLayout root has no child views referenced by
 * id, so the binding holds only that root. inflate builds the tree and passes it to bind, which
 * checks for null and casts.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.fensazo.bookkeeping.R;

public final class BinderViewPayBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  private BinderViewPayBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderViewPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderViewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_view_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderViewPayBinding bind(@NonNull View rootView) {
    // This is the only check, since there are no children to look up; a null root fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ShapeLinearLayout.
    return new BinderViewPayBinding((ShapeLinearLayout) rootView);
  }
}

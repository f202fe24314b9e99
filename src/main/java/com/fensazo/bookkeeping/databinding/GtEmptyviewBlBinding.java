/*
 * Binds the gt_emptyview_bl layout the same way: the root LinearLayout is also published as
 * llEmpty, and inflation always goes through bind.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class GtEmptyviewBlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  private GtEmptyviewBlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GtEmptyviewBlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtEmptyviewBlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gt_emptyview_bl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GtEmptyviewBlBinding bind(@NonNull View rootView) {
    // An explicit check keeps a null root from reaching the casts and names the argument in the
    // exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llEmpty = (LinearLayout) rootView;

    // Passing rootView twice fills both fields, so getRoot and llEmpty return the same view.
    return new GtEmptyviewBlBinding((LinearLayout) rootView, llEmpty);
  }
}

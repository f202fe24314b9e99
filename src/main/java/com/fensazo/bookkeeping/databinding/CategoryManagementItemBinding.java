/*
 * Binds the category_management_item layout, exposing six child views found by id under a
 * LinearLayout root: two TextViews, three ImageViews and a LinearLayout. inflate reads the layout
 * resource and passes the root to bind. bind looks up the children one by one and calls the
 * private constructor only when none is null; otherwise it throws, naming the missing id.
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

public final class CategoryManagementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cmCategoryRemarks;

  @NonNull
  public final ImageView cmCircleImage;

  @NonNull
  public final TextView cmCustomize;

  @NonNull
  public final ImageView cmGd;

  @NonNull
  public final ImageView cmGn;

  @NonNull
  public final LinearLayout cmItemView;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private CategoryManagementItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cmCategoryRemarks, @NonNull ImageView cmCircleImage,
      @NonNull TextView cmCustomize, @NonNull ImageView cmGd, @NonNull ImageView cmGn,
      @NonNull LinearLayout cmItemView) {
    this.rootView = rootView;
    this.cmCategoryRemarks = cmCategoryRemarks;
    this.cmCircleImage = cmCircleImage;
    this.cmCustomize = cmCustomize;
    this.cmGd = cmGd;
    this.cmGn = cmGn;
    this.cmItemView = cmItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the next step attaches the root, if the flag
    // asks for it.
    View root = inflater.inflate(R.layout.category_management_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryManagementItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup jumps out of this block to the throw with id on the failed view; reaching
    // the return means all six views resolved.
    missingId: {
      id = R.id.cm_category_remarks;
      TextView cmCategoryRemarks = rootView.findViewById(id);
      if (cmCategoryRemarks == null) {
        break missingId;
      }

      id = R.id.cm_circle_image;
      ImageView cmCircleImage = rootView.findViewById(id);
      if (cmCircleImage == null) {
        break missingId;
      }

      id = R.id.cm_customize;
      TextView cmCustomize = rootView.findViewById(id);
      if (cmCustomize == null) {
        break missingId;
      }

      id = R.id.cm_gd;
      ImageView cmGd = rootView.findViewById(id);
      if (cmGd == null) {
        break missingId;
      }

      id = R.id.cm_gn;
      ImageView cmGn = rootView.findViewById(id);
      if (cmGn == null) {
        break missingId;
      }

      // Searched last, so cm_itemView is reported only when the five earlier ids all resolved; if
      // cm_gd were also missing, the message would name cm_gd instead.
      id = R.id.cm_itemView;
      LinearLayout cmItemView = rootView.findViewById(id);
      if (cmItemView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CategoryManagementItemBinding((LinearLayout) rootView, cmCategoryRemarks,
          cmCircleImage, cmCustomize, cmGd, cmGn, cmItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the su_item_typelayout tree and holds two TextViews found by id, plus llType,
 * which is the root LinearLayout itself. bind checks iv_icon and then tv_type, throws naming the
 * first one that is absent, and otherwise builds the holder.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class SuItemTypelayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed and looked up as a TextView, so the view at iv_icon must be a TextView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvType;

  private SuItemTypelayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ivIcon,
      @NonNull LinearLayout llType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llType = llType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuItemTypelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuItemTypelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.su_item_typelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuItemTypelayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      TextView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id, so llType and getRoot return the same
      // object. The cast also fails early for a root of another type, before tv_type is checked.
      LinearLayout llType = (LinearLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new SuItemTypelayoutBinding((LinearLayout) rootView, ivIcon, llType, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_vip_equities layout, whose root is a RelativeLayout, to two typed fields: a
 * back ImageButton and a FrameLayout title bar. inflate creates the tree and passes it to bind.
 * bind finds both views by id before constructing the binding and throws with the id's name if
 * either is absent.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class ActivityVipEquitiesBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout roots of the other bindings, so getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout layoutPersonalTitleBar;

  private ActivityVipEquitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull FrameLayout layoutPersonalTitleBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutPersonalTitleBar = layoutPersonalTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipEquitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipEquitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_equities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipEquitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if btn_back is found but layout_personal_title_bar is not, id holds
    // R.id.layout_personal_title_bar when the block is left.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_personal_title_bar;
      FrameLayout layoutPersonalTitleBar = rootView.findViewById(id);
      if (layoutPersonalTitleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityVipEquitiesBinding((RelativeLayout) rootView, btnBack,
          layoutPersonalTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

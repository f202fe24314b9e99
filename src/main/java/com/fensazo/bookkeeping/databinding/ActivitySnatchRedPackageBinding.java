/*
 * Binds the activity_snatch_red_package layout, whose root is a LinearLayout, to six required
 * child views. inflate creates the view tree, optionally adds it to a parent, and hands it to
 * bind. bind looks up btn_back, layout_personal_title_bar, recycler_view_red_package,
 * tv_count_down, tv_hdgz and tv_total_size in that order. It then either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

/**
 * Layout bindings for activity 'activity_snatch_red_package'.
 */
@SuppressWarnings("unused")
public final class ActivitySnatchRedPackageBinding implements ViewBinding {

  /**
   * Typed as LinearLayout because bind casts the passed view to that class; binding a tree with
   * another root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * {@code android.widget.ImageButton} View ID: {@code btn_back}.
   */
  @NonNull
  public final ImageButton btnBack;

  /**
   * {@code android.widget.FrameLayout} View ID: {@code layout_personal_title_bar}.
   */
  @NonNull
  public final FrameLayout layoutPersonalTitleBar;

  /**
   * {@code androidx.recyclerview.widget.RecyclerView} View ID: {@code recycler_view_red_package}.
   */
  @NonNull
  public final RecyclerView recyclerViewRedPackage;

  /**
   * {@code android.widget.TextView} View ID: {@code tv_count_down}.
   */
  @NonNull
  public final TextView tvCountDown;

  /**
   * {@code android.widget.TextView} View ID: {@code tv_hdgz}.
   */
  @NonNull
  public final TextView tvHdgz;

  /**
   * {@code android.widget.TextView} View ID: {@code tv_total_size}.
   */
  @NonNull
  public final TextView tvTotalSize;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivitySnatchRedPackageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull FrameLayout layoutPersonalTitleBar,
      @NonNull RecyclerView recyclerViewRedPackage, @NonNull TextView tvCountDown,
      @NonNull TextView tvHdgz, @NonNull TextView tvTotalSize) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutPersonalTitleBar = layoutPersonalTitleBar;
    this.recyclerViewRedPackage = recyclerViewRedPackage;
    this.tvCountDown = tvCountDown;
    this.tvHdgz = tvHdgz;
    this.tvTotalSize = tvTotalSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is returned
   * unattached.
   */
  @NonNull
  public static ActivitySnatchRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnatchRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here still lets a real parent supply layout params, while the method returns the
    // layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_snatch_red_package, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnatchRedPackageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // A failed lookup breaks out with id set to the view just searched. If btn_back is found but
    // layout_personal_title_bar is not, the message reports layout_personal_title_bar, and the
    // four later ids are never searched.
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

      id = R.id.recycler_view_red_package;
      RecyclerView recyclerViewRedPackage = rootView.findViewById(id);
      if (recyclerViewRedPackage == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_hdgz;
      TextView tvHdgz = rootView.findViewById(id);
      if (tvHdgz == null) {
        break missingId;
      }

      id = R.id.tv_total_size;
      TextView tvTotalSize = rootView.findViewById(id);
      if (tvTotalSize == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a LinearLayout.
      return new ActivitySnatchRedPackageBinding((LinearLayout) rootView, btnBack,
          layoutPersonalTitleBar, recyclerViewRedPackage, tvCountDown, tvHdgz, tvTotalSize);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

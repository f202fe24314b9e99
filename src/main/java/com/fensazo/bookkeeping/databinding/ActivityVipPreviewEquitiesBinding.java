/*
 * Binds the activity_vip_preview_equities layout, whose root is a RelativeLayout, to eleven typed
 * child views. These are a back button, a title bar, a bottom container, a commit ShapeButton and
 * several price and hint text views. Either inflate overload builds the tree and calls bind. bind
 * resolves the views in a fixed order and constructs the binding only when all are found;
 * otherwise it throws naming the first missing id. The btn_back and layout_personal_title_bar ids
 * are also used by ActivityVipEquitiesBinding, but each lookup runs only under its own rootView.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.fensazo.bookkeeping.R;

/**
 * Instances come only from bind, so every public field refers to a view that was found under
 * rootView.
 */
public final class ActivityVipPreviewEquitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout layoutPersonalTitleBar;

  @NonNull
  public final LinearLayout llBottomView;

  /**
   * ShapeButton comes from the imported com.hjq.shape library, so the view under sb_commit must be
   * that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final ShapeButton sbCommit;

  @NonNull
  public final TextView tvHint;

  /**
   * tvPriceVipHint and tvVipPriceHint are distinct fields with similar names, bound to the ids
   * tv_price_vip_hint and tvVipPriceHint respectively.
   */
  @NonNull
  public final TextView tvPriceVipHint;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipPriceHint;

  @NonNull
  public final TextView tvVipPriceTag;

  /**
   * Parameter order must match the assignments. Seven of the parameters are TextViews, so swapping
   * two of them would compile and bind the wrong text.
   */
  private ActivityVipPreviewEquitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull FrameLayout layoutPersonalTitleBar,
      @NonNull LinearLayout llBottomView, @NonNull ShapeButton sbCommit, @NonNull TextView tvHint,
      @NonNull TextView tvPriceVipHint, @NonNull TextView tvProtocol,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvVipPrice,
      @NonNull TextView tvVipPriceHint, @NonNull TextView tvVipPriceTag) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutPersonalTitleBar = layoutPersonalTitleBar;
    this.llBottomView = llBottomView;
    this.sbCommit = sbCommit;
    this.tvHint = tvHint;
    this.tvPriceVipHint = tvPriceVipHint;
    this.tvProtocol = tvProtocol;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVipPrice = tvVipPrice;
    this.tvVipPriceHint = tvVipPriceHint;
    this.tvVipPriceTag = tvVipPriceTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPreviewEquitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPreviewEquitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params for the root here; attachment happens explicitly
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_preview_equities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPreviewEquitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if the first four views exist but tv_hint does not, id is R.id.tv_hint at the
    // break, and the six later lookups never run.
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

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.sb_commit;
      ShapeButton sbCommit = rootView.findViewById(id);
      if (sbCommit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_price_vip_hint;
      TextView tvPriceVipHint = rootView.findViewById(id);
      if (tvPriceVipHint == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake-case ids around it; the lookup uses it
      // exactly as declared.
      id = R.id.tvVipPriceHint;
      TextView tvVipPriceHint = rootView.findViewById(id);
      if (tvVipPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_vip_price_tag;
      TextView tvVipPriceTag = rootView.findViewById(id);
      if (tvVipPriceTag == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The cast requires the layout's root
      // to be a RelativeLayout.
      return new ActivityVipPreviewEquitiesBinding((RelativeLayout) rootView, btnBack,
          layoutPersonalTitleBar, llBottomView, sbCommit, tvHint, tvPriceVipHint, tvProtocol,
          tvTotalPrice, tvVipPrice, tvVipPriceHint, tvVipPriceTag);
    }
    // Resolves the failing id to its package:type/entry name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

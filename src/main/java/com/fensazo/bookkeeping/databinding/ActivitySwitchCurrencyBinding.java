/*
 * Binds the activity_switch_currency layout to five required views, including a WaveSideBar
 * alongside a RecyclerView. inflate builds the tree and passes it to bind. bind looks up each id
 * in turn and returns a binding with every field set, or throws naming the first id not found
 * under the given root.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.fensazo.bookkeeping.R;

/**
 * Layout bindings for activity 'activity_switch_currency'.
 */
@SuppressWarnings("unused")
public final class ActivitySwitchCurrencyBinding implements ViewBinding {

  /**
   * The view handed to bind, cast to ConstraintLayout; another root class makes that cast throw.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * {@code android.widget.ImageView} View ID: {@code sc_iv_return}.
   */
  @NonNull
  public final ImageView scIvReturn;

  /**
   * {@code androidx.recyclerview.widget.RecyclerView} View ID: {@code sc_recycler_view}.
   */
  @NonNull
  public final RecyclerView scRecyclerView;

  /**
   * {@code android.widget.TextView} View ID: {@code sc_rl_name}.
   */
  @NonNull
  public final TextView scRlName;

  /**
   * {@code android.widget.RelativeLayout} View ID: {@code sc_rl_title}.
   */
  @NonNull
  public final RelativeLayout scRlTitle;

  /**
   * {@code com.gjiazhe.wavesidebar.WaveSideBar} View ID: {@code sc_wave_side_bar_view}.
   */
  @NonNull
  public final WaveSideBar scWaveSideBarView;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private ActivitySwitchCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView scIvReturn, @NonNull RecyclerView scRecyclerView,
      @NonNull TextView scRlName, @NonNull RelativeLayout scRlTitle,
      @NonNull WaveSideBar scWaveSideBarView) {
    this.rootView = rootView;
    this.scIvReturn = scIvReturn;
    this.scRecyclerView = scRecyclerView;
    this.scRlName = scRlName;
    this.scRlTitle = scRlTitle;
    this.scWaveSideBarView = scWaveSideBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The inflater does not attach, so the layout root is
    // what gets bound.
    View root = inflater.inflate(R.layout.activity_switch_currency, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchCurrencyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // A missing view stops the lookups at once. If sc_iv_return is absent, id stays
    // R.id.sc_iv_return and the remaining four ids are not searched.
    missingId: {
      id = R.id.sc_iv_return;
      ImageView scIvReturn = rootView.findViewById(id);
      if (scIvReturn == null) {
        break missingId;
      }

      id = R.id.sc_recycler_view;
      RecyclerView scRecyclerView = rootView.findViewById(id);
      if (scRecyclerView == null) {
        break missingId;
      }

      id = R.id.sc_rl_name;
      TextView scRlName = rootView.findViewById(id);
      if (scRlName == null) {
        break missingId;
      }

      id = R.id.sc_rl_title;
      RelativeLayout scRlTitle = rootView.findViewById(id);
      if (scRlTitle == null) {
        break missingId;
      }

      id = R.id.sc_wave_side_bar_view;
      WaveSideBar scWaveSideBarView = rootView.findViewById(id);
      if (scWaveSideBarView == null) {
        break missingId;
      }

      // Built only when every lookup returned a view.
      return new ActivitySwitchCurrencyBinding((ConstraintLayout) rootView, scIvReturn,
          scRecyclerView, scRlName, scRlTitle, scWaveSideBarView);
    }
    // The resource name makes the exception identify the missing view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the activity_su_suggest_list layout, rooted at a ConstraintLayout, onto seven required
 * views, one of them a SmartRefreshLayout. Both inflate overloads funnel into bind. bind checks
 * the ids in declaration order and either returns a fully populated binding or throws for the
 * first missing view, so a returned binding never holds a null field. The binding only keeps
 * references; it adds no listeners and holds no other state.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Layout bindings for activity 'activity_su_suggest_list'.
 */
@SuppressWarnings("unused")
public final class ActivitySuSuggestListBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind requires the root to be a ConstraintLayout and casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * {@code android.widget.Button} View ID: {@code susl_bt_bottom}.
   */
  @NonNull
  public final Button suslBtBottom;

  /**
   * {@code android.widget.TextView} View ID: {@code susl_name}.
   */
  @NonNull
  public final TextView suslName;

  /**
   * {@code androidx.recyclerview.widget.RecyclerView} View ID: {@code susl_rc}.
   */
  @NonNull
  public final RecyclerView suslRc;

  /**
   * {@code android.widget.ImageView} View ID: {@code susl_return}.
   */
  @NonNull
  public final ImageView suslReturn;

  /**
   * {@code android.widget.RelativeLayout} View ID: {@code susl_rl}.
   */
  @NonNull
  public final RelativeLayout suslRl;

  /**
   * {@code com.scwang.smartrefresh.layout.SmartRefreshLayout} View ID: {@code susl_smartrefreshlayout}.
   */
  @NonNull
  public final SmartRefreshLayout suslSmartrefreshlayout;

  /**
   * {@code android.widget.RelativeLayout} View ID: {@code susl_title}.
   */
  @NonNull
  public final RelativeLayout suslTitle;

  /**
   * Private; reached only from bind once all seven views are found.
   */
  private ActivitySuSuggestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button suslBtBottom, @NonNull TextView suslName, @NonNull RecyclerView suslRc,
      @NonNull ImageView suslReturn, @NonNull RelativeLayout suslRl,
      @NonNull SmartRefreshLayout suslSmartrefreshlayout, @NonNull RelativeLayout suslTitle) {
    this.rootView = rootView;
    this.suslBtBottom = suslBtBottom;
    this.suslName = suslName;
    this.suslRc = suslRc;
    this.suslReturn = suslReturn;
    this.suslRl = suslRl;
    this.suslSmartrefreshlayout = suslSmartrefreshlayout;
    this.suslTitle = suslTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached for the caller to place.
   */
  @NonNull
  public static ActivitySuSuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuSuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so that the returned
    // view stays the layout root.
    View root = inflater.inflate(R.layout.activity_su_suggest_list, parent, false);
    // A null parent is allowed only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuSuggestListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // For instance, if susl_rc is absent, id equals R.id.susl_rc when control leaves the block,
    // and the checks for susl_return and later ids never run.
    missingId: {
      id = R.id.susl_bt_bottom;
      Button suslBtBottom = rootView.findViewById(id);
      if (suslBtBottom == null) {
        break missingId;
      }

      id = R.id.susl_name;
      TextView suslName = rootView.findViewById(id);
      if (suslName == null) {
        break missingId;
      }

      id = R.id.susl_rc;
      RecyclerView suslRc = rootView.findViewById(id);
      if (suslRc == null) {
        break missingId;
      }

      id = R.id.susl_return;
      ImageView suslReturn = rootView.findViewById(id);
      if (suslReturn == null) {
        break missingId;
      }

      id = R.id.susl_rl;
      RelativeLayout suslRl = rootView.findViewById(id);
      if (suslRl == null) {
        break missingId;
      }

      id = R.id.susl_smartrefreshlayout;
      SmartRefreshLayout suslSmartrefreshlayout = rootView.findViewById(id);
      if (suslSmartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.susl_title;
      RelativeLayout suslTitle = rootView.findViewById(id);
      if (suslTitle == null) {
        break missingId;
      }

      // All lookups passed; the cast fails if the root view is not a ConstraintLayout.
      return new ActivitySuSuggestListBinding((ConstraintLayout) rootView, suslBtBottom, suslName,
          suslRc, suslReturn, suslRl, suslSmartrefreshlayout, suslTitle);
    }
    // Converts the id into its full resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the widget_layout tree and exposes typed handles to two TextViews and an
 * ImageView found by id, plus wl, which is the root LinearLayout itself. bind casts the root
 * first, then resolves wl_expenditure_today, wl_iv and wl_today_income in order, throwing for the
 * first absent one.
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

public final class WidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot. It needs no lookup, so it never appears in the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout wl;

  @NonNull
  public final TextView wlExpenditureToday;

  @NonNull
  public final ImageView wlIv;

  @NonNull
  public final TextView wlTodayIncome;

  private WidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout wl,
      @NonNull TextView wlExpenditureToday, @NonNull ImageView wlIv,
      @NonNull TextView wlTodayIncome) {
    this.rootView = rootView;
    this.wl = wl;
    this.wlExpenditureToday = wlExpenditureToday;
    this.wlIv = wlIv;
    this.wlTodayIncome = wlTodayIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so this call always returns the new root. A
    // true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // ahead of any missing-view check.
      LinearLayout wl = (LinearLayout) rootView;

      id = R.id.wl_expenditure_today;
      TextView wlExpenditureToday = rootView.findViewById(id);
      if (wlExpenditureToday == null) {
        break missingId;
      }

      id = R.id.wl_iv;
      ImageView wlIv = rootView.findViewById(id);
      if (wlIv == null) {
        break missingId;
      }

      id = R.id.wl_today_income;
      TextView wlTodayIncome = rootView.findViewById(id);
      if (wlTodayIncome == null) {
        break missingId;
      }

      return new WidgetLayoutBinding((LinearLayout) rootView, wl, wlExpenditureToday, wlIv,
          wlTodayIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

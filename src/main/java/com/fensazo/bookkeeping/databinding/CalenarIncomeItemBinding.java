/*
 * Binds the calenar_income_item layout, holding a ConstraintLayout root plus one LinearLayout, two
 * TextViews and one ImageView found by id. inflate reads the layout resource and passes the root
 * to bind. bind checks each child in turn and only then calls the private constructor, so a built
 * instance never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class CalenarIncomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout calenarIncomeItemLl;

  @NonNull
  public final TextView calenderIncomeItemAmountMoney;

  @NonNull
  public final TextView calenderIncomeItemTime;

  @NonNull
  public final ImageView calenderIncomeItemType;

  /**
   * Private, so it is reached only from bind, with views already found.
   */
  private CalenarIncomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout calenarIncomeItemLl, @NonNull TextView calenderIncomeItemAmountMoney,
      @NonNull TextView calenderIncomeItemTime, @NonNull ImageView calenderIncomeItemType) {
    this.rootView = rootView;
    this.calenarIncomeItemLl = calenarIncomeItemLl;
    this.calenderIncomeItemAmountMoney = calenderIncomeItemAmountMoney;
    this.calenderIncomeItemTime = calenderIncomeItemTime;
    this.calenderIncomeItemType = calenderIncomeItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenarIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenarIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the call returns the item's own
    // root; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.calenar_income_item, parent, false);
    // Needs a non-null parent when true; a null parent with true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenarIncomeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out to the throw; falling through to the return means all four ids
    // resolved.
    missingId: {
      // Checked first, so when calenar_income_item_ll is absent the message names it and the other
      // three ids are not searched.
      id = R.id.calenar_income_item_ll;
      LinearLayout calenarIncomeItemLl = rootView.findViewById(id);
      if (calenarIncomeItemLl == null) {
        break missingId;
      }

      id = R.id.calender_income_item_amount_money;
      TextView calenderIncomeItemAmountMoney = rootView.findViewById(id);
      if (calenderIncomeItemAmountMoney == null) {
        break missingId;
      }

      id = R.id.calender_income_item_time;
      TextView calenderIncomeItemTime = rootView.findViewById(id);
      if (calenderIncomeItemTime == null) {
        break missingId;
      }

      id = R.id.calender_income_item_type;
      ImageView calenderIncomeItemType = rootView.findViewById(id);
      if (calenderIncomeItemType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new CalenarIncomeItemBinding((ConstraintLayout) rootView, calenarIncomeItemLl,
          calenderIncomeItemAmountMoney, calenderIncomeItemTime, calenderIncomeItemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fund_details_item layout: a LinearLayout root holding three TextViews for amount,
 * category and date. inflate produces the tree and calls bind. bind resolves the three ids in
 * order and either returns the binding or throws for the first absent one.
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

public final class FundDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fdiAmount;

  @NonNull
  public final TextView fdiCategory;

  @NonNull
  public final TextView fdiDate;

  /**
   * The constructor is private, so instances exist only after bind has confirmed that all three
   * text views exist.
   */
  private FundDetailsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView fdiAmount,
      @NonNull TextView fdiCategory, @NonNull TextView fdiDate) {
    this.rootView = rootView;
    this.fdiAmount = fdiAmount;
    this.fdiCategory = fdiCategory;
    this.fdiDate = fdiDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to size LayoutParams and is always told not to attach.
    // Attaching, if requested, happens on the next line, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fund_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order amount, category, date decides the reported id. For example, if both
      // fdi_category and fdi_date are missing, only fdi_category is named.
      id = R.id.fdi_amount;
      TextView fdiAmount = rootView.findViewById(id);
      if (fdiAmount == null) {
        break missingId;
      }

      id = R.id.fdi_category;
      TextView fdiCategory = rootView.findViewById(id);
      if (fdiCategory == null) {
        break missingId;
      }

      id = R.id.fdi_date;
      TextView fdiDate = rootView.findViewById(id);
      if (fdiDate == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a wrong root class surfaces as
      // ClassCastException only once every child was found.
      return new FundDetailsItemBinding((LinearLayout) rootView, fdiAmount, fdiCategory, fdiDate);
    }
    // getResourceName converts the id held at the break into its resource entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the recen_bill_lv1_item layout: a ConstraintLayout root with a category amount text, a
 * category remarks text, the recenBillLv1CircleImage image and the recenBillLv1Vi02 View. Callers
 * inflate or bind a root, and bind returns the holder only after all four children are found, so
 * none of its fields is null. recenBillLv1 is the root itself.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class RecenBillLv1ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout recenBillLv1;

  @NonNull
  public final TextView recenBillLv1CategoryAmount;

  @NonNull
  public final TextView recenBillLv1CategoryRemarks;

  @NonNull
  public final ImageView recenBillLv1CircleImage;

  @NonNull
  public final View recenBillLv1Vi02;

  private RecenBillLv1ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recenBillLv1, @NonNull TextView recenBillLv1CategoryAmount,
      @NonNull TextView recenBillLv1CategoryRemarks, @NonNull ImageView recenBillLv1CircleImage,
      @NonNull View recenBillLv1Vi02) {
    this.rootView = rootView;
    this.recenBillLv1 = recenBillLv1;
    this.recenBillLv1CategoryAmount = recenBillLv1CategoryAmount;
    this.recenBillLv1CategoryRemarks = recenBillLv1CategoryRemarks;
    this.recenBillLv1CircleImage = recenBillLv1CircleImage;
    this.recenBillLv1Vi02 = recenBillLv1Vi02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecenBillLv1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecenBillLv1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the root is added afterwards when
    // attachToParent is true, so a null parent with that flag throws at addView.
    View root = inflater.inflate(R.layout.recen_bill_lv1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecenBillLv1ItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is needed for the root; the cast ties recenBillLv1 to the same object stored as
      // rootView.
      ConstraintLayout recenBillLv1 = (ConstraintLayout) rootView;

      // id is written before every search, so a break out of missingId leaves the id of the first
      // child not found.
      id = R.id.recen_bill_lv1_category_amount;
      TextView recenBillLv1CategoryAmount = rootView.findViewById(id);
      if (recenBillLv1CategoryAmount == null) {
        break missingId;
      }

      id = R.id.recen_bill_lv1_category_remarks;
      TextView recenBillLv1CategoryRemarks = rootView.findViewById(id);
      if (recenBillLv1CategoryRemarks == null) {
        break missingId;
      }

      id = R.id.recen_bill_lv1_circle_image;
      ImageView recenBillLv1CircleImage = rootView.findViewById(id);
      if (recenBillLv1CircleImage == null) {
        break missingId;
      }

      id = R.id.recen_bill_lv1_vi02;
      View recenBillLv1Vi02 = rootView.findViewById(id);
      if (recenBillLv1Vi02 == null) {
        break missingId;
      }

      return new RecenBillLv1ItemBinding((ConstraintLayout) rootView, recenBillLv1,
          recenBillLv1CategoryAmount, recenBillLv1CategoryRemarks, recenBillLv1CircleImage,
          recenBillLv1Vi02);
    }
    // If only recen_bill_lv1_vi02 is missing, the message carries its full resource name after the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated billing_detail_vp_item layout and exposes its thirteen child views as final
 * fields, so callers reach them without repeated lookups. inflate builds the view tree from the
 * layout resource and hands the root to bind. bind finds every child by id under that root and is
 * the only caller of the private constructor. A binding therefore never holds a null view: if any
 * required id is absent, bind throws before an instance exists. The root is cast to LinearLayout,
 * so the layout's top element must be one.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.MyRoundLayout;

public final class BillingDetailVpItemBinding implements ViewBinding {
  /**
   * Top element of the layout; kept private and exposed through getRoot, which returns it typed as
   * LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bdVpAccountType;

  @NonNull
  public final TextView bdVpAccountingType;

  @NonNull
  public final TextView bdVpAmount;

  @NonNull
  public final TextView bdVpBillingDate;

  @NonNull
  public final TextView bdVpBookName;

  @NonNull
  public final CardView bdVpCardView;

  @NonNull
  public final ImageView bdVpCircleImage;

  @NonNull
  public final MyRoundLayout bdVpCiv;

  @NonNull
  public final ImageView bdVpDelete;

  @NonNull
  public final ImageView bdVpEdit;

  @NonNull
  public final TextView bdVpName;

  @NonNull
  public final TextView bdVpRemarks;

  @NonNull
  public final RelativeLayout bdvi;

  /**
   * Private so that bind is the only way in; it stores views that bind has already checked for
   * null, with no checks of its own.
   */
  private BillingDetailVpItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bdVpAccountType, @NonNull TextView bdVpAccountingType,
      @NonNull TextView bdVpAmount, @NonNull TextView bdVpBillingDate,
      @NonNull TextView bdVpBookName, @NonNull CardView bdVpCardView,
      @NonNull ImageView bdVpCircleImage, @NonNull MyRoundLayout bdVpCiv,
      @NonNull ImageView bdVpDelete, @NonNull ImageView bdVpEdit, @NonNull TextView bdVpName,
      @NonNull TextView bdVpRemarks, @NonNull RelativeLayout bdvi) {
    this.rootView = rootView;
    this.bdVpAccountType = bdVpAccountType;
    this.bdVpAccountingType = bdVpAccountingType;
    this.bdVpAmount = bdVpAmount;
    this.bdVpBillingDate = bdVpBillingDate;
    this.bdVpBookName = bdVpBookName;
    this.bdVpCardView = bdVpCardView;
    this.bdVpCircleImage = bdVpCircleImage;
    this.bdVpCiv = bdVpCiv;
    this.bdVpDelete = bdVpDelete;
    this.bdVpEdit = bdVpEdit;
    this.bdVpName = bdVpName;
    this.bdVpRemarks = bdVpRemarks;
    this.bdvi = bdvi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingDetailVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingDetailVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters
    // suited to parent but leaves adding the view to the next step, so the view returned here is
    // the layout's own top view rather than parent.
    View root = inflater.inflate(R.layout.billing_detail_vp_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingDetailVpItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks out of this labeled block to the throw below, with id
    // still holding the id that failed; reaching the return means all thirteen views were found.
    missingId: {
      // Lookups run in field order, so only the first missing id is reported: if bd_vp_amount were
      // absent, the break happens at that check with id set to R.id.bd_vp_amount, and the later
      // ids are never searched.
      id = R.id.bd_vp_account_type;
      TextView bdVpAccountType = rootView.findViewById(id);
      if (bdVpAccountType == null) {
        break missingId;
      }

      id = R.id.bd_vp_accounting_type;
      TextView bdVpAccountingType = rootView.findViewById(id);
      if (bdVpAccountingType == null) {
        break missingId;
      }

      id = R.id.bd_vp_amount;
      TextView bdVpAmount = rootView.findViewById(id);
      if (bdVpAmount == null) {
        break missingId;
      }

      id = R.id.bd_vp_billing_date;
      TextView bdVpBillingDate = rootView.findViewById(id);
      if (bdVpBillingDate == null) {
        break missingId;
      }

      id = R.id.bd_vp_book_name;
      TextView bdVpBookName = rootView.findViewById(id);
      if (bdVpBookName == null) {
        break missingId;
      }

      id = R.id.bd_vp_cardView;
      CardView bdVpCardView = rootView.findViewById(id);
      if (bdVpCardView == null) {
        break missingId;
      }

      id = R.id.bd_vp_circle_image;
      ImageView bdVpCircleImage = rootView.findViewById(id);
      if (bdVpCircleImage == null) {
        break missingId;
      }

      id = R.id.bd_vp_civ;
      MyRoundLayout bdVpCiv = rootView.findViewById(id);
      if (bdVpCiv == null) {
        break missingId;
      }

      id = R.id.bd_vp_delete;
      ImageView bdVpDelete = rootView.findViewById(id);
      if (bdVpDelete == null) {
        break missingId;
      }

      id = R.id.bd_vp_edit;
      ImageView bdVpEdit = rootView.findViewById(id);
      if (bdVpEdit == null) {
        break missingId;
      }

      id = R.id.bd_vp_name;
      TextView bdVpName = rootView.findViewById(id);
      if (bdVpName == null) {
        break missingId;
      }

      id = R.id.bd_vp_remarks;
      TextView bdVpRemarks = rootView.findViewById(id);
      if (bdVpRemarks == null) {
        break missingId;
      }

      id = R.id.bdvi;
      RelativeLayout bdvi = rootView.findViewById(id);
      if (bdvi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when
      // every child was found.
      return new BillingDetailVpItemBinding((LinearLayout) rootView, bdVpAccountType,
          bdVpAccountingType, bdVpAmount, bdVpBillingDate, bdVpBookName, bdVpCardView,
          bdVpCircleImage, bdVpCiv, bdVpDelete, bdVpEdit, bdVpName, bdVpRemarks, bdvi);
    }
    // Turns the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to six views of the dialog_customer_service layout: an ImageButton, three
 * LinearLayouts and two TextViews, with the root exposed through getRoot. Either inflate path
 * inflates the layout and passes the root to bind. bind looks up the ids one after another and
 * builds the binding only when all six are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class DialogCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llOnlineService;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWithdrawDeposit;

  @NonNull
  public final TextView tvOnlineService;

  @NonNull
  public final TextView tvPhone;

  private DialogCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibClose,
      @NonNull LinearLayout llOnlineService, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llWithdrawDeposit, @NonNull TextView tvOnlineService,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.llOnlineService = llOnlineService;
    this.llPhone = llPhone;
    this.llWithdrawDeposit = llWithdrawDeposit;
    this.tvOnlineService = tvOnlineService;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root receives no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachment is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id the error reports when several
      // views are missing.
      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_online_service;
      LinearLayout llOnlineService = rootView.findViewById(id);
      if (llOnlineService == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_deposit;
      LinearLayout llWithdrawDeposit = rootView.findViewById(id);
      if (llWithdrawDeposit == null) {
        break missingId;
      }

      id = R.id.tv_online_service;
      TextView tvOnlineService = rootView.findViewById(id);
      if (tvOnlineService == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; rootView must itself be a LinearLayout for this
      // cast.
      return new DialogCustomerServiceBinding((LinearLayout) rootView, ibClose, llOnlineService,
          llPhone, llWithdrawDeposit, tvOnlineService, tvPhone);
    }
    // Turns the failing id into its full resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

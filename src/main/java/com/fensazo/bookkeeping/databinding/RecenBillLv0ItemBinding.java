/*
 * Holds the views of the recen_bill_lv0_item layout: a ConstraintLayout root with a date text,
 * expenditure and income labels with their amounts, an image, and two plain Views named
 * recenBillLvoVi and recenBillLvoVi02. inflate creates the tree, and bind checks every child in a
 * fixed order and fails on the first absent one, so a returned instance has all eight children
 * non-null. recenBillLvo and getRoot both return the root itself.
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

public final class RecenBillLv0ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root by cast, not by lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout recenBillLvo;

  @NonNull
  public final TextView recenBillLvoDate;

  @NonNull
  public final TextView recenBillLvoExpenditure;

  @NonNull
  public final TextView recenBillLvoExpenditureAmount;

  @NonNull
  public final TextView recenBillLvoIncome;

  @NonNull
  public final TextView recenBillLvoIncomeAmount;

  @NonNull
  public final ImageView recenBillLvoIv;

  @NonNull
  public final View recenBillLvoVi;

  @NonNull
  public final View recenBillLvoVi02;

  private RecenBillLv0ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recenBillLvo, @NonNull TextView recenBillLvoDate,
      @NonNull TextView recenBillLvoExpenditure,
      @NonNull TextView recenBillLvoExpenditureAmount, @NonNull TextView recenBillLvoIncome,
      @NonNull TextView recenBillLvoIncomeAmount, @NonNull ImageView recenBillLvoIv,
      @NonNull View recenBillLvoVi, @NonNull View recenBillLvoVi02) {
    this.rootView = rootView;
    this.recenBillLvo = recenBillLvo;
    this.recenBillLvoDate = recenBillLvoDate;
    this.recenBillLvoExpenditure = recenBillLvoExpenditure;
    this.recenBillLvoExpenditureAmount = recenBillLvoExpenditureAmount;
    this.recenBillLvoIncome = recenBillLvoIncome;
    this.recenBillLvoIncomeAmount = recenBillLvoIncomeAmount;
    this.recenBillLvoIv = recenBillLvoIv;
    this.recenBillLvoVi = recenBillLvoVi;
    this.recenBillLvoVi02 = recenBillLvoVi02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecenBillLv0ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecenBillLv0ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the return value as the item's own
    // root; attachToParent true needs a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recen_bill_lv0_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecenBillLv0ItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast happens first, so a wrong root type raises ClassCastException rather than
      // the missing-view error below.
      ConstraintLayout recenBillLvo = (ConstraintLayout) rootView;

      // Lookups run in field order: date, expenditure, expenditure amount, income, income amount,
      // image, then the two Views; if recen_bill_lvo_income and recen_bill_lvo_iv are both
      // missing, only the income one is reported.
      id = R.id.recen_bill_lvo_date;
      TextView recenBillLvoDate = rootView.findViewById(id);
      if (recenBillLvoDate == null) {
        break missingId;
      }

      id = R.id.recen_bill_lvo_expenditure;
      TextView recenBillLvoExpenditure = rootView.findViewById(id);
      if (recenBillLvoExpenditure == null) {
        break missingId;
      }

      id = R.id.recen_bill_lvo_expenditure_amount;
      TextView recenBillLvoExpenditureAmount = rootView.findViewById(id);
      if (recenBillLvoExpenditureAmount == null) {
        break missingId;
      }

      id = R.id.recen_bill_lvo_income;
      TextView recenBillLvoIncome = rootView.findViewById(id);
      if (recenBillLvoIncome == null) {
        break missingId;
      }

      id = R.id.recen_bill_lvo_income_amount;
      TextView recenBillLvoIncomeAmount = rootView.findViewById(id);
      if (recenBillLvoIncomeAmount == null) {
        break missingId;
      }

      id = R.id.recen_bill_lvo_iv;
      ImageView recenBillLvoIv = rootView.findViewById(id);
      if (recenBillLvoIv == null) {
        break missingId;
      }

      id = R.id.recen_bill_lvo_vi;
      View recenBillLvoVi = rootView.findViewById(id);
      if (recenBillLvoVi == null) {
        break missingId;
      }

      id = R.id.recen_bill_lvo_vi02;
      View recenBillLvoVi02 = rootView.findViewById(id);
      if (recenBillLvoVi02 == null) {
        break missingId;
      }

      return new RecenBillLv0ItemBinding((ConstraintLayout) rootView, recenBillLvo, recenBillLvoDate,
          recenBillLvoExpenditure, recenBillLvoExpenditureAmount, recenBillLvoIncome,
          recenBillLvoIncomeAmount, recenBillLvoIv, recenBillLvoVi, recenBillLvoVi02);
    }
    // getResourceName turns the stored int into a readable package:type/entry name for the
    // exception; this works because id still holds the value from the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the asset_stewar_item layout, a ConstraintLayout holding one CircleImageView, seven
 * TextViews and two plain Views. The inflate overloads create the tree and give its root to bind,
 * which resolves all ten children before calling the private constructor. If any child is missing,
 * bind throws a NullPointerException naming the first absent ID, so callers never see a partly
 * filled instance. The public fields are final and set once at construction, so they refer to the
 * same views for the life of the object.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.CircleImageView;

public final class AssetStewarItemBinding implements ViewBinding {
  /**
   * Private so that the root is reached through getRoot, which keeps the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asiAmount;

  @NonNull
  public final CircleImageView asiCiv;

  @NonNull
  public final TextView asiExpenditure;

  @NonNull
  public final TextView asiIncome;

  @NonNull
  public final TextView asiName;

  @NonNull
  public final TextView asiTvAmount;

  @NonNull
  public final TextView asiTvExpenditure;

  @NonNull
  public final TextView asiTvIncome;

  /**
   * asiVi and asiVi2 are declared as View, so any view class carrying these IDs will bind.
   */
  @NonNull
  public final View asiVi;

  @NonNull
  public final View asiVi2;

  /**
   * Takes the ten children in the order bind finds them; only bind calls it.
   */
  private AssetStewarItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView asiAmount,
      @NonNull CircleImageView asiCiv, @NonNull TextView asiExpenditure,
      @NonNull TextView asiIncome, @NonNull TextView asiName, @NonNull TextView asiTvAmount,
      @NonNull TextView asiTvExpenditure, @NonNull TextView asiTvIncome, @NonNull View asiVi,
      @NonNull View asiVi2) {
    this.rootView = rootView;
    this.asiAmount = asiAmount;
    this.asiCiv = asiCiv;
    this.asiExpenditure = asiExpenditure;
    this.asiIncome = asiIncome;
    this.asiName = asiName;
    this.asiTvAmount = asiTvAmount;
    this.asiTvExpenditure = asiTvExpenditure;
    this.asiTvIncome = asiTvIncome;
    this.asiVi = asiVi;
    this.asiVi2 = asiVi2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetStewarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetStewarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent, so bind searches the item's own root, and
    // parent, if any, only supplies layout params. Attaching happens next through addView and so
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.asset_stewar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetStewarItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ten lookups follow, each setting id before searching; the first null jumps past the block
      // with id still on the failing ID.
      id = R.id.asi_amount;
      TextView asiAmount = rootView.findViewById(id);
      if (asiAmount == null) {
        break missingId;
      }

      id = R.id.asi_civ;
      CircleImageView asiCiv = rootView.findViewById(id);
      if (asiCiv == null) {
        break missingId;
      }

      id = R.id.asi_expenditure;
      TextView asiExpenditure = rootView.findViewById(id);
      if (asiExpenditure == null) {
        break missingId;
      }

      id = R.id.asi_income;
      TextView asiIncome = rootView.findViewById(id);
      if (asiIncome == null) {
        break missingId;
      }

      id = R.id.asi_name;
      TextView asiName = rootView.findViewById(id);
      if (asiName == null) {
        break missingId;
      }

      id = R.id.asi_tv_amount;
      TextView asiTvAmount = rootView.findViewById(id);
      if (asiTvAmount == null) {
        break missingId;
      }

      id = R.id.asi_tv_expenditure;
      TextView asiTvExpenditure = rootView.findViewById(id);
      if (asiTvExpenditure == null) {
        break missingId;
      }

      id = R.id.asi_tv_income;
      TextView asiTvIncome = rootView.findViewById(id);
      if (asiTvIncome == null) {
        break missingId;
      }

      id = R.id.asi_vi;
      View asiVi = rootView.findViewById(id);
      if (asiVi == null) {
        break missingId;
      }

      id = R.id.asi_vi2;
      View asiVi2 = rootView.findViewById(id);
      if (asiVi2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException when bind receives a root of
      // another type, even if every child ID resolves beneath it.
      return new AssetStewarItemBinding((ConstraintLayout) rootView, asiAmount, asiCiv,
          asiExpenditure, asiIncome, asiName, asiTvAmount, asiTvExpenditure, asiTvIncome, asiVi,
          asiVi2);
    }
    // For instance, if asi_tv_income is absent, asi_vi and asi_vi2 are never searched and the
    // message ends with ':id/asi_tv_income', since getResourceName returns the package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

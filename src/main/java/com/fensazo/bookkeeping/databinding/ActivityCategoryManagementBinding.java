/*
 * Gives typed access to the views of the activity_category_management layout through eleven public
 * final fields. Both inflate overloads build the tree and pass its root to bind, which checks each
 * required id in a fixed order and builds the object only when all eleven are found. A missing id
 * stops the checks at once and throws with its resource name, and getRoot returns the
 * ConstraintLayout root that bind was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class ActivityCategoryManagementBinding implements ViewBinding {
  /**
   * Reachable only via getRoot; it is the view bind receives, not one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryManagementAddCategory;

  @NonNull
  public final TextView categoryManagementCarryOut;

  @NonNull
  public final TextView categoryManagementExpenditure;

  @NonNull
  public final RecyclerView categoryManagementHide;

  @NonNull
  public final TextView categoryManagementIncome;

  @NonNull
  public final ImageView categoryManagementIvReturn;

  @NonNull
  public final LinearLayout categoryManagementLl;

  @NonNull
  public final LinearLayout categoryManagementLlHide;

  @NonNull
  public final RecyclerView categoryManagementRecyclerview;

  @NonNull
  public final RelativeLayout categoryManagementTitle;

  /**
   * Typed as plain View, so whatever view class carries this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View categoryManagementVi;

  private ActivityCategoryManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryManagementAddCategory, @NonNull TextView categoryManagementCarryOut,
      @NonNull TextView categoryManagementExpenditure, @NonNull RecyclerView categoryManagementHide,
      @NonNull TextView categoryManagementIncome, @NonNull ImageView categoryManagementIvReturn,
      @NonNull LinearLayout categoryManagementLl, @NonNull LinearLayout categoryManagementLlHide,
      @NonNull RecyclerView categoryManagementRecyclerview,
      @NonNull RelativeLayout categoryManagementTitle, @NonNull View categoryManagementVi) {
    // Every field is assigned once here from bind's lookups; none is ever null, since bind never
    // calls this constructor with a missing view.
    this.rootView = rootView;
    this.categoryManagementAddCategory = categoryManagementAddCategory;
    this.categoryManagementCarryOut = categoryManagementCarryOut;
    this.categoryManagementExpenditure = categoryManagementExpenditure;
    this.categoryManagementHide = categoryManagementHide;
    this.categoryManagementIncome = categoryManagementIncome;
    this.categoryManagementIvReturn = categoryManagementIvReturn;
    this.categoryManagementLl = categoryManagementLl;
    this.categoryManagementLlHide = categoryManagementLlHide;
    this.categoryManagementRecyclerview = categoryManagementRecyclerview;
    this.categoryManagementTitle = categoryManagementTitle;
    this.categoryManagementVi = categoryManagementVi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is false so the inflater returns the
    // layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_category_management, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Java keeps labels in their own namespace, so this label and the String missingId below do
    // not clash.
    missingId: {
      // Each lookup searches the root and its descendants; the view type is inferred from the
      // variable, so a match of another class throws ClassCastException rather than reaching the
      // null check.
      id = R.id.category_management_add_category;
      TextView categoryManagementAddCategory = rootView.findViewById(id);
      if (categoryManagementAddCategory == null) {
        break missingId;
      }

      id = R.id.category_management_carry_out;
      TextView categoryManagementCarryOut = rootView.findViewById(id);
      if (categoryManagementCarryOut == null) {
        break missingId;
      }

      id = R.id.category_management_expenditure;
      TextView categoryManagementExpenditure = rootView.findViewById(id);
      if (categoryManagementExpenditure == null) {
        break missingId;
      }

      id = R.id.category_management_hide;
      RecyclerView categoryManagementHide = rootView.findViewById(id);
      if (categoryManagementHide == null) {
        break missingId;
      }

      id = R.id.category_management_income;
      TextView categoryManagementIncome = rootView.findViewById(id);
      if (categoryManagementIncome == null) {
        break missingId;
      }

      id = R.id.category_management_iv_return;
      ImageView categoryManagementIvReturn = rootView.findViewById(id);
      if (categoryManagementIvReturn == null) {
        break missingId;
      }

      id = R.id.category_management_ll;
      LinearLayout categoryManagementLl = rootView.findViewById(id);
      if (categoryManagementLl == null) {
        break missingId;
      }

      id = R.id.category_management_ll_hide;
      LinearLayout categoryManagementLlHide = rootView.findViewById(id);
      if (categoryManagementLlHide == null) {
        break missingId;
      }

      id = R.id.category_management_recyclerview;
      RecyclerView categoryManagementRecyclerview = rootView.findViewById(id);
      if (categoryManagementRecyclerview == null) {
        break missingId;
      }

      id = R.id.category_management_title;
      RelativeLayout categoryManagementTitle = rootView.findViewById(id);
      if (categoryManagementTitle == null) {
        break missingId;
      }

      // Last check; reaching the return below means all eleven ids resolved.
      id = R.id.category_management_vi;
      View categoryManagementVi = rootView.findViewById(id);
      if (categoryManagementVi == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different top view fails here
      // after every child was found.
      return new ActivityCategoryManagementBinding((ConstraintLayout) rootView,
          categoryManagementAddCategory, categoryManagementCarryOut, categoryManagementExpenditure,
          categoryManagementHide, categoryManagementIncome, categoryManagementIvReturn,
          categoryManagementLl, categoryManagementLlHide, categoryManagementRecyclerview,
          categoryManagementTitle, categoryManagementVi);
    }
    // Reached only through a break with id holding the failing lookup; for example, if
    // category_management_ll is absent, the six earlier finds are discarded and the message names
    // category_management_ll in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

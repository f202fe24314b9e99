/*
 * Binds the activity_fund_details layout to typed fields: fifteen children plus the root. inflate
 * builds the tree and passes it to bind. bind finds each child by id in the order the fields are
 * declared, leaves the block at the first one that is absent, and otherwise calls the private
 * constructor. The code after the block turns the remembered id into a readable name for the
 * exception. Instances are created only by bind, so each field refers to a non-null view of its
 * declared class, and all fields are final.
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
import com.fensazo.bookkeeping.widget.CircleImageView;

public final class ActivityFundDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a tree with another root
   * class throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dfAmount;

  /**
   * Typed as CircleImageView. A view of a different class under df_civ fails with a
   * ClassCastException in bind, not with the missing-view message.
   */
  @NonNull
  public final CircleImageView dfCiv;

  @NonNull
  public final ImageView dfDelete;

  @NonNull
  public final TextView dfExpenditure;

  @NonNull
  public final TextView dfIncome;

  @NonNull
  public final ImageView dfIvReturn;

  @NonNull
  public final LinearLayout dfLl;

  @NonNull
  public final LinearLayout dfMenu;

  @NonNull
  public final TextView dfName;

  @NonNull
  public final TextView dfOperating;

  /**
   * bind only locates this RecyclerView and sets nothing on it; any adapter or layout manager has
   * to be set elsewhere.
   */
  @NonNull
  public final RecyclerView dfRecyclerView;

  @NonNull
  public final TextView dfSelectedDate;

  @NonNull
  public final TextView dfSelectedModify;

  /**
   * Declared as plain View, so a view of any class with the df_vi01 id satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View dfVi01;

  @NonNull
  public final RelativeLayout fdTitle;

  /**
   * Takes the root and the fifteen children in field order. Private, so the null checks in bind
   * cannot be skipped.
   */
  private ActivityFundDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dfAmount,
      @NonNull CircleImageView dfCiv, @NonNull ImageView dfDelete, @NonNull TextView dfExpenditure,
      @NonNull TextView dfIncome, @NonNull ImageView dfIvReturn, @NonNull LinearLayout dfLl,
      @NonNull LinearLayout dfMenu, @NonNull TextView dfName, @NonNull TextView dfOperating,
      @NonNull RecyclerView dfRecyclerView, @NonNull TextView dfSelectedDate,
      @NonNull TextView dfSelectedModify, @NonNull View dfVi01, @NonNull RelativeLayout fdTitle) {
    this.rootView = rootView;
    this.dfAmount = dfAmount;
    this.dfCiv = dfCiv;
    this.dfDelete = dfDelete;
    this.dfExpenditure = dfExpenditure;
    this.dfIncome = dfIncome;
    this.dfIvReturn = dfIvReturn;
    this.dfLl = dfLl;
    this.dfMenu = dfMenu;
    this.dfName = dfName;
    this.dfOperating = dfOperating;
    this.dfRecyclerView = dfRecyclerView;
    this.dfSelectedDate = dfSelectedDate;
    this.dfSelectedModify = dfSelectedModify;
    this.dfVi01 = dfVi01;
    this.fdTitle = fdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below attaches the root instead and
    // requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_fund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checks run top to bottom, so the earliest absent view wins. If both df_menu and fd_title
      // are missing, id holds df_menu's id when the block breaks, and only df_menu is reported.
      id = R.id.df_amount;
      TextView dfAmount = rootView.findViewById(id);
      if (dfAmount == null) {
        break missingId;
      }

      id = R.id.df_civ;
      CircleImageView dfCiv = rootView.findViewById(id);
      if (dfCiv == null) {
        break missingId;
      }

      id = R.id.df_delete;
      ImageView dfDelete = rootView.findViewById(id);
      if (dfDelete == null) {
        break missingId;
      }

      id = R.id.df_expenditure;
      TextView dfExpenditure = rootView.findViewById(id);
      if (dfExpenditure == null) {
        break missingId;
      }

      id = R.id.df_income;
      TextView dfIncome = rootView.findViewById(id);
      if (dfIncome == null) {
        break missingId;
      }

      id = R.id.df_iv_return;
      ImageView dfIvReturn = rootView.findViewById(id);
      if (dfIvReturn == null) {
        break missingId;
      }

      id = R.id.df_ll;
      LinearLayout dfLl = rootView.findViewById(id);
      if (dfLl == null) {
        break missingId;
      }

      id = R.id.df_menu;
      LinearLayout dfMenu = rootView.findViewById(id);
      if (dfMenu == null) {
        break missingId;
      }

      id = R.id.df_name;
      TextView dfName = rootView.findViewById(id);
      if (dfName == null) {
        break missingId;
      }

      id = R.id.df_operating;
      TextView dfOperating = rootView.findViewById(id);
      if (dfOperating == null) {
        break missingId;
      }

      id = R.id.df_recycler_view;
      RecyclerView dfRecyclerView = rootView.findViewById(id);
      if (dfRecyclerView == null) {
        break missingId;
      }

      id = R.id.df_selected_date;
      TextView dfSelectedDate = rootView.findViewById(id);
      if (dfSelectedDate == null) {
        break missingId;
      }

      id = R.id.df_selected_modify;
      TextView dfSelectedModify = rootView.findViewById(id);
      if (dfSelectedModify == null) {
        break missingId;
      }

      id = R.id.df_vi01;
      View dfVi01 = rootView.findViewById(id);
      if (dfVi01 == null) {
        break missingId;
      }

      id = R.id.fd_title;
      RelativeLayout fdTitle = rootView.findViewById(id);
      if (fdTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast of rootView happens
      // here, after the children have been found.
      return new ActivityFundDetailsBinding((ConstraintLayout) rootView, dfAmount, dfCiv, dfDelete,
          dfExpenditure, dfIncome, dfIvReturn, dfLl, dfMenu, dfName, dfOperating, dfRecyclerView,
          dfSelectedDate, dfSelectedModify, dfVi01, fdTitle);
    }
    // getResourceName gives the package:type/entry form of the failing id, which completes the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

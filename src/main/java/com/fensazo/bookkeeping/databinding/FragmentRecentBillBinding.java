/*
 * Gives typed access to the twenty child views of the fragment_recent_bill layout, so callers can
 * use each child without their own ID lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_recent_bill and pass its root to bind. bind finds every child by ID and hands
 * them, with the root cast to ConstraintLayout, to the private constructor. getRoot returns that
 * root for the fragment to display. All fields are final and set once, so a binding refers only to
 * the tree it was bound to, and inflating again yields a new binding over new views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.RiseNumberTV.RiseNumberTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the layout; the private
 * constructor means instances come only from bind.
 */
public final class FragmentRecentBillBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToRedPackage;

  @NonNull
  public final LinearLayout rbLl;

  @NonNull
  public final ImageView recentBillBookManagement;

  @NonNull
  public final TextView recentBillBudget;

  /**
   * findViewById in bind is generic, so the assignment casts the result to RiseNumberTextView; a
   * view of another class under this ID fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final RiseNumberTextView recentBillExpenditureAmount;

  @NonNull
  public final TextView recentBillExpenditureMonth;

  @NonNull
  public final RiseNumberTextView recentBillIncomeAmount;

  @NonNull
  public final TextView recentBillIncomeMonth;

  @NonNull
  public final ImageView recentBillIvDate;

  @NonNull
  public final ImageView recentBillIvFmw;

  @NonNull
  public final LinearLayout recentBillLl;

  @NonNull
  public final RecyclerView recentBillRecyclerView;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library, looked up like any other
   * child.
   */
  @NonNull
  public final SmartRefreshLayout recentBillSmartrefreshlayout;

  @NonNull
  public final RiseNumberTextView recentBillTvBudget;

  @NonNull
  public final ImageView recentBillTvLeftTime;

  @NonNull
  public final ImageView recentBillTvRightTime;

  @NonNull
  public final TextView recentBillTvTime;

  /**
   * recentBillView01 and recentBillView02 are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View recentBillView01;

  @NonNull
  public final View recentBillView02;

  @NonNull
  public final ImageView recentBillWriteNote;

  private FragmentRecentBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToRedPackage, @NonNull LinearLayout rbLl,
      @NonNull ImageView recentBillBookManagement, @NonNull TextView recentBillBudget,
      @NonNull RiseNumberTextView recentBillExpenditureAmount,
      @NonNull TextView recentBillExpenditureMonth,
      @NonNull RiseNumberTextView recentBillIncomeAmount,
      @NonNull TextView recentBillIncomeMonth, @NonNull ImageView recentBillIvDate,
      @NonNull ImageView recentBillIvFmw, @NonNull LinearLayout recentBillLl,
      @NonNull RecyclerView recentBillRecyclerView,
      @NonNull SmartRefreshLayout recentBillSmartrefreshlayout,
      @NonNull RiseNumberTextView recentBillTvBudget, @NonNull ImageView recentBillTvLeftTime,
      @NonNull ImageView recentBillTvRightTime, @NonNull TextView recentBillTvTime,
      @NonNull View recentBillView01, @NonNull View recentBillView02,
      @NonNull ImageView recentBillWriteNote) {
    this.rootView = rootView;
    this.ivToRedPackage = ivToRedPackage;
    this.rbLl = rbLl;
    this.recentBillBookManagement = recentBillBookManagement;
    this.recentBillBudget = recentBillBudget;
    this.recentBillExpenditureAmount = recentBillExpenditureAmount;
    this.recentBillExpenditureMonth = recentBillExpenditureMonth;
    this.recentBillIncomeAmount = recentBillIncomeAmount;
    this.recentBillIncomeMonth = recentBillIncomeMonth;
    this.recentBillIvDate = recentBillIvDate;
    this.recentBillIvFmw = recentBillIvFmw;
    this.recentBillLl = recentBillLl;
    this.recentBillRecyclerView = recentBillRecyclerView;
    this.recentBillSmartrefreshlayout = recentBillSmartrefreshlayout;
    this.recentBillTvBudget = recentBillTvBudget;
    this.recentBillTvLeftTime = recentBillTvLeftTime;
    this.recentBillTvRightTime = recentBillTvRightTime;
    this.recentBillTvTime = recentBillTvTime;
    this.recentBillView01 = recentBillView01;
    this.recentBillView02 = recentBillView02;
    this.recentBillWriteNote = recentBillWriteNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, not a copy and not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentRecentBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // suited to the parent without adding the view. Attaching separately below matters because
    // with attachToRoot true inflate would return the parent, and bind must receive the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_recent_bill, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means the lookups search the freshly inflated subtree only.
    return bind(root);
  }

  @NonNull
  public static FragmentRecentBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // absent view. For example, if recent_bill_budget is missing, the break after that lookup
    // skips all later lookups and the constructor, and id still holds R.id.recent_bill_budget for
    // the error below. Reaching the return means all twenty were found.
    missingId: {
      id = R.id.iv_to_red_package;
      ImageView ivToRedPackage = rootView.findViewById(id);
      if (ivToRedPackage == null) {
        break missingId;
      }

      id = R.id.rb_ll;
      LinearLayout rbLl = rootView.findViewById(id);
      if (rbLl == null) {
        break missingId;
      }

      id = R.id.recent_bill_book_management;
      ImageView recentBillBookManagement = rootView.findViewById(id);
      if (recentBillBookManagement == null) {
        break missingId;
      }

      id = R.id.recent_bill_budget;
      TextView recentBillBudget = rootView.findViewById(id);
      if (recentBillBudget == null) {
        break missingId;
      }

      id = R.id.recent_bill_expenditure_amount;
      RiseNumberTextView recentBillExpenditureAmount = rootView.findViewById(id);
      if (recentBillExpenditureAmount == null) {
        break missingId;
      }

      id = R.id.recent_bill_expenditure_month;
      TextView recentBillExpenditureMonth = rootView.findViewById(id);
      if (recentBillExpenditureMonth == null) {
        break missingId;
      }

      id = R.id.recent_bill_income_amount;
      RiseNumberTextView recentBillIncomeAmount = rootView.findViewById(id);
      if (recentBillIncomeAmount == null) {
        break missingId;
      }

      id = R.id.recent_bill_income_month;
      TextView recentBillIncomeMonth = rootView.findViewById(id);
      if (recentBillIncomeMonth == null) {
        break missingId;
      }

      id = R.id.recent_bill_iv_date;
      ImageView recentBillIvDate = rootView.findViewById(id);
      if (recentBillIvDate == null) {
        break missingId;
      }

      id = R.id.recent_bill_iv_fmw;
      ImageView recentBillIvFmw = rootView.findViewById(id);
      if (recentBillIvFmw == null) {
        break missingId;
      }

      id = R.id.recent_bill_ll;
      LinearLayout recentBillLl = rootView.findViewById(id);
      if (recentBillLl == null) {
        break missingId;
      }

      id = R.id.recent_bill_recycler_view;
      RecyclerView recentBillRecyclerView = rootView.findViewById(id);
      if (recentBillRecyclerView == null) {
        break missingId;
      }

      id = R.id.recent_bill_smartrefreshlayout;
      SmartRefreshLayout recentBillSmartrefreshlayout = rootView.findViewById(id);
      if (recentBillSmartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.recent_bill_tv_budget;
      RiseNumberTextView recentBillTvBudget = rootView.findViewById(id);
      if (recentBillTvBudget == null) {
        break missingId;
      }

      id = R.id.recent_bill_tv_left_time;
      ImageView recentBillTvLeftTime = rootView.findViewById(id);
      if (recentBillTvLeftTime == null) {
        break missingId;
      }

      id = R.id.recent_bill_tv_right_time;
      ImageView recentBillTvRightTime = rootView.findViewById(id);
      if (recentBillTvRightTime == null) {
        break missingId;
      }

      id = R.id.recent_bill_tv_time;
      TextView recentBillTvTime = rootView.findViewById(id);
      if (recentBillTvTime == null) {
        break missingId;
      }

      id = R.id.recent_bill_view_01;
      View recentBillView01 = rootView.findViewById(id);
      if (recentBillView01 == null) {
        break missingId;
      }

      id = R.id.recent_bill_view_02;
      View recentBillView02 = rootView.findViewById(id);
      if (recentBillView02 == null) {
        break missingId;
      }

      id = R.id.recent_bill_write_note;
      ImageView recentBillWriteNote = rootView.findViewById(id);
      if (recentBillWriteNote == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; binding another view whose
      // descendants happen to carry these IDs would throw ClassCastException here, after every
      // lookup succeeded.
      return new FragmentRecentBillBinding((ConstraintLayout) rootView, ivToRedPackage, rbLl,
          recentBillBookManagement, recentBillBudget, recentBillExpenditureAmount,
          recentBillExpenditureMonth, recentBillIncomeAmount, recentBillIncomeMonth,
          recentBillIvDate, recentBillIvFmw, recentBillLl, recentBillRecyclerView,
          recentBillSmartrefreshlayout, recentBillTvBudget, recentBillTvLeftTime,
          recentBillTvRightTime, recentBillTvTime, recentBillView01, recentBillView02,
          recentBillWriteNote);
    }
    // Reached only through a break; turns the numeric ID into its resource name in
    // package:type/entry form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees no caller ever holds a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_calculator layout to final, typed fields, so callers can use
 * them without their own lookups. The inflate overloads inflate the layout and always pass its
 * root to bind. bind finds each required view in a fixed order and calls the private constructor
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first
 * missing ID. The root is cast to ConstraintLayout, so the layout's top element must be one.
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
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

/**
 * The fields never change after construction, and only bind constructs instances after checking
 * every view for null. So each field of an existing binding is non-null.
 */
public final class ActivityCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout calculatorTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  /**
   * ivName is declared as a TextView, not an ImageView, so text methods apply to it despite its
   * prefix.
   */
  @NonNull
  public final TextView ivName;

  @NonNull
  public final ImageView ivNosound;

  @NonNull
  public final LinearLayout linearLayout19;

  /**
   * The fields tv0 through tv9 map to the IDs tv_0 through tv_9 and are looked up in that order in
   * bind.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCurentNumber;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvKl;

  @NonNull
  public final TextView tvKr;

  @NonNull
  public final TextView tvNumberrecord;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvX;

  /**
   * Most parameters here are TextViews, so their order must match the argument list in bind
   * exactly. Swapping two would compile but bind each field to the wrong view.
   */
  private ActivityCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout calculatorTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull TextView ivName, @NonNull ImageView ivNosound,
      @NonNull LinearLayout linearLayout19, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvAdd, @NonNull TextView tvB, @NonNull TextView tvC,
      @NonNull TextView tvClear, @NonNull TextView tvCopy, @NonNull TextView tvCurentNumber,
      @NonNull TextView tvEqual, @NonNull TextView tvKl, @NonNull TextView tvKr,
      @NonNull TextView tvNumberrecord, @NonNull TextView tvPoint, @NonNull TextView tvReduce,
      @NonNull TextView tvX) {
    this.rootView = rootView;
    this.calculatorTitle = calculatorTitle;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivName = ivName;
    this.ivNosound = ivNosound;
    this.linearLayout19 = linearLayout19;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAdd = tvAdd;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvClear = tvClear;
    this.tvCopy = tvCopy;
    this.tvCurentNumber = tvCurentNumber;
    this.tvEqual = tvEqual;
    this.tvKl = tvKl;
    this.tvKr = tvKr;
    this.tvNumberrecord = tvNumberrecord;
    this.tvPoint = tvPoint;
    this.tvReduce = tvReduce;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, so it returns the layout's own root rather
    // than parent. bind then searches and casts that root. Passing parent still lets the inflater
    // give the root layout params.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so a missing view in the inflated layout surfaces
    // as its exception.
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks out of this labeled block with id still set to the ID just tried,
    // skipping the constructor. Example: if tv_5 is absent, the lookups from calculator_title
    // through tv_4 pass, id becomes R.id.tv_5, its check breaks, and the exception names tv_5.
    // Lookups after it are never attempted.
    missingId: {
      id = R.id.calculator_title;
      // findViewById searches rootView and every descendant, so a view may sit anywhere below the
      // root.
      RelativeLayout calculatorTitle = rootView.findViewById(id);
      if (calculatorTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_nosound;
      ImageView ivNosound = rootView.findViewById(id);
      if (ivNosound == null) {
        break missingId;
      }

      id = R.id.linearLayout19;
      LinearLayout linearLayout19 = rootView.findViewById(id);
      if (linearLayout19 == null) {
        break missingId;
      }

      // Because the digit views are checked from 0 upward, the lowest-numbered missing one is
      // reported, unless a lookup before tv_0 already failed.
      id = R.id.tv_0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = rootView.findViewById(id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_c;
      TextView tvC = rootView.findViewById(id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_curent_number;
      TextView tvCurentNumber = rootView.findViewById(id);
      if (tvCurentNumber == null) {
        break missingId;
      }

      id = R.id.tv_equal;
      TextView tvEqual = rootView.findViewById(id);
      if (tvEqual == null) {
        break missingId;
      }

      id = R.id.tv_kl;
      TextView tvKl = rootView.findViewById(id);
      if (tvKl == null) {
        break missingId;
      }

      id = R.id.tv_kr;
      TextView tvKr = rootView.findViewById(id);
      if (tvKr == null) {
        break missingId;
      }

      id = R.id.tv_numberrecord;
      TextView tvNumberrecord = rootView.findViewById(id);
      if (tvNumberrecord == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = rootView.findViewById(id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = rootView.findViewById(id);
      if (tvX == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityCalculatorBinding((ConstraintLayout) rootView, calculatorTitle, ivBack,
          ivDelete, ivName, ivNosound, linearLayout19, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8,
          tv9, tvAdd, tvB, tvC, tvClear, tvCopy, tvCurentNumber, tvEqual, tvKl, tvKr, tvNumberrecord,
          tvPoint, tvReduce, tvX);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever view is missing, so callers cannot tell them
    // apart except by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

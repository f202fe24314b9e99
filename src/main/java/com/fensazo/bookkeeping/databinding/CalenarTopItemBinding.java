/*
 * Binds the calenar_top_item layout, exposing ten child views found by id under a ConstraintLayout
 * root: five TextViews, an ImageView, two LinearLayouts and two views held as plain View. inflate
 * reads the layout resource and passes the resulting root to bind. bind looks up each child in a
 * fixed order and calls the private constructor only once all ten are non-null. A missing id or a
 * root of another type makes bind throw, so it never returns a half-filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class CalenarTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarTopAmountMoney;

  @NonNull
  public final TextView calendarTopBalanceDay;

  @NonNull
  public final ImageView calendarTopCircleImage;

  @NonNull
  public final TextView calendarTopDayIncome;

  @NonNull
  public final TextView calendarTopExpenditureDay;

  @NonNull
  public final LinearLayout calendarTopLl;

  @NonNull
  public final LinearLayout calendarTopLl2;

  @NonNull
  public final TextView calendarTopTime;

  /**
   * Declared as View, so any view class with this id satisfies the lookup; callers get no
   * type-specific methods without a cast.
   */
  @NonNull
  public final View calendarTopView01;

  @NonNull
  public final View calendarTopView02;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private CalenarTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarTopAmountMoney, @NonNull TextView calendarTopBalanceDay,
      @NonNull ImageView calendarTopCircleImage, @NonNull TextView calendarTopDayIncome,
      @NonNull TextView calendarTopExpenditureDay, @NonNull LinearLayout calendarTopLl,
      @NonNull LinearLayout calendarTopLl2, @NonNull TextView calendarTopTime,
      @NonNull View calendarTopView01, @NonNull View calendarTopView02) {
    this.rootView = rootView;
    this.calendarTopAmountMoney = calendarTopAmountMoney;
    this.calendarTopBalanceDay = calendarTopBalanceDay;
    this.calendarTopCircleImage = calendarTopCircleImage;
    this.calendarTopDayIncome = calendarTopDayIncome;
    this.calendarTopExpenditureDay = calendarTopExpenditureDay;
    this.calendarTopLl = calendarTopLl;
    this.calendarTopLl2 = calendarTopLl2;
    this.calendarTopTime = calendarTopTime;
    this.calendarTopView01 = calendarTopView01;
    this.calendarTopView02 = calendarTopView02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenarTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenarTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attach forced to false, the inflater sizes the root with parent's
    // layout parameters and returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.calenar_top_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenarTopItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw, with id left on the failed lookup; the return is
    // reached only when all ten views were found.
    missingId: {
      // Lookups follow field order, so the first missing one is reported: if calendar_top_time and
      // calendar_top_view_02 were both absent, the block stops at calendar_top_time, the eighth
      // lookup, and never searches the last two.
      id = R.id.calendar_top_amount_money;
      TextView calendarTopAmountMoney = rootView.findViewById(id);
      if (calendarTopAmountMoney == null) {
        break missingId;
      }

      id = R.id.calendar_top_balance_day;
      TextView calendarTopBalanceDay = rootView.findViewById(id);
      if (calendarTopBalanceDay == null) {
        break missingId;
      }

      id = R.id.calendar_top_circle_image;
      ImageView calendarTopCircleImage = rootView.findViewById(id);
      if (calendarTopCircleImage == null) {
        break missingId;
      }

      id = R.id.calendar_top_day_income;
      TextView calendarTopDayIncome = rootView.findViewById(id);
      if (calendarTopDayIncome == null) {
        break missingId;
      }

      id = R.id.calendar_top_expenditure_day;
      TextView calendarTopExpenditureDay = rootView.findViewById(id);
      if (calendarTopExpenditureDay == null) {
        break missingId;
      }

      id = R.id.calendar_top_ll;
      LinearLayout calendarTopLl = rootView.findViewById(id);
      if (calendarTopLl == null) {
        break missingId;
      }

      id = R.id.calendar_top_ll2;
      LinearLayout calendarTopLl2 = rootView.findViewById(id);
      if (calendarTopLl2 == null) {
        break missingId;
      }

      id = R.id.calendar_top_time;
      TextView calendarTopTime = rootView.findViewById(id);
      if (calendarTopTime == null) {
        break missingId;
      }

      // A View target accepts whatever view carries this id, so only its absence can fail here.
      id = R.id.calendar_top_view_01;
      View calendarTopView01 = rootView.findViewById(id);
      if (calendarTopView01 == null) {
        break missingId;
      }

      id = R.id.calendar_top_view_02;
      View calendarTopView02 = rootView.findViewById(id);
      if (calendarTopView02 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new CalenarTopItemBinding((ConstraintLayout) rootView, calendarTopAmountMoney,
          calendarTopBalanceDay, calendarTopCircleImage, calendarTopDayIncome,
          calendarTopExpenditureDay, calendarTopLl, calendarTopLl2, calendarTopTime,
          calendarTopView01, calendarTopView02);
    }
    // Converts the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_calendar layout through public final fields.
 * Both inflate overloads build the view tree and pass its root to bind, which looks up seven
 * required ids in a fixed order. bind either passes them with the root to the private constructor
 * or throws naming the first id not found, so no half-filled object is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.fensazo.bookkeeping.R;

public final class ActivityCalendarBinding implements ViewBinding {
  /**
   * Reachable only via getRoot; it is the view given to bind, not one found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarCalendarLayout;

  @NonNull
  public final CalendarView calendarCalendarView;

  @NonNull
  public final ImageView calendarIvAdd;

  @NonNull
  public final ImageView calendarIvReturn;

  @NonNull
  public final RecyclerView calendarRecyclerview;

  @NonNull
  public final TextView calendarSelectedDate;

  @NonNull
  public final LinearLayout calendarTitle;

  private ActivityCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarCalendarLayout, @NonNull CalendarView calendarCalendarView,
      @NonNull ImageView calendarIvAdd, @NonNull ImageView calendarIvReturn,
      @NonNull RecyclerView calendarRecyclerview, @NonNull TextView calendarSelectedDate,
      @NonNull LinearLayout calendarTitle) {
    this.rootView = rootView;
    this.calendarCalendarLayout = calendarCalendarLayout;
    this.calendarCalendarView = calendarCalendarView;
    this.calendarIvAdd = calendarIvAdd;
    this.calendarIvReturn = calendarIvReturn;
    this.calendarRecyclerview = calendarRecyclerview;
    this.calendarSelectedDate = calendarSelectedDate;
    this.calendarTitle = calendarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root rather than the parent;
    // attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup's type is inferred from the variable, so a view with this id but of another
      // class fails with ClassCastException instead of reaching the null check.
      id = R.id.calendar_calendarLayout;
      CalendarLayout calendarCalendarLayout = rootView.findViewById(id);
      if (calendarCalendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_calendarView;
      CalendarView calendarCalendarView = rootView.findViewById(id);
      if (calendarCalendarView == null) {
        break missingId;
      }

      id = R.id.calendar_iv_add;
      ImageView calendarIvAdd = rootView.findViewById(id);
      if (calendarIvAdd == null) {
        break missingId;
      }

      id = R.id.calendar_iv_return;
      ImageView calendarIvReturn = rootView.findViewById(id);
      if (calendarIvReturn == null) {
        break missingId;
      }

      id = R.id.calendar_recyclerview;
      RecyclerView calendarRecyclerview = rootView.findViewById(id);
      if (calendarRecyclerview == null) {
        break missingId;
      }

      id = R.id.calendar_selected_date;
      TextView calendarSelectedDate = rootView.findViewById(id);
      if (calendarSelectedDate == null) {
        break missingId;
      }

      id = R.id.calendar_title;
      LinearLayout calendarTitle = rootView.findViewById(id);
      if (calendarTitle == null) {
        break missingId;
      }

      // The root is cast as well, so a layout whose top view is not a LinearLayout fails here even
      // when all seven ids were found.
      return new ActivityCalendarBinding((LinearLayout) rootView, calendarCalendarLayout,
          calendarCalendarView, calendarIvAdd, calendarIvReturn, calendarRecyclerview,
          calendarSelectedDate, calendarTitle);
    }
    // Reached only by a break, so id still holds the failing id; for example, if calendar_iv_add
    // is absent, the lookups stop there and the message names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

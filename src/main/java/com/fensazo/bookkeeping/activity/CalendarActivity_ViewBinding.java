/*
 * Connects CalendarActivity's fields to the calendar screen's views and sends clicks on the return
 * and add image views to the activity's onViewClicked. The two clickable views are kept in this
 * object's fields so that unbind can remove their listeners after clearing the activity's fields.
 * Unbind works only once; a second call throws because the target is already null.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.fensazo.bookkeeping.R;

public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the activity's own fields are nulled
   * first.
   */
  private View ivReturnView;
  private View ivAddView;

  public CalendarActivity_ViewBinding(CalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it, and they keep calling it until
   * unbind removes them.
   */
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    // The raw View is looked up first and cast separately, so the single lookup both fills the
    // typed field and carries the listener.
    view = Utils.findRequiredView(source, R.id.calendar_iv_return, "field 'calendarIvReturn' and method 'onViewClicked'");
    target.calendarIvReturn = Utils.castView(view, R.id.calendar_iv_return, "field 'calendarIvReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener drops a rapid repeat click instead of invoking the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views use this one handler and receive the clicked view, so the handler
        // must tell them apart from that argument.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_iv_add, "field 'calendarIvAdd' and method 'onViewClicked'");
    target.calendarIvAdd = Utils.castView(view, R.id.calendar_iv_add, "field 'calendarIvAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.calendarTitle = Utils.findRequiredViewAsType(source, R.id.calendar_title, "field 'calendarTitle'", LinearLayout.class);
    target.calendarCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_calendarView, "field 'calendarCalendarView'", CalendarView.class);
    target.calendarCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendar_calendarLayout, "field 'calendarCalendarLayout'", CalendarLayout.class);
    target.calendarSelectedDate = Utils.findRequiredViewAsType(source, R.id.calendar_selected_date, "field 'calendarSelectedDate'", TextView.class);
    target.calendarRecyclerview = Utils.findRequiredViewAsType(source, R.id.calendar_recyclerview, "field 'calendarRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarIvReturn = null;
    target.calendarIvAdd = null;
    target.calendarTitle = null;
    target.calendarCalendarView = null;
    target.calendarCalendarLayout = null;
    target.calendarSelectedDate = null;
    target.calendarRecyclerview = null;

    // The listeners hold the activity, so removing them lets the views stop referring to it after
    // unbind.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}

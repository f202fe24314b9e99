// Stand-in for haibin CalendarView (CalendarView), which can't be had here (no registry serves it).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A month calendar: a title with previous/next arrows, the week days, and the shown month's days as
 * TextViews (tag = the day's key "yyyyMMdd"); tapping a day selects it and tells the select listener.
 * Days set with {@link #setSchemeDate} show their mark below the number.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange, because it has no date range at all. The
         * library calls it when a tapped day lies outside the calendar's minimum and maximum
         * range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private int selectedThemeColor = 0xFF3F51B5;
    private int schemeThemeColor = 0xFF3F51B5;

    private OnCalendarSelectListener calendarSelectListener;
    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;

    private final TextView title;
    private final TextView[] cells = new TextView[42];

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = day(curYear, curMonth, curDay);

        LinearLayout header = row();
        TextView pre = cell("‹");
        pre.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToPre();
            }
        });
        title = cell("");
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView next = cell("›");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToNext();
            }
        });
        header.addView(pre, new LayoutParams(0, dp(40), 1));
        header.addView(title, new LayoutParams(0, dp(40), 5));
        header.addView(next, new LayoutParams(0, dp(40), 1));
        addView(header);

        LinearLayout week = row();
        for (String w : WEEK) {
            TextView t = cell(w);
            t.setTextColor(Color.GRAY);
            week.addView(t, new LayoutParams(0, dp(28), 1));
        }
        addView(week);

        for (int r = 0; r < 6; r++) {
            LinearLayout line = row();
            for (int c = 0; c < 7; c++) {
                final TextView t = cell("");
                t.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object key = v.getTag();
                        if (key != null) {
                            String s = key.toString();
                            select(day(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)),
                                    Integer.parseInt(s.substring(6, 8))), true);
                        }
                    }
                });
                cells[r * 7 + c] = t;
                line.addView(t, new LayoutParams(0, dp(44), 1));
            }
            addView(line);
        }
        showMonth();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private LinearLayout row() {
        LinearLayout l = new LinearLayout(getContext());
        l.setOrientation(HORIZONTAL);
        return l;
    }

    private TextView cell(String text) {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setText(text);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return t;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    /** Lays the shown month's days out in the grid (weeks start on Sunday). */
    private void showMonth() {
        title.setText(String.format(Locale.US, "%d年%d月", shownYear, shownMonth));
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView t = cells[i];
            int d = i - lead + 1;
            // Days of the neighbouring months are left blank and cannot be tapped. The library can
            // show them in its month view, and tapping one moves to that month.
            if (d < 1 || d > days) {
                t.setText("");
                t.setTag(null);
                t.setBackground(null);
                t.setClickable(false);
                continue;
            }
            Calendar cal = day(shownYear, shownMonth, d);
            String key = cal.toString();
            Calendar scheme = schemes == null ? null : schemes.get(key);
            SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(d));
            if (scheme != null && scheme.getScheme() != null) {
                int start = text.length();
                text.append("\n").append(scheme.getScheme());
                int color = scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : schemeThemeColor;
                text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new RelativeSizeSpan(0.7f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            t.setText(text);
            t.setTag(key);
            t.setClickable(true);
            boolean isSelected = cal.equals(selected);
            boolean isToday = shownYear == curYear && shownMonth == curMonth && d == curDay;
            t.setTypeface(isToday ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            t.setTextColor(isSelected ? Color.WHITE : Color.BLACK);
            if (isSelected) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(selectedThemeColor);
                t.setBackground(bg);
            } else {
                t.setBackground(null);
            }
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        showMonth();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /** Shows the month of year/month (1-12) and tells the month (and year) listener. */
    private void moveTo(int year, int month) {
        int oldYear = shownYear;
        if (year == shownYear && month == shownMonth) {
            return;
        }
        // When the month changes, this stub keeps the old selection and does not call the select
        // listener. The library selects a day of the new month and reports it through
        // onCalendarSelect with isClick false.
        shownYear = year;
        shownMonth = month;
        showMonth();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (year != oldYear && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
    }

    public void scrollToPre() {
        moveTo(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    public void scrollToNext() {
        moveTo(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /** Marks: key "yyyyMMdd" (a Calendar's toString()) to the day with its scheme. */
    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        schemes = mSchemeDates;
        showMonth();
    }

    public void clearSchemeDate() {
        setSchemeDate(new HashMap<>());
    }

    public void setThemeColor(int selectedThemeColor, int schemeThemeColor) {
        this.selectedThemeColor = selectedThemeColor;
        this.schemeThemeColor = schemeThemeColor;
        showMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }
}

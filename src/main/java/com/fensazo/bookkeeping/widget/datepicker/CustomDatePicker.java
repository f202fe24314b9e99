/*
 * Shows a bottom dialog of NumberPicker wheels for year, month, day and, optionally, hour and
 * minute, and passes the chosen moment to a Callback as a millisecond timestamp when confirm is
 * tapped. The constructors order the two bounds and drop their seconds, then initView builds the
 * dialog once. mSelectedTime is the shared state. Every wheel change runs readPickers, which
 * writes the wheels into it and clamps it with trimSelected, then refreshPickers, which rebuilds
 * each wheel's range from the bounds and the columns to its left. show clamps a preset the same
 * way before opening, and the column setters re-run trimSelected and refreshPickers.
 */
package com.fensazo.bookkeeping.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.fensazo.bookkeeping.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择器（底部弹框）：在开始时间和结束时间之间选择 年月日，可选 时分，也可只选 年月；
 * 点确定时通过 Callback.onTimeSelected(时间戳) 返回
 */
public class CustomDatePicker implements View.OnClickListener {

    /**
     * Receives the chosen time on confirm. Its seconds and milliseconds are zero because
     * readPickers clears the calendar and both bounds have their seconds cleared.
     */
    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context mContext;
    private final Callback mCallback;
    /**
     * These are inclusive bounds; the constructor stores the smaller timestamp here, so the two
     * can be passed in either order.
     */
    private final Calendar mBeginTime = Calendar.getInstance();
    private final Calendar mEndTime = Calendar.getInstance();
    /**
     * Both the wheels and the confirm result read this one moment; trimSelected keeps it between
     * mBeginTime and mEndTime.
     */
    private final Calendar mSelectedTime = Calendar.getInstance();

    private Dialog mPickerDialog;
    private NumberPicker mDpvYear, mDpvMonth, mDpvDay, mDpvHour, mDpvMinute;

    private boolean mCanShowPreciseTime;//是否显示时分
    private boolean mCanShowDayPreciseTime = true;//是否显示日
    private boolean mScrollLoop = true;
    private boolean mCanShowAnim = true;

    /**
     * @param beginDateStr 开始时间 yyyy-MM-dd HH:mm（或 yyyy-MM-dd）
     * @param endDateStr   结束时间，格式同上
     */
    public CustomDatePicker(Context context, Callback callback, String beginDateStr, String endDateStr) {
        // A null string, or one that matches no pattern, gives -1, which the other constructor
        // then takes as an ordinary timestamp.
        this(context, callback, parse(beginDateStr), parse(endDateStr));
    }

    /**
     * @param beginTimestamp 开始时间戳（毫秒）
     * @param endTimestamp   结束时间戳（毫秒）
     */
    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        mContext = context;
        mCallback = callback;
        // Math.min and Math.max let the bounds come in either order; e.g. (2030 stamp, 2020 stamp)
        // still gives begin 2020 and end 2030.
        mBeginTime.setTimeInMillis(Math.min(beginTimestamp, endTimestamp));
        mEndTime.setTimeInMillis(Math.max(beginTimestamp, endTimestamp));
        // No wheel shows seconds. If a begin of 10:00:30 kept them, the 10:00:00 that readPickers
        // builds would fall before it, and trimSelected would replace every pick of that minute
        // with the begin time.
        clearSeconds(mBeginTime);
        clearSeconds(mEndTime);
        // initView must run after the bounds are set, because it starts the selection at mEndTime
        // and builds the wheel ranges from both bounds.
        initView();
    }

    /**
     * Tries the patterns from most to least precise and returns the first that parses, so
     * "2024-05-01 08:30" keeps its time and "2024-05" means day 1 at 00:00. SimpleDateFormat is
     * lenient by default, so an out-of-range month such as 13 rolls into the next year instead of
     * failing.
     */
    private static long parse(String dateStr) {
        if (dateStr != null) {
            for (String pattern : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"}) {
                try {
                    return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr).getTime();
                } catch (ParseException ignored) {
                }
            }
        }
        return -1;
    }

    private static void clearSeconds(Calendar calendar) {
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private void initView() {
        mPickerDialog = new Dialog(mContext, R.style.dialog);
        // requestWindowFeature has to come before setContentView, because Android throws if a
        // window feature is requested after content is added.
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.custom_date_picker);
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        mPickerDialog.findViewById(R.id.cdp_cancel).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.cdp_confirm).setOnClickListener(this);

        mDpvYear = mPickerDialog.findViewById(R.id.cdp_year);
        mDpvMonth = mPickerDialog.findViewById(R.id.cdp_month);
        mDpvDay = mPickerDialog.findViewById(R.id.cdp_day);
        mDpvHour = mPickerDialog.findViewById(R.id.cdp_hour);
        mDpvMinute = mPickerDialog.findViewById(R.id.cdp_minute);
        // Formatters only change the label, and getValue still returns the plain number; e.g.
        // month 3 shows as 03月 and reads back as 3.
        mDpvYear.setFormatter(value -> value + "年");
        mDpvMonth.setFormatter(value -> String.format(Locale.CHINA, "%02d月", value));
        mDpvDay.setFormatter(value -> String.format(Locale.CHINA, "%02d日", value));
        mDpvHour.setFormatter(value -> String.format(Locale.CHINA, "%02d时", value));
        mDpvMinute.setFormatter(value -> String.format(Locale.CHINA, "%02d分", value));
        // Any wheel change first reads all the wheels back, clamping the day to the month's length
        // and the time to the bounds. It then rebuilds every range, because a new year or month
        // can narrow the columns to its right.
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> {
            readPickers();
            refreshPickers();
        };
        for (NumberPicker picker : pickers()) {
            // Keeps focus off the picker's inner text field, so values are chosen by scrolling
            // rather than typed in.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(listener);
        }
        // The selection starts at the end time, and show replaces it with its preset.
        mSelectedTime.setTimeInMillis(mEndTime.getTimeInMillis());
        refreshVisibility();
        refreshPickers();
    }

    private NumberPicker[] pickers() {
        return new NumberPicker[]{mDpvYear, mDpvMonth, mDpvDay, mDpvHour, mDpvMinute};
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the dialog. Only confirm first reads the wheels again, so the
        // callback gets the values the wheels show.
        int id = v.getId();
        if (id == R.id.cdp_confirm) {
            readPickers();
            if (mCallback != null) {
                mCallback.onTimeSelected(mSelectedTime.getTimeInMillis());
            }
        }
        if (mPickerDialog != null && mPickerDialog.isShowing()) {
            mPickerDialog.dismiss();
        }
    }

    /**
     * 展示日期选择器
     *
     * @param dateStr 默认选中的时间 yyyy-MM-dd HH:mm、yyyy-MM-dd 或 yyyy-MM；不在范围内的取最近的边界
     */
    public void show(String dateStr) {
        // A null or unparsable preset gives -1 and falls back to the end time; because the test is
        // time < 0, any valid pre-1970 preset also falls back.
        long time = parse(dateStr);
        mSelectedTime.setTimeInMillis(time < 0 ? mEndTime.getTimeInMillis() : time);
        clearSeconds(mSelectedTime);
        // Example: with only year and month shown, a preset of 2024-05-17 becomes 2024-05-01
        // 00:00; if the begin time is later, it is then raised to the begin time.
        trimSelected();
        refreshPickers();
        if (mPickerDialog != null && !mPickerDialog.isShowing()) {
            mPickerDialog.show();
            Window window = mPickerDialog.getWindow();
            if (window != null) {
                // Gives the window the screen's full width and the content's height, so the wheels
                // span the bottom of the screen.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * 设置是否允许点击屏幕或物理返回键关闭
     */
    public void setCancelable(boolean cancelable) {
        // Must not be called after onDestroy, which sets mPickerDialog to null.
        mPickerDialog.setCancelable(cancelable);
        mPickerDialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * 设置是否显示时和分
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        // Hiding hour and minute resets them to 00:00 through trimSelected before the wheels are
        // rebuilt; showing them keeps the current values.
        mCanShowPreciseTime = canShowPreciseTime;
        refreshVisibility();
        trimSelected();
        refreshPickers();
    }

    /**
     * 设置是否显示日（不显示时只选年月）
     */
    public void setCanShowDayPreciseTime(boolean canShowDayPreciseTime) {
        mCanShowDayPreciseTime = canShowDayPreciseTime;
        refreshVisibility();
        trimSelected();
        refreshPickers();
    }

    /**
     * 设置是否允许循环滚动
     */
    public void setScrollLoop(boolean canLoop) {
        // Only refreshPickers is needed, because setRange applies mScrollLoop to each wheel.
        mScrollLoop = canLoop;
        refreshPickers();
    }

    /**
     * 设置弹出时是否有动画（从底部滑入）
     */
    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
        // A value of 0 sets no window animation. Like setCancelable, this needs the dialog that
        // onDestroy clears.
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(canShowAnim ? R.style.AnimBottom : 0);
        }
    }

    /**
     * 销毁弹框
     */
    public void onDestroy() {
        // After this, show and onClick skip the null dialog, but setCancelable and setCanShowAnim
        // would dereference it.
        if (mPickerDialog != null) {
            mPickerDialog.dismiss();
            mPickerDialog = null;
        }
    }

    private void refreshVisibility() {
        // Hidden columns are GONE, so the visible wheels take up the freed space.
        mDpvDay.setVisibility(mCanShowDayPreciseTime ? View.VISIBLE : View.GONE);
        mDpvHour.setVisibility(mCanShowPreciseTime ? View.VISIBLE : View.GONE);
        mDpvMinute.setVisibility(mCanShowPreciseTime ? View.VISIBLE : View.GONE);
    }

    /**
     * 隐藏的列取最小值（只选年月时为1日，不选时分时为0点0分），再限制在开始和结束时间之间
     */
    private void trimSelected() {
        // Hidden columns are reset first and the bounds are applied after. Example: with begin
        // 2024-05-10 08:00 in year-month mode, picking May 2024 gives 2024-05-01 00:00, which lies
        // before the begin and becomes 2024-05-10 08:00.
        if (!mCanShowDayPreciseTime) {
            mSelectedTime.set(Calendar.DAY_OF_MONTH, 1);
        }
        if (!mCanShowPreciseTime) {
            mSelectedTime.set(Calendar.HOUR_OF_DAY, 0);
            mSelectedTime.set(Calendar.MINUTE, 0);
        }
        if (mSelectedTime.before(mBeginTime)) {
            mSelectedTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        } else if (mSelectedTime.after(mEndTime)) {
            mSelectedTime.setTimeInMillis(mEndTime.getTimeInMillis());
        }
    }

    /**
     * 把滚轮上的值读进选中时间，不存在的日期（如2月30日）取当月最后一天
     */
    private void readPickers() {
        int year = mDpvYear.getValue();
        // The month wheel counts from 1, while Calendar months count from 0.
        int month = mDpvMonth.getValue() - 1;
        // A scratch calendar set to day 1 of the chosen month gives that month's length without
        // touching mSelectedTime. Example: day 31 with February 2023 gives min(31, 28) = 28.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        int day = Math.min(mDpvDay.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        // clear() comes first so that no field of the previous value, such as milliseconds,
        // survives into the new one.
        mSelectedTime.clear();
        // Hidden hour and minute wheels still hold values here; trimSelected sets them to zero
        // when their columns are hidden.
        mSelectedTime.set(year, month, day, mDpvHour.getValue(), mDpvMinute.getValue(), 0);
        trimSelected();
    }

    /**
     * 按选中时间和开始/结束时间，重设每个滚轮的范围和值
     */
    private void refreshPickers() {
        // Each column's limits depend on the columns to its left. The month wheel starts at the
        // begin month only in the begin year, and stops at the end month only in the end year. The
        // same holds for day, hour and minute, each checked against the begin and end values of
        // the larger columns.
        int year = mSelectedTime.get(Calendar.YEAR);
        int month = mSelectedTime.get(Calendar.MONTH) + 1;
        int day = mSelectedTime.get(Calendar.DAY_OF_MONTH);
        int hour = mSelectedTime.get(Calendar.HOUR_OF_DAY);
        int minute = mSelectedTime.get(Calendar.MINUTE);

        setRange(mDpvYear, mBeginTime.get(Calendar.YEAR), mEndTime.get(Calendar.YEAR), year);

        boolean beginYear = year == mBeginTime.get(Calendar.YEAR);
        boolean endYear = year == mEndTime.get(Calendar.YEAR);
        // Example: begin 2023-11-20 and end 2025-02-10. A selected year of 2023 gives months 11 to
        // 12, 2024 gives 1 to 12, and 2025 gives 1 to 2.
        setRange(mDpvMonth, beginYear ? mBeginTime.get(Calendar.MONTH) + 1 : 1,
                endYear ? mEndTime.get(Calendar.MONTH) + 1 : 12, month);

        boolean beginMonth = beginYear && month == mBeginTime.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && month == mEndTime.get(Calendar.MONTH) + 1;
        // Outside the begin and end months, the last day is the selected month's length; e.g. 29
        // for February 2024.
        setRange(mDpvDay, beginMonth ? mBeginTime.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? mEndTime.get(Calendar.DAY_OF_MONTH) : mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH), day);

        boolean beginDay = beginMonth && day == mBeginTime.get(Calendar.DAY_OF_MONTH);
        boolean endDay = endMonth && day == mEndTime.get(Calendar.DAY_OF_MONTH);
        setRange(mDpvHour, beginDay ? mBeginTime.get(Calendar.HOUR_OF_DAY) : 0,
                endDay ? mEndTime.get(Calendar.HOUR_OF_DAY) : 23, hour);

        boolean beginHour = beginDay && hour == mBeginTime.get(Calendar.HOUR_OF_DAY);
        boolean endHour = endDay && hour == mEndTime.get(Calendar.HOUR_OF_DAY);
        setRange(mDpvMinute, beginHour ? mBeginTime.get(Calendar.MINUTE) : 0,
                endHour ? mEndTime.get(Calendar.MINUTE) : 59, minute);
    }

    /**
     * Sets the range to min through max, clamps the value into it, and applies the looping and
     * enabled state. The min and max are first widened to cover both the old and new ranges, then
     * narrowed. Example: an old range of 1..12 and a new range of 20..31 go 1..31, then 20..31, so
     * the minimum never rises above the current maximum.
     */
    private void setRange(NumberPicker picker, int min, int max, int value) {
        // A reversed range is collapsed to the single value min before it reaches the picker.
        if (max < min) {
            max = min;
        }
        //先放宽再收紧，避免新旧范围不相交时出错
        picker.setMinValue(Math.min(min, picker.getMinValue()));
        picker.setMaxValue(Math.max(max, picker.getMaxValue()));
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // The value is clamped; e.g. a day of 31 with a range of 1..30 becomes 30.
        picker.setValue(Math.max(min, Math.min(value, max)));
        picker.setWrapSelectorWheel(mScrollLoop);
        //只有一个值可选时不能滚动
        picker.setEnabled(max > min);
    }
}

/*
 * Shows a calendar of bookkeeping records. Days in the displayed month that have records get a
 * marker, and picking a day lists that day's records with the day's totals under the calendar.
 * initData builds the month markers and setDate builds the day list. Both query
 * WritePenUtils.getWritePenType over a date range and return early when asked for the key they
 * last loaded (currentMonth, currentSelectedDate). onResume clears both keys so that returning
 * from another screen reloads. setDate needs calendarAdapter, which init creates after binding the
 * views.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.adapter.CalendarAdapter;
import com.fensazo.bookkeeping.bean.CalendarBean;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener {

    @BindView(R.id.calendar_iv_return)
    ImageView calendarIvReturn;
    @BindView(R.id.calendar_iv_add)
    ImageView calendarIvAdd;
    @BindView(R.id.calendar_title)
    LinearLayout calendarTitle;
    @BindView(R.id.calendar_calendarView)
    CalendarView calendarCalendarView;
    @BindView(R.id.calendar_calendarLayout)
    CalendarLayout calendarCalendarLayout;
    @BindView(R.id.calendar_selected_date)
    TextView calendarSelectedDate;
    @BindView(R.id.calendar_recyclerview)
    RecyclerView calendarRecyclerview;
    /**
     * Single list instance shared with calendarAdapter; setDate clears and refills it in place
     * rather than replacing it.
     */
    private List<CalendarBean> calendarBeans = new ArrayList<>();
    private CalendarAdapter calendarAdapter;
    private List<WritePenBean> writePenBeans = new ArrayList<>();
    /**
     * Both record lists are replaced by each query result, so the clear() calls before a query
     * only empty the old list.
     */
    private List<WritePenBean> writePenBeansYearMonth = new ArrayList<>();

    /**
     * Totals for the selected day only, reset to zero by every setDate that runs.
     */
    private double totalAmountExpenditure = 0;
    private double totalAmountincome = 0;
    private double balanceDay = 0;

    @Override
    protected void init() {
        setContentView(R.layout.activity_calendar);
        ButterKnife.bind(this);
        calendarCalendarView.setOnCalendarSelectListener(this);
        calendarCalendarView.setOnYearChangeListener(this);
        calendarCalendarView.setOnMonthChangeListener(this);
        // Same label format that onCalendarSelect writes for a picked day.
        calendarSelectedDate.setText(calendarCalendarView.getCurYear() + "  年 " + calendarCalendarView.getCurMonth() + " 月 " +
                calendarCalendarView.getCurDay() + " 日");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        calendarRecyclerview.setLayoutManager(linearLayoutManager);
        calendarAdapter = new CalendarAdapter(this, R.layout.calenar_income_item, calendarBeans);
        calendarRecyclerview.setAdapter(calendarAdapter);
        calendarAdapter.openLoadAnimation(2);
        // With the adapter helper library, false replays the item animation each time a row
        // appears, not only on its first appearance.
        calendarAdapter.isFirstOnly(false);
        calendarAdapter.bindToRecyclerView(calendarRecyclerview);
        // Month markers load before the day list; both keys start null here, so neither call
        // returns early.
        try {
            initData(Utils.getYearMonthDay("yyyy-MM"));
            setDate(Utils.getYearMonthDay("yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setStatusColor(boolean isDark, String theme) {
        // theme must be a colour string Color.parseColor accepts, otherwise it throws
        // IllegalArgumentException.
        calendarTitle.setBackgroundColor(Color.parseColor(theme));
        calendarCalendarView.setThemeColor(Color.parseColor(theme), Color.parseColor(theme));
        // isDark picks black text and the black icon variants; otherwise white text and the plain
        // icons.
        if (isDark) {
            calendarSelectedDate.setTextColor(getResources().getColor(R.color.black));
            calendarIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
            calendarIvAdd.setImageDrawable(getResources().getDrawable(R.mipmap.calendar_plus_black));
        } else {
            calendarSelectedDate.setTextColor(getResources().getColor(R.color.white));
            calendarIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
            calendarIvAdd.setImageDrawable(getResources().getDrawable(R.mipmap.calendar_plus));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            //返回时重新读取当前显示的月份和选中的日期
            String month = currentMonth, day = currentSelectedDate;
            // Nulling the keys defeats the early returns in initData and setDate, while the saved
            // values keep the month and day being viewed. On first start this repeats the loads
            // init just made.
            currentMonth = null;
            currentSelectedDate = null;
            initData(month != null ? month : Utils.getYearMonthDay("yyyy-MM"));
            setDate(day != null ? day : Utils.getYearMonthDay("yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private String currentSelectedDate;

    private void setDate(String time) throws ParseException {
        // Only an identical string skips the query. onCalendarSelect builds unpadded keys such as
        // "-3-5" while the default key is padded as "-03-05", so the same day in the two forms
        // still reloads.
        if (time.equals(currentSelectedDate)) {
            return;
        }

        currentSelectedDate = time;
        calendarBeans.clear();
        writePenBeans.clear();
        totalAmountExpenditure = 0;
        totalAmountincome = 0;
        balanceDay = 0;
        // Loads records from the parsed day up to the date Utils.subDayOfMonth derives from the
        // same string.
        writePenBeans = WritePenUtils.getWritePenType(Utils.getStringTurnDate(time, "yyyy-MM-dd"), Utils.getStringTurnDate(Utils.subDayOfMonth(time), "yyyy-MM-dd"));
        if (writePenBeans.size() > 0) {
            for (int i = 0; i < writePenBeans.size(); i++) {
                WritePenBean writePenBean = writePenBeans.get(i);
                // Type 1 counts as income and any other value counts as expenditure. For example,
                // income 100 with expenses 30 and 20 gives a balance of 50.
                if (writePenBean.getWp_type() == 1) {
                    totalAmountincome += writePenBean.getWp_amount_money();
                } else {
                    totalAmountExpenditure += writePenBean.getWp_amount_money();
                }
            }
            balanceDay = totalAmountincome - totalAmountExpenditure;
            // Each row carries the same day totals next to its own amount, so the adapter can show
            // the totals from any row.
            for (int i = 0; i < writePenBeans.size(); i++) {
                WritePenBean writePenBean = writePenBeans.get(i);
                CalendarBean daylyDetailsBean = new CalendarBean();
                daylyDetailsBean.setCbAmountMoney(writePenBean.getWp_amount_money());
                daylyDetailsBean.setCbBalanceDay(balanceDay);
                daylyDetailsBean.setCbSameSayExpenditure(totalAmountExpenditure);
                daylyDetailsBean.setCbSameDayIncome(totalAmountincome);
                daylyDetailsBean.setCbTime(Utils.getDateTurnString(writePenBean.getWp_data(), "yyyy-MM-dd HH:mm"));
                daylyDetailsBean.setCbSourceUse(writePenBean.getWp_source_use());
                daylyDetailsBean.setCbType(writePenBean.getWp_type());
                calendarBeans.add(daylyDetailsBean);
            }
            // Passes the same list instance the adapter was built with.
            calendarAdapter.setNewData(calendarBeans);
            calendarAdapter.notifyDataSetChanged();
            calendarRecyclerview.setVisibility(View.VISIBLE);
        } else {
            // A day without records hides the list instead of showing an empty one.
            calendarRecyclerview.setVisibility(View.GONE);
        }

    }

    /**
     * Selections outside the calendar's range are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        calendarSelectedDate.setText(calendar.getYear() + "  年 " + calendar.getMonth() + " 月 " +
                calendar.getDay() + " 日");
        // Month and day are unpadded here; setDate parses the string with "yyyy-MM-dd".
        String time = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        try {
            setDate(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.calendar_iv_return, R.id.calendar_iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.calendar_iv_return:
                //返回
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                finish();
                break;
            case R.id.calendar_iv_add:
                //添加记录
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                startActivity(WriteAnAccountActivity.class);
                // The new screen slides in from the top while this one fades out.
                overridePendingTransition(R.anim.in_from_up, android.R.anim.fade_out);
                break;
        }
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        try {
            // Key is "year-month" without padding, so month 3 gives "-3" where init's key ends in
            // "-03". The first month-change callback therefore reloads even for the month already
            // shown.
            initData(year + "-" + month);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private String currentMonth;

    private void initData(String date) throws ParseException {
        if (date.equals(currentMonth)) {
            return;
        }
        writePenBeansYearMonth.clear();
        currentMonth = date;
        // The year and month from the key are used for every marker built below.
        int year = Utils.getYearMonth(date, 1);
        int month = Utils.getYearMonth(date, 2);
        writePenBeansYearMonth = WritePenUtils.getWritePenType(Utils.getStringTurnDate(date, "yyyy-MM"), Utils.getStringTurnDate(Utils.subMonth(date), "yyyy-MM"));
        if (writePenBeansYearMonth.size() > 0) {
            // k holds the day of the last marked record. Starting at 0 means the first record
            // always adds a marker. A new marker is added only when the day differs from the
            // previous record's day, so records on days 3, 3, 7 add markers for 3 and 7.
            int k = 0;
            Map<String, Calendar> map = new HashMap<>();
            for (int i = 0; i < writePenBeansYearMonth.size(); i++) {
                int day = Utils.getDay(Utils.getDateTurnString(writePenBeansYearMonth.get(i).getWp_data(), "yyyy-MM-dd HH:mm"));
                if (k != day) {
                    k = day;
                    // Each marker is keyed by the string form of an identical Calendar, built
                    // separately for the key and for the value.
                    map.put(getSchemeCalendar(year, month, k, 0xFF40db25, "记").toString(),
                            getSchemeCalendar(year, month, k, 0xFF40db25, "记"));
                }
            }
            // Replaces all markers with this month's set; a month without records clears them.
            calendarCalendarView.setSchemeDate(map);
        } else {
            calendarCalendarView.clearSchemeDate();
        }

    }

    /**
     * Builds one marker for the given day with the given colour and text, plus an empty Scheme and
     * two fixed-colour labelled schemes.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }
}

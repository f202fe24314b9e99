/*
 * Drives the calendar screen end to end through the shared JobTest steps. It signs a user in,
 * makes them VIP on the test backend so the home screen shows the calendar entry, and writes two
 * bills on the 15th of the previous month. It then adds a 26.00 bill for today from the calendar's
 * own add button and checks the day list and the day cell's mark. Finally it steps back one month
 * and checks that day's income, spending and balance. The cell helper finds a day by the yyyyMMdd
 * tag on its view.
 */
package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.CalendarActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.activity.WriteAnAccountActivity;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.server.BackendServer;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The calendar (VIP only): days with bills marked, a day's bills and totals, a bill added from it. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest extends JobTest {

    @Test
    public void aVipSeesTheDaysBillsAndABillAddedFromTheCalendar() throws Exception {
        // The same number signs in and is made VIP on the backend, so both calls must use this one
        // value.
        String phone = "13900000004";
        ActivityController<MainActivity> main = home(phone);
        // Before the account is VIP the date icon on the home screen is hidden; the test checks
        // this before the backend changes anything.
        assertEquals(View.GONE, main.get().findViewById(R.id.recent_bill_iv_date).getVisibility());
        BackendServer.get().setVip(phone, "2099-12-31", "1");                 // the test's own call
        back(main);                                                            // the home screen asks for the VIP state
        // waitFor idles and polls until isVip() turns true; returning null keeps it polling, up to
        // 500 rounds of 20 ms.
        waitFor(() -> ConstantsBean.isVip() ? true : null);
        back(main);                                                            // and shows it on the next return
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.recent_bill_iv_date).getVisibility());
        // last is a yyyy-MM prefix. The bills go on its 15th, and the test reaches that day with a
        // single tap on the month-back arrow.
        String last = Utils.lessMonth(Utils.getDate("yyyy-MM"));
        String book = SharedPreferenceUtils.getInstance().getBookId();
        // Both bills fall on the same day: 30 of type 0, which is counted as spending, and 100 of
        // type 1, counted as income. That day's totals are therefore 100 in, 30 out and 70
        // balance.
        WritePenUtils.newWritePen(30, 0, "餐饮", "现金", Utils.getStringTurnDate(last + "-15 10:00"), book, "");
        WritePenUtils.newWritePen(100, 1, "工资", "银行卡", Utils.getStringTurnDate(last + "-15 12:00"), book, "");

        click(main.get(), R.id.recent_bill_iv_date);
        ActivityController<CalendarActivity> calendar = follow(main.get(), CalendarActivity.class);
        CalendarActivity c = calendar.get();
        ViewGroup month = c.findViewById(R.id.calendar_calendarView);
        // The list is hidden because the seeded bills are in last month and today has none yet.
        assertEquals(View.GONE, c.findViewById(R.id.calendar_recyclerview).getVisibility());  // nothing today yet

        click(c, R.id.calendar_iv_add);                                        // write today's bill from here
        WriteAnAccountActivity write = follow(c, WriteAnAccountActivity.class).get();
        // The keypad keys 2 then 6 enter 26, and ok saves the bill and finishes the writer.
        click(write, R.id.keyboard_tv_2);
        click(write, R.id.keyboard_tv_6);
        click(write, R.id.keyboard_tv_ok);
        assertTrue(write.isFinishing());
        // The full stop/restart/resume cycle makes the calendar reload, so today's new bill shows
        // up.
        back(calendar);
        // The list is laid out at 1080×5000 so its view holders exist; without this, rowText finds
        // no holder.
        RecyclerView list = rows(c.getWindow().getDecorView(), R.id.calendar_recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("26.00", rowText(list, 0, R.id.calendar_top_amount_money));
        // Today has no income, so the balance is 0 − 26 = −26.00.
        assertEquals("-26.00", rowText(list, 0, R.id.calendar_top_balance_day));
        assertTrue(cell(month, Utils.getDate("yyyyMMdd")).getText().toString().endsWith("记"));

        // The month view's first child is its header row, and that row's first child is the arrow
        // tapped here.
        click(((ViewGroup) month.getChildAt(0)).getChildAt(0));              // ‹ to last month
        TextView day15 = cell(month, last.replace("-", "") + "15");
        assertTrue(day15.getText().toString().endsWith("记"));
        click(day15);
        // The list is laid out again after the day tap so that holders exist for the rows of the
        // newly chosen day.
        rows(c.getWindow().getDecorView(), R.id.calendar_recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("100.00", rowText(list, 0, R.id.calendar_top_day_income));
        assertEquals("30.00", rowText(list, 0, R.id.calendar_top_expenditure_day));
        // The balance is 100 − 30 = 70.00.
        assertEquals("70.00", rowText(list, 0, R.id.calendar_top_balance_day));
        assertEquals("100.00", rowText(list, 1, R.id.calender_income_item_amount_money));
    }

    /** The calendar's cell of that day (yyyyMMdd). */
    private static TextView cell(ViewGroup month, String key) {
        // Children before index 2 are not week rows and are skipped; index 0 holds the header with
        // the arrows.
        for (int r = 2; r < month.getChildCount(); r++) {
            ViewGroup week = (ViewGroup) month.getChildAt(r);
            for (int d = 0; d < week.getChildCount(); d++) {
                if (key.equals(week.getChildAt(d).getTag())) {
                    return (TextView) week.getChildAt(d);
                }
            }
        }
        // This fails the test when no shown cell carries the key, for example a day outside the
        // displayed month.
        throw new AssertionError("no cell " + key);
    }
}

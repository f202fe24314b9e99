/*
 * Checks the home bill list for the current month against bills written straight into storage. It
 * covers the day groups with their income and expense, the month totals and balance, collapsing a
 * day, and moving to the previous month and back. Three bills fall in this month on the 1st and
 * 2nd and one falls on the 15th of last month. The expected counts and totals all follow from
 * those four amounts. The list is reloaded through pull-to-refresh because the bills are added
 * after the screen is shown.
 */
package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;


import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The home list — this month's bills by day, month totals, other months, pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class RecentBillsTest extends JobTest {

    @Test
    public void theMonthsBillsAreGroupedByDayWithTheMonthTotals() throws Exception {
        MainActivity main = home("13900000002").get();
        String month = Utils.getDate("yyyy-MM");
        String last = Utils.lessMonth(month);
        String book = SharedPreferenceUtils.getInstance().getBookId();
        // The 1st gets a 30 expense at 10:00 and a 200 income at 12:00. Its header therefore shows
        // 200 and 30, and its bills follow in time order.
        WritePenUtils.newWritePen(30, 0, "餐饮", "现金", Utils.getStringTurnDate(month + "-01 10:00"), book, "");
        WritePenUtils.newWritePen(200, 1, "工资", "银行卡", Utils.getStringTurnDate(month + "-01 12:00"), book, "");
        WritePenUtils.newWritePen(345.9, 0, "交通", "现金", Utils.getStringTurnDate(month + "-02 08:00"), book, "");
        // The 8 expense is last month's, so it must not count here. It becomes the only bill once
        // the month is moved back.
        WritePenUtils.newWritePen(8, 0, "零食", "微信", Utils.getStringTurnDate(last + "-15 20:00"), book, "");

        pull(main.findViewById(R.id.recent_bill_smartrefreshlayout));
        RecyclerView list = rows(main.getWindow().getDecorView(), R.id.recent_bill_recycler_view);
        // Five rows: the header for the 1st, its two bills, the header for the 2nd, and its one
        // bill.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("200", rowText(list, 0, R.id.recen_bill_lvo_income_amount));
        assertEquals("30", rowText(list, 0, R.id.recen_bill_lvo_expenditure_amount));
        assertEquals("餐饮", rowText(list, 1, R.id.recen_bill_lv1_category_remarks));
        assertEquals("工资", rowText(list, 2, R.id.recen_bill_lv1_category_remarks));
        // Row 3 is the header for the 2nd, showing that day's single 345.9 expense.
        assertEquals("345.9", rowText(list, 3, R.id.recen_bill_lvo_expenditure_amount));
        assertEquals("200.00", text(main, R.id.recent_bill_income_amount));
        // Expense is 30 + 345.9 = 375.90. Income is the 200 alone.
        assertEquals("375.90", text(main, R.id.recent_bill_expenditure_amount));
        // The balance is income minus expense: 200 − 375.90 = −175.90.
        assertEquals("-175.90", text(main, R.id.recent_bill_tv_budget));      // rounded, not cut to -175.89

        // Tapping a day header hides its bills, so the 1st's two bills drop out and leave 3 rows.
        click(list.findViewHolderForAdapterPosition(0).itemView);     // collapse the 1st
        assertEquals(3, list.getAdapter().getItemCount());
        rows(main.getWindow().getDecorView(), R.id.recent_bill_recycler_view);
        click(list.findViewHolderForAdapterPosition(0).itemView);     // and open it again
        assertEquals(5, list.getAdapter().getItemCount());

        // The left arrow moves back one month and the reload settles before the checks.
        click(main, R.id.recent_bill_tv_left_time);
        settle();
        assertEquals(last, text(main, R.id.recent_bill_tv_time));
        // Last month has one header and its one 8.00 bill, with no income.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("8.00", text(main, R.id.recent_bill_expenditure_amount));
        assertEquals("0.00", text(main, R.id.recent_bill_income_amount));
        // The right arrow returns to this month and the full five rows.
        click(main, R.id.recent_bill_tv_right_time);
        settle();
        assertEquals(month, text(main, R.id.recent_bill_tv_time));
        assertEquals(5, list.getAdapter().getItemCount());
    }
}

/*
 * Checks the statistics tab's totals, per-category rows, shares and charts in the year, month,
 * week and day views, for expense and then for income. Seven bills are written up front. The one
 * in 日用 is marked with sync status 3, which the test treats as deleted, so it must be left out.
 * The other six give the expected numbers: a year expense of 400 across five categories, one March
 * bill, and a week and a day inside June. The test also grants VIP on the local backend and waits
 * for the home screen to learn it, because the chart switch is hidden until then. Each step builds
 * on the period and type chosen by the step before.
 */
package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.server.BackendServer;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The statistics tab — year/month/week/day, the period strip, expense/income, per category, the charts. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest extends JobTest {

    @Test
    public void eachPeriodShowsItsCategoriesTotalsAndShares() throws Exception {
        String phone = "13900000005";
        ActivityController<MainActivity> main = home(phone);
        // Bills are written straight into storage, each with its own timestamp, for the current
        // book.
        bill(60, 0, "餐饮", "2025-06-09 10:00");   // Monday
        bill(30, 0, "交通", "2025-06-12 12:00");   // Thursday
        bill(10, 0, "零食", "2025-06-15 18:00");   // Sunday, the week's last day
        bill(1000, 1, "工资", "2025-06-12 09:00");
        bill(100, 0, "购物", "2025-06-20 10:00");
        bill(200, 0, "住房", "2025-03-01 10:00");
        // The 7 in 日用 falls on the same day as the 30 and the 1000. It shows whether a bill with
        // status 3 stays out of every total.
        bill(7, 0, "日用", "2025-06-12 08:00");
        for (WritePenBean b : WritePenUtils.getAllWritePenType()) {
            if (b.getWp_source_use().equals("日用")) {                          // deleted, as bill details does
                // The loop matches bills by category, so only the 日用 bill gets status 3.
                WritePenUtils.updateWritePenSynchronizationStatus(b.getWp_timestamp(), 3);
            }
        }

        MainActivity m = main.get();
        click(m, R.id.main_layout_statistics);
        assertEquals(View.GONE, m.findViewById(R.id.sb_switch_graphics).getVisibility());   // not VIP
        // The picked date sets the period that the year, month, week and day views use from here
        // on.
        pickDate(() -> click(m, R.id.sb_select_date), 2025, 6, 12);
        RecyclerView list = rows(m.findViewById(R.id.sb_ll).getRootView(), R.id.sb_recyclerview);
        // The year expense is 60 + 30 + 10 + 100 + 200 = 400. The 7 is excluded.
        assertEquals("支出：400.00", text(m, R.id.sb_amount));                 // the year 2025
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("住房", rowText(list, 0, R.id.statistics_expenditure_item_type));
        assertEquals("1笔   200.00", rowText(list, 0, R.id.statistics_expenditure_item_data));
        // 住房 comes first with 200 of 400, that is 50.00%, from one bill.
        assertEquals("50.00%", rowText(list, 0, R.id.statistics_expenditure_item_total_proportion));
        PieDataSet pie = ((PieChart) m.findViewById(R.id.sb_pie_chart)).getData().getDataSet();
        assertEquals(5, pie.getEntryCount());                                     // 零食 (2.5%) under 其它
        assertEquals("其它", pie.getEntryForIndex(4).getLabel());
        // The pie values are percentages. 零食's 10 of 400 is 2.5, shown as the fifth slice labelled
        // 其它 after 住房, 购物, 餐饮 and 交通.
        assertEquals(2.5f, pie.getEntryForIndex(4).getValue(), 0.001f);

        click(m, R.id.sb_tv_month);                                               // June, then March on the strip
        // June expense is 60 + 30 + 10 + 100 = 200.
        assertEquals("支出：200.00", text(m, R.id.sb_amount));
        RecyclerView strip = rows(m.findViewById(R.id.sb_ll).getRootView(), R.id.sb_account_recyclerview);
        assertEquals(12, strip.getAdapter().getItemCount());
        // The strip lists twelve months from position 0, so position 2 is March. Its only bill is
        // 住房 at 200.
        tap(strip, 2);
        assertEquals("支出：200.00", text(m, R.id.sb_amount));
        assertEquals("住房", rowText(rows(list.getRootView(), R.id.sb_recyclerview), 0, R.id.statistics_expenditure_item_type));

        click(m, R.id.sb_tv_week);                                                // Mon 9th .. Sun 15th June
        // The week holds 60 + 30 + 10 = 100 across three categories. The 10 on the last day of the
        // week must be included.
        assertEquals("支出：100.00", text(m, R.id.sb_amount));
        assertEquals(3, list.getAdapter().getItemCount());
        click(m, R.id.sb_tv_day);                                                 // the 12th
        // The 12th holds the 30 expense. The status-3 7 on the same day is not counted.
        assertEquals("支出：30.00", text(m, R.id.sb_amount));

        click(m, R.id.sb_select_typr);                                            // 收入
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Position 1 in the type popup switches the tab to income, and the day view then shows the
        // 1000 alone.
        tap(rows(popup, R.id.ct_item_recyclerview), 1);
        assertEquals("收入：1000.00", text(m, R.id.sb_amount));
        rows(list.getRootView(), R.id.sb_recyclerview);
        assertEquals("工资", rowText(list, 0, R.id.statistics_expenditure_item_type));
        assertEquals("100.00%", rowText(list, 0, R.id.statistics_expenditure_item_total_proportion));
        // The observer records whether the adapter reports a change. Without that report the
        // screen would keep the income rows while the total reads zero.
        boolean[] redrawn = {false};                                              // the list on screen is told
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        // Day positions start at 0, so position 12 is the 13th, a day with no income.
        tap(rows(list.getRootView(), R.id.sb_account_recyclerview), 12);          // the 13th: nothing
        assertEquals("收入：0.00", text(m, R.id.sb_amount));
        assertTrue("the old rows stay on screen", redrawn[0]);
        rows(list.getRootView(), R.id.sb_recyclerview);
        // The first row after the change lacks the category view, so the day's empty result is
        // drawn with a different row layout.
        assertEquals(null, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.statistics_expenditure_item_type));

        // Grants VIP for this phone on the local backend.
        BackendServer.get().setVip(phone, "2099-12-31", "1");                    // the test's own call
        back(main);                                                            // the home screen asks for the VIP state
        // The first return to home triggers the VIP query, and the loop waits until the answer is
        // stored in ConstantsBean.
        waitFor(() -> ConstantsBean.isVip() ? true : null);
        back(main);                                                            // and shows it on the next return
        // Only after the second return does the tab show the chart switch.
        assertEquals(View.VISIBLE, m.findViewById(R.id.sb_switch_graphics).getVisibility());
        // Position 11 is the 12th again, with its 1000 income.
        tap(rows(list.getRootView(), R.id.sb_account_recyclerview), 11);          // back to the 12th
        click(m, R.id.sb_switch_graphics);                                        // bar
        assertEquals(View.VISIBLE, m.findViewById(R.id.sb_bar_chart).getVisibility());
        // In the bar chart the day's income is the first entry, 1000.
        assertEquals(1000f, ((BarChart) m.findViewById(R.id.sb_bar_chart)).getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        click(m, R.id.sb_switch_graphics);                                        // line: 24 hours
        LineChart line = m.findViewById(R.id.sb_line_chart);
        assertEquals(View.VISIBLE, line.getVisibility());
        assertEquals(24, line.getData().getDataSetByIndex(0).getEntryCount());
        // The line chart has one entry per hour. The 1000 income at 09:00 sits at index 9.
        assertEquals(1000f, line.getData().getDataSetByIndex(0).getEntryForIndex(9).getY(), 0f);
    }

    private static void bill(double amount, int type, String category, String time) throws Exception {
        WritePenUtils.newWritePen(amount, type, category, "现金", Utils.getStringTurnDate(time),
                SharedPreferenceUtils.getInstance().getBookId(), "");
        // Bills are found again by timestamp, for example to mark one with status 3. The pause
        // keeps two bills from sharing the same millisecond.
        Thread.sleep(2);                                                         // a bill is known by its timestamp
    }
}

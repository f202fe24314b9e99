/*
 * Robolectric tests of the bill store: before each test DBFlow is started on the test application
 * and book 100 is set as the current book. Each test writes bills with newWritePen, then reads
 * them back for one book over March 2025 or grouped by category for a type.
 */
package com.fensazo.bookkeeping.utils.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

/** Bills as the bill list and the statistics read them. */
@RunWith(RobolectricTestRunner.class)
public class WritePenUtilsTest {

    /**
     * The range runs through the last second of March 2025, so bills on 15 and 16 March fall
     * inside it and the 2 April bill falls outside.
     */
    private final Date from = day("2025-03-01 00:00:00");
    private final Date to = day("2025-03-31 23:59:59");

    @Before
    public void setUp() {
        // FlowManager has to be initialised before any WritePenUtils call reaches the database.
        FlowManager.init(RuntimeEnvironment.getApplication());
        SharedPreferenceUtils.getInstance().setBookId("100");
    }

    private static Date day(String time) {
        return Utils.getStringTurnDate(time, "yyyy-MM-dd HH:mm:ss");
    }

    @Test
    public void billComesBackFromItsBooksMonthOnly() {
        assertTrue(WritePenUtils.newWritePen(12.5, 0, "餐饮", "CNY", day("2025-03-15 12:00:00"), "100", "午饭"));
        WritePenUtils.newWritePen(40, 0, "交通", "CNY", day("2025-03-16 09:00:00"), "200", "");
        WritePenUtils.newWritePen(8, 0, "餐饮", "CNY", day("2025-04-02 08:00:00"), "100", "");

        // Book 100 over March gives one bill: the 交通 bill belongs to book 200 and the other 餐饮
        // bill is dated April.
        List<WritePenBean> march = WritePenUtils.getWritePenTypeBookID("100", from, to);
        assertEquals(1, march.size());
        WritePenBean bill = march.get(0);
        assertTrue(bill.getWp_id() > 0);
        assertEquals(12.5, bill.getWp_amount_money(), 0);
        assertEquals("午饭", bill.getWp_remarks());
        assertEquals(day("2025-03-15 12:00:00"), bill.getWp_data());
        // A new bill is expected to carry status 1 and the app's appid string as its user id,
        // though newWritePen is passed neither.
        assertEquals(1, bill.getWp_synchronization_status());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.appid), bill.getWp_user_id());
        assertEquals("交通", WritePenUtils.getWritePenTypeBookID("200", from, to).get(0).getWp_source_use());
    }

    @Test
    public void groupingGivesOneRowPerCategoryOfTheType() {
        WritePenUtils.newWritePen(10, 0, "餐饮", "CNY", day("2025-03-10 12:00:00"), "100", "");
        WritePenUtils.newWritePen(15, 0, "餐饮", "CNY", day("2025-03-12 12:00:00"), "100", "");
        WritePenUtils.newWritePen(5, 0, "交通", "CNY", day("2025-03-13 12:00:00"), "100", "");
        WritePenUtils.newWritePen(900, 1, "工资", "CNY", day("2025-03-14 12:00:00"), "100", "");

        // Type 0 gives two rows, 餐饮 (two bills) first and then 交通, without the type 1 工资 bill;
        // type 2 gives all three categories.
        List<WritePenBean> expense = WritePenUtils.getGrouping(0, from, to);
        assertEquals(2, expense.size());
        assertEquals("餐饮", expense.get(0).getWp_source_use());
        assertEquals("交通", expense.get(1).getWp_source_use());
        assertEquals(3, WritePenUtils.getGrouping(2, from, to).size());
    }
}

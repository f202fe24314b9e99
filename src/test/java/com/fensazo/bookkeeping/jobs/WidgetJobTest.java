/*
 * Checks that the home-screen widget totals only today's bills in the current book. It also checks
 * that tapping the widget ends in the app's start screen. Four bills are written: two that count
 * today and two decoys, one from yesterday and one in another book id. A widget is created through
 * Robolectric's AppWidgetManager shadow, its two labels are read, and the tap's PendingIntent is
 * followed to the activity it starts.
 */
package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.GuidePagesActivity;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;
import com.fensazo.bookkeeping.widget.TestWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Calendar;
import java.util.Date;

/**
 * The home-screen widget shows today's income and expense of the current book (not yesterday's, not another
 * book's); tapping it opens the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobTest extends JobTest {

    @Test
    public void todaysTotalsAndTapOpensTheStart() {
        Application app = RuntimeEnvironment.getApplication();
        String book = SharedPreferenceUtils.getInstance().getBookId();
        // The 50 income and the 20 expense are today's and in the current book, so they are the
        // only amounts the widget may show.
        WritePenUtils.newWritePen(50, 1, "工资", "微信", day(0), book, "");
        WritePenUtils.newWritePen(20, 0, "餐饮", "现金", day(0), book, "");
        WritePenUtils.newWritePen(8, 0, "餐饮", "现金", day(-1), book, "昨天");
        // Appending "9" to the id puts this bill in a different book on the same day. It must stay
        // out of the totals.
        WritePenUtils.newWritePen(9, 0, "餐饮", "现金", day(0), book + "9", "别的账本");

        ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(app));
        // Creating the widget runs the provider, which fills the widget_layout views from storage.
        int id = home.createWidget(TestWidgetProvider.class, R.layout.widget_layout);
        View widget = home.getViewFor(id);
        assertEquals("今日收入 50.00", text(widget.findViewById(R.id.wl_today_income)));
        assertEquals("今日支出 20.00", text(widget.findViewById(R.id.wl_expenditure_today)));

        widget.findViewById(R.id.wl).performClick(); // its PendingIntent reaches the manifest's receiver
        idle();
        // The tap runs through the PendingIntent and the looper. The activity it finally starts is
        // read from the application's queue of started activities.
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(GuidePagesActivity.class.getName(), start.getComponent().getClassName());
    }

    /**
     * Returns a time offset days from today with the hour set to 9. Minutes and seconds remain
     * from the current clock.
     */
    private static Date day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        c.set(Calendar.HOUR_OF_DAY, 9);
        return c.getTime();
    }
}

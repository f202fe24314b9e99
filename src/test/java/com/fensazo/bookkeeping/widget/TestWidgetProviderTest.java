package com.fensazo.bookkeeping.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Calendar;

/**
 * 桌面小部件显示“今日收入/今日支出”：只算今天的账，点一下打开启动页后仍显示数据、仍可点击
 */
@RunWith(RobolectricTestRunner.class)
public class TestWidgetProviderTest {

    @Test
    public void widgetShowsTodaysFiguresAndSurvivesATap() {
        Application app = RuntimeEnvironment.getApplication();
        FlowManager.init(app);
        SharedPreferenceUtils.getInstance().setBookId("1001");
        Calendar later = Calendar.getInstance();
        WritePenUtils.newWritePen(12.5, 0, "餐饮", "现金", later.getTime(), "1001", "");
        later.add(Calendar.DATE, 3);
        WritePenUtils.newWritePen(100, 1, "工资", "现金", later.getTime(), "1001", "");

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(TestWidgetProvider.class, R.layout.widget_layout);
        widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent("bookkeeping"));

        assertEquals("com.fensazo.bookkeeping.activity.GuidePagesActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        View widget = widgets.getViewFor(id);
        assertEquals("今日收入 0.00", ((TextView) widget.findViewById(R.id.wl_today_income)).getText().toString());
        assertEquals("今日支出 12.50", ((TextView) widget.findViewById(R.id.wl_expenditure_today)).getText().toString());
        assertTrue(widget.findViewById(R.id.wl).hasOnClickListeners());
    }
}

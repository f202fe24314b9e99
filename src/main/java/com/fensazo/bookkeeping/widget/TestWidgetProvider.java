/*
 * Home-screen widget that shows totals of the bookkeeping records as income and expenditure
 * figures. onUpdate builds the RemoteViews and fills them through setData. It also attaches a
 * click broadcast with the action "bookkeeping" that targets this same provider. onReceive handles
 * that broadcast by opening GuidePagesActivity, then refreshes every instance of this widget. It
 * refreshes them the same way on a standard update broadcast.
 */
package com.fensazo.bookkeeping.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;

import java.util.List;

public class TestWidgetProvider extends AppWidgetProvider {
    /**
     * Holds the most recently built views; onUpdate replaces it on each run, and onReceive creates
     * it only if it is still null.
     */
    private RemoteViews remoteViews;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        setData(remoteViews);

        Intent intent = new Intent();
        intent.setClass(context, TestWidgetProvider.class);
        intent.setAction("bookkeeping");
        // The data URI is part of the intent together with the action and target class.
        intent.setData(Uri.parse("id:" + 10));

        // A broadcast PendingIntent, so a tap arrives in onReceive rather than opening an activity
        // directly.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, 0);
        remoteViews.setOnClickPendingIntent(R.id.wl, pi);

        //最后用AppWidgetManager更新一下
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

    /**
     * Queries records between the two dates from Utils.getTheDateNext and splits their amounts by
     * type. For example, a type 0 record of 12.5 and a type 1 record of 100 give expenditure 12.5
     * and income 100, each formatted with Utils.df2(). A null or empty result shows the fixed
     * "0.00" labels instead.
     */
    private void setData(RemoteViews remoteViews) {
        String date = Utils.getDate("yyyy-MM-dd");
        String theDateNext = Utils.getTheDateNext(date, 3, false);
        String theDateNext1 = Utils.getTheDateNext(date, 3, true);
        java.util.Date stringTurnDate = Utils.getStringTurnDate(theDateNext, "yyyy-MM-dd");
        java.util.Date stringTurnDate1 = Utils.getStringTurnDate(theDateNext1, "yyyy-MM-dd");
        List<WritePenBean> writePenType;
        writePenType = WritePenUtils.getWritePenType(stringTurnDate, stringTurnDate1);
        if (writePenType != null && writePenType.size() > 0) {
            double incomeMoney = 0.0;
            double outLayMoney = 0.0;
            for (int i = 0; i < writePenType.size(); i++) {
                // Only wp_type 0 counts as expenditure; every other value is added to income.
                if (writePenType.get(i).getWp_type() == 0) {
                    outLayMoney += (writePenType.get(i).getWp_amount_money());
                } else {
                    incomeMoney += (writePenType.get(i).getWp_amount_money());
                }
            }
            remoteViews.setTextViewText(R.id.wl_today_income, "今日收入 " + Utils.df2().format(incomeMoney));
            remoteViews.setTextViewText(R.id.wl_expenditure_today, "今日支出 " + Utils.df2().format(outLayMoney));
        } else {
            remoteViews.setTextViewText(R.id.wl_today_income, "今日收入 0.00");
            remoteViews.setTextViewText(R.id.wl_expenditure_today, "今日支出 0.00");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class still dispatches the standard widget broadcasts to the lifecycle
        // callbacks before the custom handling below.
        super.onReceive(context, intent);
        LogUtils.i(intent.getAction()+"======");
        if ("bookkeeping".equals(intent.getAction())) {
            if (remoteViews==null) remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.widget_layout);
            Intent intent2 = new Intent();
            ComponentName comp = new ComponentName("com.fensazo.bookkeeping", "com.fensazo.bookkeeping.activity.GuidePagesActivity");
            intent2.setComponent(comp);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a receiver
            // context rather than from an activity.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2);

            //更新remoteViews的控件
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Collects the ids of every placed instance of this widget so all of them are redrawn,
            // not just the one tapped.
            ComponentName thisWidget = new ComponentName(context,
                    TestWidgetProvider.class);
            //更新小部件
            onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(thisWidget));
        }else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            if (remoteViews==null) remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.widget_layout);
            // Fills the labels here, and onUpdate then rebuilds the views and fills them again.
            setData(remoteViews);
            //更新remoteViews的控件
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context,
                    TestWidgetProvider.class);
            //更新小部件
            onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(thisWidget));
        }
    }

    /**
     * This and the following overrides only delegate to AppWidgetProvider.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }
}

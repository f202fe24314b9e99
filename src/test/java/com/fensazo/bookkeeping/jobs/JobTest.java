package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.LogInActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.server.BackendServer;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Supplier;

/** Shared steps of the job tests: the backend replacement, signing in on the app's login screen, following screens. */
public abstract class JobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** Signs in by SMS code on LogInActivity, which opens the home screen; waits for the default ledger. */
    protected static ActivityController<MainActivity> home(String phone) {
        // a fresh process: no VIP left in the app's static state by an earlier test
        com.fensazo.bookkeeping.bean.ConstantsBean.vip = false;
        com.fensazo.bookkeeping.bean.ConstantsBean.mVip = new com.gtdev5.geetolsdk.mylibrary.beans.Vip();
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        type(login, R.id.login_registered_et_phone, phone);
        click(login, R.id.login_registered_send_messages);
        type(login, R.id.login_registered_et_verification_code, waitFor(() -> BackendServer.get().lastSmsCode(phone)));
        click(login, R.id.login_but);
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        agree();
        waitFor(() -> SharedPreferenceUtils.getInstance().getBookId().isEmpty() ? null : true);
        return main;
    }

    /** The user agreement (用户协议/隐私政策) that the home screen shows until it is agreed to, or null. */
    protected static Dialog agreement() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.agree) != null) {
                return d;
            }
        }
        return null;
    }

    /** A first start: 同意并继续 on the user agreement, and storage allowed when it is asked for. */
    protected static void agree() {
        if (agreement() != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            click(agreement().findViewById(R.id.agree));
        }
    }

    /** The screen the activity started, opened; the starter is paused meanwhile. */
    protected static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Back to the paused screen after the other one finished. */
    protected static void back(ActivityController<?> to) {
        to.pause().stop().restart().start().resume();
        idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void click(View v) {
        assertNotNull(v);
        v.performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The RecyclerView laid out at a phone's size, so its rows exist. */
    protected static RecyclerView rows(View parent, int id) {
        RecyclerView rv = parent.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    /** Taps the row at that position (scrolled to first). */
    protected static void tap(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, rv.getWidth(), rv.getHeight());
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Picks a day on the date picker that {@code open} shows: the year first, then month and day. */
    protected static void pickDate(Runnable open, int year, int month, int day) {
        open.run();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.cdp_year)).setValue(year);
        click(picker.findViewById(R.id.cdp_confirm));
        open.run();
        picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.cdp_month)).setValue(month);
        ((NumberPicker) picker.findViewById(R.id.cdp_day)).setValue(day);
        click(picker.findViewById(R.id.cdp_confirm));
    }

    /** The row at that position whose text (in any of its TextViews) is that. */
    protected static String rowText(RecyclerView rv, int position, int textId) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    /** A finger pulls the list down from its top and lets go. */
    protected static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 1000; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 1000, 0));
        settle();
    }

    /** Lets the count-up animations, the refresh spinner and the like run out. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the backend's reply has been handled (at most 10 s). */
    protected static <T> T waitFor(Supplier<T> what) {
        for (int i = 0; i < 500; i++) {
            idle();
            T t = what.get();
            if (t != null) {
                return t;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}

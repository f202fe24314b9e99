package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.fensazo.bookkeeping.activity.GuidePagesActivity;
import com.fensazo.bookkeeping.activity.LogInActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.server.BackendServer;
import com.fensazo.bookkeeping.utils.sql.BookUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Objects;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Shared steps of the job tests: the backend replacement, the launcher, signing in on the app's login screen, following screens. */
public abstract class JobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // One backend serves every test of the class; each test signs in with its own phone
        // number, so accounts and SMS codes do not mix between tests.
        BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** Lets ButterKnife's click debouncer (a main-looper post) run before the next test. */
    @After
    public void idleMainLooper() {
        idle();
    }

    /** Signs in by SMS code on LogInActivity, which opens the home screen; waits for its ledgers. */
    protected static ActivityController<MainActivity> home(String phone) {
        // a fresh process: no VIP left in the app's static state by an earlier test
        com.fensazo.bookkeeping.bean.ConstantsBean.vip = false;
        com.fensazo.bookkeeping.bean.ConstantsBean.mVip = new com.gtdev5.geetolsdk.mylibrary.beans.Vip();
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        type(login, R.id.login_registered_et_phone, phone);
        // The last code is read before sending, so the wait below accepts only a code from this
        // send and not one left by an earlier sign-in with the same phone.
        String before = BackendServer.get().lastSmsCode(phone);
        click(login, R.id.login_registered_send_messages);
        type(login, R.id.login_registered_et_verification_code, waitFor(() -> {      // the code of this send
            String code = BackendServer.get().lastSmsCode(phone);
            return Objects.equals(before, code) ? null : code;
        }));
        click(login, R.id.login_but);
        // The home screen is started only once the backend's reply to the sign-in has been
        // handled, so this has to be waited for.
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // The agreement must be dismissed before the ledger wait, or it stays over the home screen
        // for the rest of the test.
        agree();
        waitFor(() -> BookUtils.getAllBookList().isEmpty() ? null : true);             // the start-up ledger sync
        return main;
    }

    /** The user agreement (用户协议/隐私政策) that the home screen shows until it is agreed to, or null. */
    protected static Dialog agreement() {
        // The shown-dialogs list also keeps dialogs that were already dismissed, so only one still
        // showing counts.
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
            // Granted before the click, so the storage request that follows agreeing finds the
            // permissions already held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            click(agreement().findViewById(R.id.agree));
        }
    }

    /** Starts the app from its launcher, waits out the splash; returns what it opened (home or a lock gate). */
    protected static Intent launch() {
        ActivityController<GuidePagesActivity> guide = Robolectric.buildActivity(GuidePagesActivity.class).setup();
        // Moves the main looper's clock on by 2 s. The splash's delayed start must fall inside
        // this, or the asserts below fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(guide.get().isFinishing());
        Intent next = shadowOf(guide.get()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** Launcher → home screen → the "我的" tab. */
    protected static ActivityController<MainActivity> personalCentre() {
        Intent next = launch();
        // Fails if the launcher opened a lock gate instead, so the tests that use this need no
        // lock password to be set.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        agree();
        click(main.get(), R.id.main_layout_personal_center);
        return main;
    }

    /** The "我的" tab of the home screen, then the entry with that id; returns the screen it opens. */
    protected static <T extends Activity> T fromPersonalCentre(Activity main, int entry, Class<T> cls) {
        click(main, R.id.main_layout_personal_center);
        return open(main, entry, cls).get();
    }

    /** Taps the entry and opens the screen it starts. */
    protected static <T extends Activity> ActivityController<T> open(Activity from, int entry, Class<T> cls) {
        click(from, entry);
        return follow(from, cls);
    }

    /** The screen the activity started, opened; the starter is paused meanwhile. */
    protected static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup();
    }

    /** As above, with the starter paused as the new screen comes up. */
    protected static <T extends Activity> ActivityController<T> follow(ActivityController<?> from, Class<T> cls) {
        Intent intent = started(from.get(), cls);
        // Pausing here lets back(ActivityController) run the starter's stop/restart/start/resume
        // steps when the test returns to it.
        from.pause();
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** What the activity started last (checking its class). */
    protected static Intent started(Activity from, Class<?> cls) {
        // Each call takes one intent off the queue, so a second call for the same start finds
        // nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Back to the paused screen after the other one finished. */
    protected static void back(ActivityController<?> to) {
        // The full cycle runs the screen's restart and start code too, not just resume. The VIP
        // check on the home screen depends on this.
        to.pause().stop().restart().start().resume();
        idle();
    }

    /** Back on a paused screen once the one above it has finished. */
    protected static void back(Activity finished, ActivityController<?> to) {
        assertTrue(finished.isFinishing());
        // Only resumes the screen. Code that runs on restart or start is not run, unlike
        // back(ActivityController).
        to.resume();
        idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void click(View v) {
        assertNotNull(v);
        // Idling afterwards runs what the click posted, so asserts right after a click see its
        // result.
        v.performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The RecyclerView laid out at a phone's size, so its rows exist. */
    protected static RecyclerView rows(View parent, int id) {
        RecyclerView rv = parent.findViewById(id);
        // In the test runtime a RecyclerView has no size and binds no rows until it is measured
        // and laid out. A height of 5000 binds many rows at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    /** Gives the list a size so its rows are bound, and returns the row view at that position. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The scroll is applied during this layout, so the row at that position is among the bound
        // ones.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the row at that position (scrolled to first). */
    protected static void tap(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // Reuses the list's current size, so the list must already have been laid out by rows or
        // row. At size 0 no holder exists and the lookup below throws a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, rv.getWidth(), rv.getHeight());
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Picks a day on the date picker that {@code open} shows: the year first, then month and day. */
    protected static void pickDate(Runnable open, int year, int month, int day) {
        // The year is chosen and confirmed first, and the picker is reopened for month and day.
        // The latest dialog is taken each time, so open must show a new picker on every call.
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
        // Needs the list laid out already. Throws if that position has no bound holder or the id
        // is not a TextView in the row.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    /** A finger pulls the list down from its top and lets go. */
    protected static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        // Pointer times follow y, so the finger moves 1 px per ms. Moves go from y=30 to y=990 in
        // 20 px steps, which is 49 moves, and the finger lifts at y=1000, t+1000.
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
        // Sleeping lets backend and worker threads progress in real time, and each idle runs the
        // replies they posted. 500 rounds × 20 ms is about 10 s plus idle time. A supplier cannot
        // return null as its answer, because null means "not yet".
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

    /** Idles the main looper until the condition holds; fails if it does not within the time of {@link #waitFor}. */
    protected static void idleUntil(BooleanSupplier done) {
        // Maps false to null, which waitFor reads as "keep waiting".
        waitFor(() -> done.getAsBoolean() ? true : null);
    }
}

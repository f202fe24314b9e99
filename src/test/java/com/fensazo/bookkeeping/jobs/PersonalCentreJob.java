package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Jobs 8-13 start on the home screen: its book made, the "我的" tab shown; an entry there opens the job's screen. */
abstract class PersonalCentreJob {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(0); // before the application reads bookkeeping.host
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    /** The home screen on its personal centre tab. */
    static MainActivity personalCentre() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.main_layout_personal_center);
        return main;
    }

    /** Taps an entry of {@code from} and starts the screen it opens. */
    static <T extends Activity> T open(Activity from, int entry, Class<T> screen) {
        return screen(from, entry, screen).get();
    }

    static <T extends Activity> ActivityController<T> screen(Activity from, int entry, Class<T> screen) {
        tap(from, entry);
        return next(from, screen);
    }

    /** Starts the screen that {@code from} has just asked for. */
    static <T extends Activity> ActivityController<T> next(Context from, Class<T> screen) {
        idle();
        Intent next = from instanceof Activity ? shadowOf((Activity) from).getNextStartedActivity()
                : shadowOf((Application) from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    /** Lays a list out on a phone-sized screen, so its rows exist. */
    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** A user's tap: the click, then the main looper runs (ButterKnife's click debounce resets there). */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}

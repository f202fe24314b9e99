package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.GuidePagesActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Shared steps of the lock and personal-centre jobs: the launcher, the "我的" tab, following screens. */
public abstract class PersonalJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(0); // before the application reads bookkeeping.host
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** Starts the app from its launcher, waits out the splash; returns what it opened (home or a lock gate). */
    protected static Intent launch() {
        GuidePagesActivity guide = Robolectric.buildActivity(GuidePagesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** Launcher → home screen → the "我的" tab. */
    protected static ActivityController<MainActivity> personalCentre() {
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        click(main.get(), R.id.main_layout_personal_center);
        return main;
    }

    /** Opens the screen the activity started (checking its class); the starter is paused meanwhile. */
    protected static <T extends Activity> ActivityController<T> follow(ActivityController<?> from, Class<T> cls) {
        Intent intent = started(from.get(), cls);
        from.pause();
        return Robolectric.buildActivity(cls, intent).setup();
    }

    protected static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Back on a paused screen once the one above it has finished. */
    protected static void back(Activity finished, ActivityController<?> to) {
        assertTrue(finished.isFinishing());
        to.resume();
        idle();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

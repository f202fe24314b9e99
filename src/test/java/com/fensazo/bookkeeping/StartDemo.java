/*
 * Runs the app's start-up path headlessly. startServer brings up BackendServer once for the class,
 * and stopServer shuts it down. start() builds the launcher activity, then repeatedly takes the
 * next intent it started and builds that activity from it, until no more start. It then accepts
 * the first-start agreement dialog if one is showing, and prints the last activity's texts,
 * fragments and open dialogs. Finally it draws the decor view to a bitmap and saves it.
 * waitForMainLooper alternates fake-clock advances with real sleeps, so replies from background
 * threads get posted and run.
 */
package com.fensazo.bookkeeping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fensazo.bookkeeping.activity.GuidePagesActivity;
import com.fensazo.bookkeeping.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README), not a test: starts the backend replacement, launches the launcher activity as the
 * host does, follows the activities it starts to the home screen, prints the visible texts of the window and saves
 * a PNG of it under target/start/. Its name keeps it out of the normal test run; run it with -Dtest=StartDemo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDemo {

    @BeforeClass
    public static void startServer() throws Exception {
        // The server lives for the whole class and is stopped only in the @AfterClass method.
        BackendServer server = BackendServer.start(); // before the application reads bookkeeping.host
        System.out.println("[start] backend replacement at " + server.getUrl());
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Test
    public void start() throws Exception {
        // setup() drives the activity through create, start, resume and visible, as a real launch
        // would.
        Activity activity = Robolectric.buildActivity(GuidePagesActivity.class).setup().get();
        System.out.println("[start] launched " + activity.getClass().getSimpleName());
        // Lets delayed posts, such as splash timers, and network replies run before asking which
        // activity came next.
        waitForMainLooper(Duration.ofSeconds(2));
        // getNextStartedActivity removes the intent it returns, so each loop pass sees a new one
        // or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The loop stops on a null intent or one without an explicit component, because no class
        // can be loaded from such an intent.
        while (next != null && next.getComponent() != null) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent delivers its extras; earlier activities are kept, but only the
            // last one is inspected below.
            activity = Robolectric.buildActivity(cls, next).setup().get();
            System.out.println("[start] -> " + cls.getSimpleName());
            waitForMainLooper(Duration.ofSeconds(2));
            next = shadowOf(activity).getNextStartedActivity();
        }

        // getShownDialogs also lists dialogs already dismissed, hence the isShowing check; the
        // agree button's id picks out the agreement dialog, and only the first match is clicked.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.agree) != null) {   // the first start's user agreement
                System.out.println("[start] the user agreement:");
                printTexts(dialog.getWindow().getDecorView());
                System.out.println("[start] 同意并继续");
                dialog.findViewById(R.id.agree).performClick();
                waitForMainLooper(Duration.ofSeconds(1));
                break;
            }
        }

        View decor = activity.getWindow().getDecorView();
        System.out.println("[start] visible texts of " + activity.getClass().getSimpleName() + ":");
        printTexts(decor);
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("[start] fragment shown: " + fragment.getClass().getSimpleName());
            }
        }
        // Any dialog still open after the agreement step is printed too, such as one the home
        // screen opened.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("[start] and a dialog over it:");
                printTexts(dialog.getWindow().getDecorView());
            }
        }
        // The size is the decor's laid-out size; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/start/" + activity.getClass().getSimpleName() + ".png");
        // The path is relative to the working directory; mkdirs returning false because the folder
        // exists is harmless.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("[start] screen saved to " + out.getAbsolutePath()
                + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /** Runs the main looper for that long, giving the network threads time to post their replies. */
    private static void waitForMainLooper(Duration total) throws InterruptedException {
        // For example, 2 seconds gives 20 rounds, each advancing the fake clock 100 ms and
        // sleeping 100 ms of real time.
        for (long waited = 0; waited < total.toMillis(); waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // A last idle runs whatever background threads posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        // isShown is false if this view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts are TextViews too and are printed; whitespace-only text is
        // skipped.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so texts print roughly top to bottom as laid out.
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

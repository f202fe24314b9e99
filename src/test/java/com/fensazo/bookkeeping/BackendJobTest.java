package com.fensazo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.fensazo.bookkeeping.activity.LogInActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.server.BackendServer;
import com.fensazo.bookkeeping.utils.sql.BookUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Shared steps of the job tests against the backend replacement: sign in through LogInActivity, follow screens. */
public abstract class BackendJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(0); // before the application reads bookkeeping.host
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    protected static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("not in time", done.getAsBoolean());
    }

    /** Signs in by SMS code on LogInActivity as a user does, and returns the home screen it opens. */
    protected static MainActivity signIn(String phone) {
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_registered_et_phone)).setText(phone);
        String before = BackendServer.get().lastSmsCode(phone);
        login.findViewById(R.id.login_registered_send_messages).performClick();
        idleUntil(() -> !java.util.Objects.equals(before, BackendServer.get().lastSmsCode(phone)));
        ((EditText) login.findViewById(R.id.login_registered_et_verification_code)).setText(BackendServer.get().lastSmsCode(phone));
        login.findViewById(R.id.login_but).performClick();
        idleUntil(ConstantsBean::isLogin);
        MainActivity main = (MainActivity) follow(login, MainActivity.class);
        idleUntil(() -> !BookUtils.getAllBookList().isEmpty()); // the start-up ledger sync
        return main;
    }

    /** Builds the activity the given one started last (it must be of that class). */
    protected static Activity follow(Activity from, Class<? extends Activity> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }
}

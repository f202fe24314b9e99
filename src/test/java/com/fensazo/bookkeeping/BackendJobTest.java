package com.fensazo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.activity.LogInActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.server.BackendServer;
import com.fensazo.bookkeeping.utils.sql.BookUtils;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import org.junit.After;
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

    /** Lets ButterKnife's click debouncer (a main-looper post) run before the next test. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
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
        String token = SpUtils.getInstance().getString("user_token_by_login");
        login.findViewById(R.id.login_but).performClick();
        idleUntil(() -> ConstantsBean.isLogin() && !token.equals(SpUtils.getInstance().getString("user_token_by_login")));
        MainActivity main = (MainActivity) follow(login, MainActivity.class);
        idleUntil(() -> !BookUtils.getAllBookList().isEmpty()); // the start-up ledger sync
        return main;
    }

    /** 我的 tab of the home screen, then the entry with that id; returns the screen it opens. */
    protected static Activity fromPersonalCentre(MainActivity main, int entry, Class<? extends Activity> cls) {
        main.findViewById(R.id.main_layout_personal_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(entry).performClick();
        return follow(main, cls);
    }

    /** Gives the list a size so its rows are bound, and returns the row view at that position. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Builds the activity the given one started last (it must be of that class). */
    protected static Activity follow(Activity from, Class<? extends Activity> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }
}

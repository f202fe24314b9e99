package com.fensazo.bookkeeping.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.fragment.main.RecentBillFragment;
import com.fensazo.bookkeeping.server.BackendServer;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.sql.BookUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start: the launcher shows the splash, then the home screen (with the user agreement the first time), or the lock screen when a lock is set. */
@RunWith(RobolectricTestRunner.class)
public class GuidePagesActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(0); // before the application reads bookkeeping.host
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** Launches the launcher, waits out the splash and returns the activity it started. */
    private static Intent launch() {
        ActivityController<GuidePagesActivity> guide = Robolectric.buildActivity(GuidePagesActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(guide.get().isFinishing());
        Intent next = shadowOf(guide.get()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void withNoLockTheLauncherOpensTheHomeScreenWithItsFourTabs() throws Exception {
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.main_layout_bill, R.id.main_layout_statistics, R.id.main_layout_add_book,
                R.id.main_layout_personal_center, R.id.main_layout_bookkeeping}) {
            assertTrue(main.findViewById(id).isShown());
        }
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(RecentBillFragment.class.getName()).isVisible());
        long end = System.currentTimeMillis() + 10_000;                       // the start-up sync, signed out
        while (SharedPreferenceUtils.getInstance().getBookId().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("个人账本", BookUtils.getAllBookList().get(0).getBook_name()); // no ledger yet: the default one

        // the first start's 用户协议/隐私政策 over the home screen: 不同意 keeps the overlay, a tap asks again
        View overlay = main.findViewById(R.id.yszc_bg);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        agreement().findViewById(R.id.disagree).performClick();
        assertEquals(null, agreement());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        overlay.performClick();
        agreement().findViewById(R.id.agree).performClick();                 // 同意并继续 → storage permission
        assertEquals(View.GONE, overlay.getVisibility());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);   // the user allows it
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        while (ConstantsBean.mUpdateBean == null && System.currentTimeMillis() < end + 10_000) {  // the update info
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(ConstantsBean.mUpdateBean);

        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();   // a later start: nothing
        assertEquals(null, agreement());
        assertEquals(View.GONE, later.findViewById(R.id.yszc_bg).getVisibility());
    }

    /** The user agreement dialog on screen, or null. */
    private static Dialog agreement() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.agree) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void withAPinLockTheLauncherOpensTheLockScreenInItsGateMode() {
        SharedPreferenceUtils.getInstance().setUnlockType(3);

        Intent next = launch();
        assertEquals(NumericPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("type", 0));

        NumericPasswordActivity lock = Robolectric.buildActivity(NumericPasswordActivity.class, next).setup().get();
        assertFalse(lock.findViewById(R.id.np_title).isShown()); // the gate hides the title bar: no way back
        assertEquals("请输入密码", ((TextView) lock.findViewById(R.id.np_text)).getText().toString());
    }
}

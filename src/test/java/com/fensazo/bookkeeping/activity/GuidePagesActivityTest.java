package com.fensazo.bookkeeping.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.fragment.main.RecentBillFragment;
import com.fensazo.bookkeeping.jobs.JobTest;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.sql.BookUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The start: the launcher shows the splash, then the home screen with the user agreement the first time (the lock screens' gates: jobs/AppLockTest). */
@RunWith(RobolectricTestRunner.class)
public class GuidePagesActivityTest extends JobTest {

    @Test
    public void withNoLockTheLauncherOpensTheHomeScreenAndTheFirstStartAsksForTheAgreement() {
        // With no lock set, the launcher's next activity is the home screen.
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        // All five bottom-tab entries must be visible.
        for (int id : new int[]{R.id.main_layout_bill, R.id.main_layout_statistics, R.id.main_layout_add_book,
                R.id.main_layout_personal_center, R.id.main_layout_bookkeeping}) {
            assertTrue(main.findViewById(id).isShown());
        }
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(RecentBillFragment.class.getName()).isVisible());
        // A non-empty book id shows that the start-up sync finished, even while signed out.
        idleUntil(() -> !SharedPreferenceUtils.getInstance().getBookId().isEmpty()); // the start-up sync, signed out
        assertEquals("个人账本", BookUtils.getAllBookList().get(0).getBook_name()); // no ledger yet: the default one

        // the first start's 用户协议/隐私政策 over the home screen: 不同意 keeps the overlay, a tap asks again
        View overlay = main.findViewById(R.id.yszc_bg);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        agreement().findViewById(R.id.disagree).performClick();
        // 不同意 closes the dialog, so no agreement dialog remains showing.
        assertEquals(null, agreement());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Tapping the overlay opens the agreement again.
        overlay.performClick();
        agreement().findViewById(R.id.agree).performClick();                 // 同意并继续 → storage permission
        assertEquals(View.GONE, overlay.getVisibility());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);   // the user allows it
        // The result array assumes exactly two permissions were requested; both are reported as
        // granted.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The update info is fetched only after the permission result.
        idleUntil(() -> ConstantsBean.mUpdateBean != null);                    // the update info is fetched

        // Once agreed, a new home screen shows neither the dialog nor the overlay.
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();   // a later start: nothing
        assertEquals(null, agreement());
        assertEquals(View.GONE, later.findViewById(R.id.yszc_bg).getVisibility());
    }
}

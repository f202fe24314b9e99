package com.fensazo.bookkeeping.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.fragment.main.RecentBillFragment;
import com.fensazo.bookkeeping.jobs.JobTest;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.sql.BookUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher shows the splash, then the home screen (the lock screens' gates: jobs/AppLockTest). */
@RunWith(RobolectricTestRunner.class)
public class GuidePagesActivityTest extends JobTest {

    @Test
    public void withNoLockTheLauncherOpensTheHomeScreenWithItsFourTabs() {
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        for (int id : new int[]{R.id.main_layout_bill, R.id.main_layout_statistics, R.id.main_layout_add_book,
                R.id.main_layout_personal_center, R.id.main_layout_bookkeeping}) {
            assertTrue(main.findViewById(id).isShown());
        }
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(RecentBillFragment.class.getName()).isVisible());
        idleUntil(() -> !SharedPreferenceUtils.getInstance().getBookId().isEmpty()); // the start-up sync, signed out
        assertEquals("个人账本", BookUtils.getAllBookList().get(0).getBook_name()); // no ledger yet: the default one
    }
}

/*
 * Opens the red-packet page from the home screen's entry and checks what it fills in from the
 * server's round. The two shownDialog helpers find an attached dialog fragment and are imported
 * statically by the other red-packet tests.
 */
package com.fensazo.bookkeeping.alitest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.alitest.ui.activity.SnatchRedPackageActivity;
import com.fensazo.bookkeeping.alitest.utils.CacheUtils;
import com.fensazo.bookkeeping.jobs.JobTest;
import com.fensazo.bookkeeping.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From the home screen's entry, the red-packet page fills from the server's round: usable count, count-down, the wall, the rules. */
@RunWith(RobolectricTestRunner.class)
public class SnatchRedPackageActivityTest extends JobTest {

    /**
     * Returns any attached dialog fragment, whatever its class, or null when there is none.
     */
    static DialogFragment shownDialog(androidx.fragment.app.FragmentActivity activity) {
        return shownDialog(activity, DialogFragment.class);
    }

    /**
     * Scans the activity's support fragment manager in list order and returns the first fragment
     * of the given type, already cast. It returns null when none matches, so callers can assert
     * that a dialog is absent or poll with idleUntil until one appears. Only top-level fragments
     * of that manager are seen, not child fragments.
     */
    static <T extends DialogFragment> T shownDialog(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void pageShowsTheRoundAndItsRules() throws Exception {
        // the home screen's red-packet entry (the new-user offer was already closed)
        CacheUtils.save("FIRST_INTO_HOME", "1");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        agree();
        SnatchRedPackageActivity activity = open(home, R.id.iv_to_red_package, SnatchRedPackageActivity.class).get();
        TextView total = activity.findViewById(R.id.tv_total_size);
        // The text arrives asynchronously from the server, so the test waits until it is non-empty
        // before reading any field.
        idleUntil(() -> total.getText().length() > 0);

        assertEquals("可用次数：" + BackendServer.REDPACK_TRIES, total.getText().toString()); // the round's settings
        String countDown = ((TextView) activity.findViewById(R.id.tv_count_down)).getText().toString();
        // Only the shape of the count-down is checked, because the remaining time depends on the
        // clock. Any value from 01:00:00 down to 00:00:00 passes; for example, 00:42:07 matches
        // but 01:00:01 does not.
        assertTrue(countDown, countDown.matches("开团倒计时 00:[0-5]\\d:[0-5]\\d|开团倒计时 01:00:00"));
        RecyclerView wall = activity.findViewById(R.id.recycler_view_red_package);
        assertEquals(BackendServer.REDPACK_PACKETS, wall.getAdapter().getItemCount());

        // The wall holds REDPACK_PACKETS rows, so this index is the last row.
        click(row(wall, BackendServer.REDPACK_PACKETS - 1));                    // a packet already taken opens nothing
        assertNull(shownDialog(activity));

        click(activity, R.id.tv_hdgz);
        TextView title = shownDialog(activity).getDialog().findViewById(R.id.tv_title);
        assertEquals("活动规则", title.getText().toString());
        // The rules open as a dialog on the same page, so no activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

package com.fensazo.bookkeeping.alitest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.alitest.ui.activity.SnatchRedPackageActivity;
import com.fensazo.bookkeeping.alitest.utils.CacheUtils;
import com.fensazo.bookkeeping.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** From the home screen's entry, the red-packet page fills from the server's round: usable count, count-down, the wall, the rules. */
@RunWith(RobolectricTestRunner.class)
public class SnatchRedPackageActivityTest {

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DialogFragment shownDialog(androidx.fragment.app.FragmentActivity activity) {
        return shownDialog(activity, DialogFragment.class);
    }

    static <T extends DialogFragment> T shownDialog(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(0); // before the application reads bookkeeping.host
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Test
    public void pageShowsTheRoundAndItsRules() throws Exception {
        // the home screen's red-packet entry (the new-user offer was already closed)
        CacheUtils.save("FIRST_INTO_HOME", "1");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.iv_to_red_package).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        SnatchRedPackageActivity activity = Robolectric.buildActivity(SnatchRedPackageActivity.class, next).setup().get();
        TextView total = activity.findViewById(R.id.tv_total_size);
        waitFor(() -> total.getText().length() > 0);

        assertEquals("可用次数：3", total.getText().toString());
        String countDown = ((TextView) activity.findViewById(R.id.tv_count_down)).getText().toString();
        assertTrue(countDown, countDown.matches("开团倒计时 00:[0-5]\\d:[0-5]\\d|开团倒计时 01:00:00"));
        RecyclerView wall = activity.findViewById(R.id.recycler_view_red_package);
        assertEquals(9, wall.getAdapter().getItemCount());

        // a packet already taken opens nothing
        wall.measure(0, 0);
        wall.layout(0, 0, 1080, 1920);
        wall.getChildAt(8).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownDialog(activity));

        activity.findViewById(R.id.tv_hdgz).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = shownDialog(activity).getDialog().findViewById(R.id.tv_title);
        assertEquals("活动规则", title.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

package com.fensazo.bookkeeping.alitest;

import static com.fensazo.bookkeeping.alitest.SnatchRedPackageActivityTest.shownDialog;
import static com.fensazo.bookkeeping.alitest.SnatchRedPackageActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.alitest.utils.CacheUtils;
import com.fensazo.bookkeeping.alitest.ui.web.WebViewActivity;
import com.fensazo.bookkeeping.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The customer-service dialog shows the server's phone, no withdraw row without a deduction order; 在线客服 opens its page. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(0); // before the application reads bookkeeping.host
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Test
    public void dialogShowsServiceAndOpensOnlineService() throws Exception {
        // 我的 → 在线客服 on the home screen (the new-user offer was already closed)
        CacheUtils.save("FIRST_INTO_HOME", "1");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.main_layout_personal_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.personsl_center_contact_customer_service).performClick();
        waitFor(() -> shownDialog(host) != null);

        Dialog dialog = shownDialog(host).getDialog();
        assertEquals("拨打4008000000", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_withdraw_deposit).getVisibility());

        dialog.findViewById(R.id.ll_online_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownDialog(host));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(BackendServer.get().getUrl() + "/service/online.html", next.getStringExtra("url"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals("客服", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }
}

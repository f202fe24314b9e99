/*
 * Opens the customer-service dialog from the 我的 tab of MainActivity and checks its contents
 * against what BackendServer serves. Before the activity is built, CacheUtils marks the home
 * screen as already visited. agree() clears the first-start agreement, and shownDialog finds the
 * dialog fragment on the host. Tapping 在线客服 must close the dialog and start WebViewActivity with
 * the server's online-service page and title 客服.
 */
package com.fensazo.bookkeeping.alitest;

import static com.fensazo.bookkeeping.alitest.SnatchRedPackageActivityTest.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.alitest.utils.CacheUtils;
import com.fensazo.bookkeeping.alitest.ui.web.WebViewActivity;
import com.fensazo.bookkeeping.jobs.JobTest;
import com.fensazo.bookkeeping.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The customer-service dialog shows the server's phone, no withdraw row without a deduction order; 在线客服 opens its page. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceDialogTest extends JobTest {

    @Test
    public void dialogShowsServiceAndOpensOnlineService() throws Exception {
        // 我的 → 在线客服 on the home screen (the new-user offer was already closed)
        CacheUtils.save("FIRST_INTO_HOME", "1");
        // The cache flag is stored before the activity is built, so MainActivity reads it during
        // creation.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The agreement is accepted first, so its overlay does not sit over the tabs clicked next.
        agree();
        click(host, R.id.main_layout_personal_center);
        click(host, R.id.personsl_center_contact_customer_service);
        // The dialog appears only after the service info comes back, so the test polls for it.
        idleUntil(() -> shownDialog(host) != null);

        Dialog dialog = shownDialog(host).getDialog();
        // The phone number in this text comes from the test server's reply.
        assertEquals("拨打4008000000", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
        // The server has no deduction order for this user, so the withdraw row stays hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_withdraw_deposit).getVisibility());

        click(dialog.findViewById(R.id.ll_online_service));
        // The dialog must be gone as soon as the online-service page is opened.
        assertNull(shownDialog(host));
        WebViewActivity web = follow(host, WebViewActivity.class).get();
        // The URL is built from BackendServer's base address, so the page resolves against the
        // test server.
        assertEquals(BackendServer.get().getUrl() + "/service/online.html", web.getIntent().getStringExtra("url"));
        assertEquals("客服", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }
}

/*
 * Signs a user in through the server's SMS-code login, then follows a packet from the red-packet
 * wall to the VIP page. It checks the plan price, the agreement dialog, the renewal timeline
 * dialog, and the toast shown when payment starts without an Alipay app. The steps must run in
 * this order, because each dialog is reached only from the one before it.
 */
package com.fensazo.bookkeeping.alitest;

import static com.fensazo.bookkeeping.alitest.SnatchRedPackageActivityTest.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.alitest.ui.activity.SnatchRedPackageActivity;
import com.fensazo.bookkeeping.alitest.ui.activity.VipPreviewEquitiesActivity;
import com.fensazo.bookkeeping.alitest.ui.equities.VipProtocolDialog;
import com.fensazo.bookkeeping.alitest.ui.equities.VipProtocolFlowDialog;
import com.fensazo.bookkeeping.alitest.http.HttpManager;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.jobs.JobTest;
import com.fensazo.bookkeeping.server.BackendServer;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A packet on the red-packet wall leads to the VIP page: the first plan of getPublicVipList.do fills the
 * bottom bar, buying asks for the agreement, then shows the renewal timeline; signing the deduction ends
 * where no Alipay app exists.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPreviewEquitiesActivityTest extends JobTest {

    @Test
    public void packetLeadsToPlansAgreementAndRefusalAtPayment() throws Exception {
        // signed in by SMS code, the token kept where HttpManager reads it
        String phone = "13800000010";
        // Asks the server to send a code. BackendServer keeps the last code per phone, and the
        // login below reads it back.
        HttpManager.post(MyApplication.HOME_HOST + "/user/user/sendPhoneCode.do", "{\"phone\":\"" + phone + "\"}");
        // The body is built by string concatenation, so the phone must contain no quotes. If the
        // reply lacks data.token, getJSONObject or getString throws and the test fails here.
        JSONObject login = new JSONObject(HttpManager.post(MyApplication.HOME_HOST + "/user/user/loginByPhoneCode.do",
                "{\"phone\":\"" + phone + "\",\"code\":\"" + BackendServer.get().lastSmsCode(phone) + "\"}"));
        SpUtils.getInstance().putString("user_token_by_login", login.getJSONObject("data").getString("token"));

        SnatchRedPackageActivity wall = Robolectric.buildActivity(SnatchRedPackageActivity.class).setup().get();
        RecyclerView packets = wall.findViewById(R.id.recycler_view_red_package);
        // The wall fills from the server, so the test waits for at least one row before clicking.
        idleUntil(() -> packets.getAdapter().getItemCount() > 0);
        click(row(packets, 0));
        // A packet row opens a dialog, and its tv_get button leads on to the VIP page.
        click(shownDialog(wall).getDialog().findViewById(R.id.tv_get));
        VipPreviewEquitiesActivity page = follow(wall, VipPreviewEquitiesActivity.class).get();
        TextView total = page.findViewById(R.id.tv_total_price);
        idleUntil(() -> total.getText().length() > 0);
        // The price and the hint below both come from the first plan the server returns.
        assertEquals("6元/周", total.getText().toString());
        assertEquals("到期时自动续费6元/周，可随时取消", ((TextView) page.findViewById(R.id.tv_hint)).getText().toString());

        click(page, R.id.sb_commit);
        // The dialogs are checked by type, because shownDialog returns the first attached dialog
        // fragment. Agreeing must leave only the timeline dialog attached.
        assertTrue(shownDialog(page) instanceof VipProtocolDialog);
        click(shownDialog(page).getDialog().findViewById(R.id.btn_agree));
        assertTrue(shownDialog(page) instanceof VipProtocolFlowDialog);
        TextView start = shownDialog(page).getDialog().findViewById(R.id.stv_start);
        // Only the part after the colon is compared.
        assertTrue(start.getText().toString().endsWith(": 6元开启7天试用体验"));

        click(shownDialog(page).getDialog().findViewById(R.id.sb_ok));
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        // No Alipay app is installed under Robolectric, so signing the deduction ends with this
        // toast.
        assertEquals("请安装支付宝", ShadowToast.getTextOfLatestToast());
    }
}

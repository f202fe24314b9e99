package com.fensazo.bookkeeping.alitest;

import static com.fensazo.bookkeeping.alitest.SnatchRedPackageActivityTest.shownDialog;
import static com.fensazo.bookkeeping.alitest.SnatchRedPackageActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.alitest.ui.activity.SnatchRedPackageActivity;
import com.fensazo.bookkeeping.alitest.ui.activity.VipPreviewEquitiesActivity;
import com.fensazo.bookkeeping.alitest.ui.equities.VipProtocolDialog;
import com.fensazo.bookkeeping.alitest.ui.equities.VipProtocolFlowDialog;
import com.fensazo.bookkeeping.alitest.http.HttpManager;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.server.BackendServer;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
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
public class VipPreviewEquitiesActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(0); // before the application reads bookkeeping.host
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Test
    public void packetLeadsToPlansAgreementAndRefusalAtPayment() throws Exception {
        // signed in by SMS code, the token kept where HttpManager reads it
        String phone = "13800000010";
        HttpManager.post(MyApplication.HOME_HOST + "/user/user/sendPhoneCode.do", "{\"phone\":\"" + phone + "\"}");
        JSONObject login = new JSONObject(HttpManager.post(MyApplication.HOME_HOST + "/user/user/loginByPhoneCode.do",
                "{\"phone\":\"" + phone + "\",\"code\":\"" + BackendServer.get().lastSmsCode(phone) + "\"}"));
        SpUtils.getInstance().putString("user_token_by_login", login.getJSONObject("data").getString("token"));

        SnatchRedPackageActivity wall = Robolectric.buildActivity(SnatchRedPackageActivity.class).setup().get();
        RecyclerView packets = wall.findViewById(R.id.recycler_view_red_package);
        waitFor(() -> packets.getAdapter().getItemCount() > 0);
        packets.measure(0, 0);
        packets.layout(0, 0, 1080, 1920);
        packets.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shownDialog(wall).getDialog().findViewById(R.id.tv_get).performClick();
        Intent next = shadowOf(wall).getNextStartedActivity();
        assertEquals(VipPreviewEquitiesActivity.class.getName(), next.getComponent().getClassName());

        VipPreviewEquitiesActivity page = Robolectric.buildActivity(VipPreviewEquitiesActivity.class, next).setup().get();
        TextView total = page.findViewById(R.id.tv_total_price);
        waitFor(() -> total.getText().length() > 0);
        assertEquals("6元/周", total.getText().toString());
        assertEquals("到期时自动续费6元/周，可随时取消", ((TextView) page.findViewById(R.id.tv_hint)).getText().toString());

        page.findViewById(R.id.sb_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownDialog(page) instanceof VipProtocolDialog);
        shownDialog(page).getDialog().findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownDialog(page) instanceof VipProtocolFlowDialog);
        TextView start = shownDialog(page).getDialog().findViewById(R.id.stv_start);
        assertTrue(start.getText().toString().endsWith(": 6元开启7天试用体验"));

        shownDialog(page).getDialog().findViewById(R.id.sb_ok).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请安装支付宝", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Drives two flows from the personal-centre tab through JobTest's helpers against BackendServer.
 * The membership test signs a number in, waits for the update info, and opens
 * JoinMembershipActivity. It checks the plan list, buys the first plan, and confirms the user is
 * still not VIP once the cancel toast appears. The invite test records two invitees for the phone
 * on the server, opens ShareActivity, and checks which invitee each tab lists. It ends by checking
 * that sharing is refused with a toast.
 */
package com.fensazo.bookkeeping.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensazo.bookkeeping.jobs.JobTest;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.bean.WechatShareBean;
import com.fensazo.bookkeeping.server.BackendServer;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10 and 11 from 我的: membership (plans from the update info, Alipay answers unpaid) and invite friends. */
@RunWith(RobolectricTestRunner.class)
public class MembershipAndInviteTest extends JobTest {

    @Test
    public void buyingMembershipLeavesTheUserNonVip() {
        MainActivity main = home("13800000101").get();
        // The plan list and VIP status both come from this update info, so the membership screen
        // must not open before it arrives.
        idleUntil(() -> ConstantsBean.mUpdateBean != null);    // the home screen fetched the update info (VIP status, plans)

        JoinMembershipActivity vip = (JoinMembershipActivity) fromPersonalCentre(main, R.id.rl_vip_all, JoinMembershipActivity.class);
        assertEquals("未开通Vip", ((TextView) vip.findViewById(R.id.jm_member_remaining_days)).getText().toString());
        RecyclerView plans = vip.findViewById(R.id.jm_recycler_view);
        BaseQuickAdapter<Gds, ?> adapter = (BaseQuickAdapter<Gds, ?>) plans.getAdapter();
        // The two plans and their order are whatever the server's update info returns; index 0 is
        // the plan bought below.
        assertEquals(2, adapter.getData().size());
        assertEquals("季度会员", adapter.getData().get(0).getName());

        row(plans, 0).findViewById(R.id.jm_am_current_price_buy).performClick(); // order on the server → Alipay
        // The toast is polled for rather than waited a fixed time, because the order and payment
        // steps end asynchronously.
        idleUntil(() -> "已取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // Both the VIP flag and the remaining-days label must stay unchanged after an unpaid
        // order.
        assertFalse(ConstantsBean.isVip());
        assertEquals("未开通Vip", ((TextView) vip.findViewById(R.id.jm_member_remaining_days)).getText().toString());
    }

    @Test
    public void inviteListHasItsTwoTabsAndSharingNeedsWeChat() {
        String phone = "13800000111";
        MainActivity main = home(phone).get();
        // The invitees are recorded before ShareActivity opens, so its first request already
        // returns them.
        BackendServer.get().invited(phone, "小明", 1);
        BackendServer.get().invited(phone, "小红", 0);

        ShareActivity share = (ShareActivity) fromPersonalCentre(main, R.id.personsl_center_share_app, ShareActivity.class);
        BaseQuickAdapter<WechatShareBean, ?> friends = (BaseQuickAdapter<WechatShareBean, ?>)
                ((RecyclerView) share.findViewById(R.id.share_rs_recycleview)).getAdapter();
        // The list arrives asynchronously; a size of exactly 1 shows the first tab lists only the
        // invitee recorded with 1.
        idleUntil(() -> friends.getData().size() == 1);
        assertEquals("小明", friends.getData().get(0).getWechat_nick()); // 邀请成功
        share.findViewById(R.id.share_invitation_failed).performClick();
        // Switching tabs replaces the adapter data at once, so the assert needs no idle.
        assertEquals("小红", friends.getData().get(0).getWechat_nick()); // 未激活
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-looper turn
        share.findViewById(R.id.share_get_right_now).performClick();
        // No WeChat package is installed in the test environment, so sharing stops at this toast.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Registers an account with a password, signs in, and deletes the account through LogoutActivity.
 * Its three rows must be done in order before 确定 (tv_qd) is accepted. Each row opens a dialog
 * confirmed with tv_next, and the second also sends an SMS code that must be entered. After
 * deletion the app shows LogInActivity signed out. A new SMS sign-in with the same phone then
 * reaches an account on which the old password "secret7" is refused.
 */
package com.fensazo.bookkeeping.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.ChangePasswordActivity;
import com.fensazo.bookkeeping.activity.LogInActivity;
import com.fensazo.bookkeeping.activity.SettingActivity;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.feed.LogoutActivity;
import com.fensazo.bookkeeping.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 我的 → 注销账号 → LogoutActivity's three steps (the second with an SMS code) → the account is gone. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest extends AccountJobTest {

    @Test
    public void deleteTheAccountInThreeSteps() {
        String phone = "13700000007";
        registerPhone(phone, "secret7");
        Activity main = signIn(phone).get();

        click(main, R.id.login_out);
        LogoutActivity logout = follow(main, LogoutActivity.class).get();
        // Out-of-order steps are refused at once, with no waiting: row 2 before row 1, then the
        // final button before any row is done.
        click(logout, R.id.ll_2);
        assertEquals("请先完成第一条", toast());
        click(logout, R.id.tv_qd);
        assertEquals("请先完成以上步骤", toast());

        click(logout, R.id.ll_1);
        clickInDialog(R.id.tv_next);
        click(logout, R.id.ll_2); // sends the code and asks for it
        Dialog step2 = ShadowDialog.getLatestDialog();
        // The number is masked by keeping its first three and last four digits, so 13700000007
        // becomes 137****0007.
        assertEquals("我们已将验证码发送到\n137****0007", ((TextView) step2.findViewById(R.id.tv_sendphone)).getText().toString());
        waitFor(() -> "验证码发送成功".equals(toast()) ? true : null);
        ((TextView) step2.findViewById(R.id.et_code)).setText(BackendServer.get().lastSmsCode(phone));
        clickInDialog(R.id.tv_next);
        click(logout, R.id.ll_3);
        clickInDialog(R.id.tv_next);

        // All three rows are done, so tv_qd now goes to the server instead of showing the
        // "complete the steps" toast.
        click(logout, R.id.tv_qd);
        waitFor(() -> "注销账号成功".equals(toast()) ? true : null);
        follow(logout, LogInActivity.class);
        assertFalse(ConstantsBean.isLogin());

        // the account is gone from the server: signed in again by SMS, its password is unknown
        SettingActivity fresh = settings(signIn(phone).get()).get();
        click(fresh, R.id.s_change_password);
        ChangePasswordActivity change = follow(fresh, ChangePasswordActivity.class).get();
        type(change, R.id.cp_et_phone, phone);
        type(change, R.id.cp_pwd, "secret7");
        type(change, R.id.cp_confirm_pwd, "other77");
        click(change, R.id.cp_but);
        waitFor(() -> "原密码错误".equals(toast()) ? true : null);
        // A refused old password leaves the new session signed in.
        assertTrue(ConstantsBean.isLogin());
    }
}

/*
 * Drives the phone-binding screen, opened from signed-out settings, through its two password
 * checks and then a successful bind. The SMS code is read from BackendServer only after the send
 * toast appears, so it is the code of this send. The final checks show that a bind finishes the
 * screen, stores the number as the account number, and makes settings show it once they are back
 * in front.
 */
package com.fensazo.bookkeeping.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.PhoneNumberBindingActivity;
import com.fensazo.bookkeeping.activity.SettingActivity;
import com.fensazo.bookkeeping.server.BackendServer;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Settings → 手机号 → PhoneNumberBindingActivity: SMS code, password twice (>= 6), registered on the server. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest extends AccountJobTest {

    @Test
    public void bindPhoneAndSetPassword() {
        String phone = "13700000003";
        ActivityController<SettingActivity> controller = signedOutSettings(); // a phone login has its number; binding is for others
        SettingActivity settings = controller.get();

        click(settings, R.id.s_rl_phone_number);
        PhoneNumberBindingActivity bind = follow(settings, PhoneNumberBindingActivity.class).get();
        type(bind, R.id.pnb_et_phone, phone);
        click(bind, R.id.pnb_registered_send_messages);
        // The lambda gives null until the toast matches, so the wait holds until the server has
        // answered the send.
        waitFor(() -> "验证码发送成功".equals(toast()) ? true : null);
        type(bind, R.id.pnb_registered_et_verification_code, BackendServer.get().lastSmsCode(phone));

        // Five characters, identical in both fields, leave only the length rule to fail: at least
        // six are needed.
        type(bind, R.id.pnb_registered_pwd, "abc12");
        type(bind, R.id.pnb_registered_confirm_pwd, "abc12");
        click(bind, R.id.pnb_but);
        assertEquals("为了安全，密码不得小于6位", toast());
        // Only the first field changes. "abc123" passes the length rule, and the mismatch with the
        // confirmation still holding "abc12" is what stops it, so the screen stays open.
        type(bind, R.id.pnb_registered_pwd, "abc123");
        click(bind, R.id.pnb_but);
        assertEquals("密码与确认密码不同", toast());
        assertFalse(bind.isFinishing());

        type(bind, R.id.pnb_registered_confirm_pwd, "abc123");
        click(bind, R.id.pnb_but);
        waitFor(() -> bind.isFinishing() ? true : null);
        assertEquals("绑定成功", toast());
        assertEquals(phone, SharedPreferenceUtils.getInstance().getAccountNumber());
        back(controller);
        assertEquals(phone, text(settings, R.id.s_phone_number));                  // settings shows the bound number
    }
}

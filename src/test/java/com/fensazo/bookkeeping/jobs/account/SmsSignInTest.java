/*
 * Follows a first SMS sign-in from the home screen. A malformed number is refused, sending a code
 * starts a 60-second countdown on the send button, a wrong code is refused by the server, and the
 * right code signs in. Success finishes LogInActivity, stores the phone and a token under SpUtils
 * keys, and starts the home screen, whose 登录 entry then opens settings.
 */
package com.fensazo.bookkeeping.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.LogInActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.activity.SettingActivity;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.server.BackendServer;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** 我的 → 登录 → phone, SMS code (60 s countdown), sign in → token and phone kept, home screen signed in. */
@RunWith(RobolectricTestRunner.class)
public class SmsSignInTest extends AccountJobTest {

    @Test
    public void signInBySmsCodeFromTheHomeScreen() {
        Activity main = home().get();
        click(main, R.id.personsl_center_login);
        LogInActivity login = follow(main, LogInActivity.class).get();
        String phone = "13912345678";

        // Ten digits starting with 2 are refused on the client before any code has been sent, even
        // with a six-digit code filled in.
        type(login, R.id.login_registered_et_phone, "2391234567");
        type(login, R.id.login_registered_et_verification_code, "123456");
        click(login, R.id.login_but);
        assertEquals("请输入正确的手机号！", toast());

        type(login, R.id.login_registered_et_phone, phone);
        click(login, R.id.login_registered_send_messages);
        TextView send = login.findViewById(R.id.login_registered_send_messages);
        // The countdown is checked right after the click, before any waiting.
        assertEquals("60s", send.getText().toString());
        assertFalse(send.isEnabled());
        // waitFor hands back the code once the server has recorded one for this phone.
        String code = waitFor(() -> BackendServer.get().lastSmsCode(phone));
        waitFor(() -> "验证码发送成功！".equals(toast()) ? true : null);

        // The chosen code always differs from the real one: "000000", or "111111" when the real
        // code happens to be "000000".
        type(login, R.id.login_registered_et_verification_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.login_but);
        waitFor(() -> "验证码错误".equals(toast()) ? true : null); // the server's message
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(ConstantsBean.isLogin());

        // Advancing the main looper 61 s, past the 60 s countdown, restores the label and
        // re-enables the button. The earlier code still signs in after this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("发送短信", send.getText().toString());
        assertTrue(send.isEnabled());

        type(login, R.id.login_registered_et_verification_code, code);
        click(login, R.id.login_but);
        waitFor(() -> login.isFinishing() ? true : null);
        assertEquals("恭喜您，登录成功！", toast());
        assertTrue(ConstantsBean.isLogin());
        assertEquals(phone, SpUtils.getInstance().getString("user_phone_by_login"));

        // back on the home screen, signed in: 我的 → 登录 now opens the settings
        MainActivity home = home(shadowOf(login).getNextStartedActivity()).get();
        click(home, R.id.personsl_center_login);
        SettingActivity settings = follow(home, SettingActivity.class).get();
        assertEquals("退出登录", text(settings, R.id.s_sign_out));
        assertNotEquals("", SpUtils.getInstance().getString("user_token_by_login"));
    }
}

/*
 * Signs in by SMS and checks that settings show no WeChat binding and show the phone, then signs
 * out through the confirm dialog. Cancelling first proves the dialog alone changes nothing.
 * Confirming finishes settings, opens LogInActivity and clears the stored phone. Signed out, both
 * entry points of 我的 are then checked: 登录 leads to login, and the avatar opens settings whose
 * sign-out row reads 登录注册 and also leads to login.
 */
package com.fensazo.bookkeeping.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.LogInActivity;
import com.fensazo.bookkeeping.activity.SettingActivity;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings show nickname and phone; 退出登录 → confirm → signed out, on LogInActivity. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest extends AccountJobTest {

    @Test
    public void settingsShowTheAccountAndSignOutClearsIt() {
        String phone = "13700000006";
        SettingActivity settings = settings(signIn(phone).get()).get();
        assertEquals("未绑定", text(settings, R.id.s_weChat_nickname)); // no WeChat bound
        assertEquals(phone, text(settings, R.id.s_phone_number));

        click(settings, R.id.s_sign_out);
        clickInDialog(R.id.fd_cancel);
        assertTrue(ConstantsBean.isLogin());
        click(settings, R.id.s_sign_out);
        clickInDialog(R.id.fd_submit);
        assertTrue(settings.isFinishing());
        follow(settings, LogInActivity.class);
        assertFalse(ConstantsBean.isLogin());
        // The stored phone is reset to an empty string, not left holding the old number.
        assertEquals("", SpUtils.getInstance().getString("user_phone_by_login"));

        // signed out, 我的 → 登录 opens the login again, and the settings (头像) offer 登录注册
        Activity main = home().get();
        click(main, R.id.personsl_center_login);
        follow(main, LogInActivity.class);
        click(main, R.id.personsl_center_head_portrait);
        SettingActivity again = follow(main, SettingActivity.class).get();
        assertEquals("登录注册", text(again, R.id.s_sign_out));
        click(again, R.id.s_sign_out);
        follow(again, LogInActivity.class);
    }
}

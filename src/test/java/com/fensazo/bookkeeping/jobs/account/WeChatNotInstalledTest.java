/*
 * Checks that with no WeChat client installed, both WeChat entry points (sign-in on LogInActivity
 * and binding in settings) only show a toast saying it is missing, and start no activity.
 */
package com.fensazo.bookkeeping.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.LogInActivity;
import com.fensazo.bookkeeping.activity.SettingActivity;
import com.fensazo.bookkeeping.bean.ConstantsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WeChat sign-in (LogInActivity) and binding (settings) with the real SDK and no WeChat installed. */
@RunWith(RobolectricTestRunner.class)
public class WeChatNotInstalledTest extends AccountJobTest {

    @Test
    public void weChatSignInAndBindSayWeChatIsNotInstalled() {
        Activity main = home().get();
        click(main, R.id.personsl_center_login);
        LogInActivity login = follow(main, LogInActivity.class).get();
        click(login, R.id.we_chat_login);
        assertEquals("您还未安装微信客户端", toast());
        // The failed attempt starts nothing and leaves the user signed out.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(ConstantsBean.isLogin());

        // The avatar on the home screen leads to signed-out settings. Their sign-out row still
        // reads 登录注册 after the binding attempt, so no sign-in happened.
        click(main, R.id.personsl_center_head_portrait);
        SettingActivity settings = follow(main, SettingActivity.class).get();
        click(settings, R.id.s_rl_weChat_nickname);
        assertEquals("您还未安装微信客户端", toast());
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals("登录注册", text(settings, R.id.s_sign_out));
    }
}

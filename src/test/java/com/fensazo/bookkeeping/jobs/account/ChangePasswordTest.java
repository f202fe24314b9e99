/*
 * Registers a phone with password "first1" while signed out, signs in by SMS, then changes the
 * password on ChangePasswordActivity twice. The test checks that only the current password is
 * accepted as the old one, and that a wrong old password shows the server's error.
 */
package com.fensazo.bookkeeping.jobs.account;

import static org.junit.Assert.assertEquals;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.ChangePasswordActivity;
import com.fensazo.bookkeeping.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings → 修改密码 → ChangePasswordActivity; the replacement checks the old password. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest extends AccountJobTest {

    @Test
    public void changePasswordWithTheOldOne() {
        String phone = "13700000004";
        // registerPhone sets the password "first1" that the change screen checks. The SMS sign-in
        // that follows does not use it.
        registerPhone(phone, "first1");
        SettingActivity settings = settings(signIn(phone).get()).get();
        click(settings, R.id.s_change_password);
        ChangePasswordActivity change = follow(settings, ChangePasswordActivity.class).get();
        type(change, R.id.cp_et_phone, phone);

        type(change, R.id.cp_pwd, "wrong1");
        type(change, R.id.cp_confirm_pwd, "second2");
        click(change, R.id.cp_but);
        waitFor(() -> "原密码错误".equals(toast()) ? true : null);

        type(change, R.id.cp_pwd, "first1");
        click(change, R.id.cp_but);
        waitFor(() -> "修改密码成功".equals(toast()) ? true : null);

        // the old password no longer opens it, the new one does
        click(change, R.id.cp_but);
        // The fields still hold first1 → second2 from the successful change. Sending them again
        // must now fail, since the password is already "second2".
        waitFor(() -> "原密码错误".equals(toast()) ? true : null);
        type(change, R.id.cp_pwd, "second2");
        type(change, R.id.cp_confirm_pwd, "third33");
        click(change, R.id.cp_but);
        waitFor(() -> "修改密码成功".equals(toast()) ? true : null);
    }
}

package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.activity.NumericPasswordActivity;
import com.fensazo.bookkeeping.activity.PasswordUnlockActivity;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** App lock jobs: from "我的" → 密码锁, set / change / turn off a lock; the next start asks for it. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest extends PersonalJobTest {

    private static final int[] KEYS = {R.id.number_10, R.id.number_1, R.id.number_2, R.id.number_3, R.id.number_4,
            R.id.number_5, R.id.number_6, R.id.number_7, R.id.number_8, R.id.number_9};

    private static void pin(Activity a, String digits) {
        for (char c : digits.toCharArray()) {
            click(a, KEYS[c - '0']);
        }
    }

    private static SharedPreferenceUtils sp() {
        return SharedPreferenceUtils.getInstance();
    }

    @Test
    public void pinLockIsSetTwiceChangedAskedAtStartAndTurnedOff() {
        ActivityController<MainActivity> main = personalCentre();
        click(main.get(), R.id.personsl_center_ll_unlock_password);
        ActivityController<PasswordUnlockActivity> locks = follow(main, PasswordUnlockActivity.class);

        click(locks.get(), R.id.pu_gesture_numeric_switch);                 // set: entered twice
        NumericPasswordActivity set = follow(locks, NumericPasswordActivity.class).get();
        assertEquals("请设置解锁密码", text(set, R.id.np_text));
        pin(set, "1234");
        assertEquals("请再次输入解锁密码", text(set, R.id.np_text));
        pin(set, "1243");                                                   // mismatch: set again
        assertEquals("两次输入的密码不一致，请重新设置", text(set, R.id.np_text));
        pin(set, "1234");
        assertEquals("请再次输入解锁密码", text(set, R.id.np_text));
        pin(set, "1234");
        assertEquals(3, sp().getUnlockType());
        assertEquals("1234", sp().getUnlockPassword());
        back(set, locks);
        assertTrue(locks.get().<android.widget.Switch>findViewById(R.id.pu_gesture_numeric_switch).isChecked());

        click(locks.get(), R.id.pu_modify_numeric_password);               // change: old one first
        NumericPasswordActivity change = follow(locks, NumericPasswordActivity.class).get();
        pin(change, "1111");
        assertEquals("密码错误", text(change, R.id.np_text));
        pin(change, "1234");
        assertEquals("请设置新的解锁密码", text(change, R.id.np_text));
        pin(change, "5678");
        pin(change, "5678");
        assertEquals("5678", sp().getUnlockPassword());
        back(change, locks);

        Intent gateIntent = launch();                                         // next start: the PIN gate
        assertEquals(6, gateIntent.getIntExtra("type", 0));
        NumericPasswordActivity gate = Robolectric.buildActivity(NumericPasswordActivity.class, gateIntent).setup().get();
        pin(gate, "1234");
        assertEquals("密码错误", text(gate, R.id.np_text));
        assertFalse(gate.isFinishing());
        pin(gate, "5678");
        started(gate, MainActivity.class);
        assertTrue(gate.isFinishing());

        click(locks.get(), R.id.pu_gesture_numeric_switch);                 // turn off with the PIN
        NumericPasswordActivity off = follow(locks, NumericPasswordActivity.class).get();
        pin(off, "1234");
        assertEquals("密码验证错误，请重新输入正确的密码", text(off, R.id.np_text));
        pin(off, "5678");
        assertEquals(0, sp().getUnlockType());
        back(off, locks);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}

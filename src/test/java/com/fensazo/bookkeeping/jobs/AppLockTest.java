/*
 * Robolectric tests that drive the PIN, gesture and fingerprint app locks through the real
 * screens, starting from the personal centre's password-lock entry. Each test clicks into
 * PasswordUnlockActivity, follows the activity each action starts, and feeds input through the pin
 * and draw helpers or the fingerprint shadow. It then checks the prompt texts and the unlock type
 * and secret held by SharedPreferenceUtils. launch() is used after setup to see which gate, and
 * which type extra, the next start produces. The steps inside a test share stored preferences, so
 * their order matters: later steps must use the secret saved by earlier ones.
 */
package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.provider.Settings;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.FingerprintActivity;
import com.fensazo.bookkeeping.activity.GesturePasswordActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.activity.NumericPasswordActivity;
import com.fensazo.bookkeeping.activity.PasswordUnlockActivity;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** App lock jobs: from "我的" → 密码锁, set / change / turn off a lock; the next start asks for it. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest extends JobTest {

    /**
     * Indexed by digit value: entry 0 is number_10 and entries 1 to 9 are number_1 to number_9,
     * the order pin relies on.
     */
    private static final int[] KEYS = {R.id.number_10, R.id.number_1, R.id.number_2, R.id.number_3, R.id.number_4,
            R.id.number_5, R.id.number_6, R.id.number_7, R.id.number_8, R.id.number_9};

    /**
     * Maps each character to a key by subtracting '0', so "1234" clicks number_1, number_2,
     * number_3 and number_4 in turn.
     */
    private static void pin(Activity a, String digits) {
        for (char c : digits.toCharArray()) {
            click(a, KEYS[c - '0']);
        }
    }

    /** Draws the pattern through the dots (1-9, row by row) with one finger on the real lock view. */
    private static void draw(Activity a, int... dots) {
        // Dot numbers are used directly as view ids inside the lock view.
        ViewGroup lock = a.findViewById(R.id.gesture_password_pwd);
        // One down time for the whole gesture, with event times t, t+1, … so the events arrive in
        // order.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            View dot = lock.findViewById(dots[i]);
            // The first dot gets ACTION_DOWN and the rest ACTION_MOVE. Each event lands at the
            // dot's centre, computed from getLeft/getRight and getTop/getBottom, which are
            // relative to the dot's parent.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, (dot.getLeft() + dot.getRight()) / 2f,
                    (dot.getTop() + dot.getBottom()) / 2f, 0));
        }
        // ACTION_UP on the last dot ends the gesture so the lock view reports its result, and
        // idle() then runs any work that the result posted.
        View last = lock.findViewById(dots[dots.length - 1]);
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t + dots.length, MotionEvent.ACTION_UP,
                (last.getLeft() + last.getRight()) / 2f, (last.getTop() + last.getBottom()) / 2f, 0));
        idle();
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
        // A mismatched confirmation restarts setting, so the next PIN counts as a first entry
        // again.
        pin(set, "1243");                                                   // mismatch: set again
        assertEquals("两次输入的密码不一致，请重新设置", text(set, R.id.np_text));
        pin(set, "1234");
        assertEquals("请再次输入解锁密码", text(set, R.id.np_text));
        pin(set, "1234");
        // Unlock type 3 marks the PIN lock as the active lock.
        assertEquals(3, sp().getUnlockType());
        assertEquals("1234", sp().getUnlockPassword());
        back(set, locks);
        assertTrue(locks.get().<Switch>findViewById(R.id.pu_gesture_numeric_switch).isChecked());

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

        // With the PIN lock on, the next start opens the PIN gate with type 6. The old PIN 1234
        // must fail there because the change saved 5678.
        Intent gateIntent = launch();                                         // next start: the PIN gate
        assertEquals(6, gateIntent.getIntExtra("type", 0));
        NumericPasswordActivity gate = Robolectric.buildActivity(NumericPasswordActivity.class, gateIntent).setup().get();
        pin(gate, "1234");
        assertEquals("密码错误", text(gate, R.id.np_text));
        assertFalse(gate.isFinishing());
        pin(gate, "5678");
        started(gate, MainActivity.class);
        assertTrue(gate.isFinishing());

        // Turning the lock off needs the current PIN, so 1234 is rejected and 5678 clears the
        // unlock type to 0.
        click(locks.get(), R.id.pu_gesture_numeric_switch);                 // turn off with the PIN
        NumericPasswordActivity off = follow(locks, NumericPasswordActivity.class).get();
        pin(off, "1234");
        assertEquals("密码验证错误，请重新输入正确的密码", text(off, R.id.np_text));
        pin(off, "5678");
        assertEquals(0, sp().getUnlockType());
        back(off, locks);
        // With no lock active, the next start goes straight to MainActivity.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void gestureLockIsSetTwiceAskedAtStartChangedTurnedOffAndSwitched() {
        ActivityController<MainActivity> main = personalCentre();
        click(main.get(), R.id.personsl_center_ll_unlock_password);
        ActivityController<PasswordUnlockActivity> locks = follow(main, PasswordUnlockActivity.class);

        click(locks.get(), R.id.pu_gesture_password_switch);                // set: drawn twice
        GesturePasswordActivity set = follow(locks, GesturePasswordActivity.class).get();
        assertEquals("请绘制解锁图案", text(set, R.id.gesture_password_text));
        // Three dots fall below the four-point minimum, so setting restarts.
        draw(set, 1, 2, 3);
        assertEquals("至少连接4个点，请重新绘制", text(set, R.id.gesture_password_text));
        draw(set, 1, 2, 3, 6);
        assertEquals("请再次绘制解锁图案", text(set, R.id.gesture_password_text));
        draw(set, 1, 2, 3, 6);
        assertEquals(2, sp().getUnlockType());
        assertEquals("1236", sp().getGesturePassword());
        back(set, locks);

        Intent gateIntent = launch();                                         // next start: the gesture gate
        assertEquals(GesturePasswordActivity.class.getName(), gateIntent.getComponent().getClassName());
        GesturePasswordActivity gate = Robolectric.buildActivity(GesturePasswordActivity.class, gateIntent).setup().get();
        // The first wrong drawing; the loop below adds three more, making four failures, which
        // matches TRY_TIMES and triggers the lockout.
        draw(gate, 1, 2, 3, 5);
        assertEquals("图案错误，请重新绘制", text(gate, R.id.gesture_password_text));
        assertFalse(gate.isFinishing());
        for (int i = 0; i < 3; i++) {                                       // the fourth wrong one locks it for 30 s
            draw(gate, 1, 2, 3, 5);
        }
        assertEquals("错误次数过多，请30秒后重试", text(gate, R.id.gesture_password_text));
        // During the lockout even the correct pattern is ignored.
        draw(gate, 1, 2, 3, 6);
        assertFalse(gate.isFinishing());
        // Advancing the main looper by 30 s runs the delayed task that lifts the lockout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("请绘制解锁图案", text(gate, R.id.gesture_password_text));
        draw(gate, 1, 2, 3, 6);
        started(gate, MainActivity.class);

        // Changing the pattern first checks the old pattern, then continues on the same screen as
        // a fresh two-step setting.
        click(locks.get(), R.id.pu_modify_gesture_password);                // change: old pattern first
        GesturePasswordActivity change = follow(locks, GesturePasswordActivity.class).get();
        draw(change, 1, 2, 3, 6);
        assertEquals("请绘制新的解锁图案", text(change, R.id.gesture_password_text));
        draw(change, 7, 8, 9, 6);
        draw(change, 7, 8, 9, 6);
        assertEquals("7896", sp().getGesturePassword());
        back(change, locks);

        // The same switch, with the gesture lock on, now opens a check whose success clears the
        // unlock type.
        click(locks.get(), R.id.pu_gesture_password_switch);                // turn off with the pattern
        GesturePasswordActivity off = follow(locks, GesturePasswordActivity.class).get();
        draw(off, 7, 8, 9, 6);
        assertEquals(0, sp().getUnlockType());
        back(off, locks);

        click(locks.get(), R.id.pu_gesture_password_switch);                // set again, then switch to fingerprint
        GesturePasswordActivity again = follow(locks, GesturePasswordActivity.class).get();
        draw(again, 1, 5, 9, 8);
        draw(again, 1, 5, 9, 8);
        back(again, locks);
        // With the gesture lock active, the fingerprint switch first asks for the pattern. A
        // correct pattern starts FingerprintActivity with type 0 and clears the unlock type.
        click(locks.get(), R.id.pu_fingerprint_switch);
        GesturePasswordActivity toFinger = follow(locks, GesturePasswordActivity.class).get();
        draw(toFinger, 1, 5, 9, 8);
        assertEquals(0, started(toFinger, FingerprintActivity.class).getIntExtra("type", -1));
        assertEquals(0, sp().getUnlockType());
    }

    @Test
    public void fingerprintLockIsEnabledAskedAtStartAndDisabled() {
        // The shadow controls whether hardware is detected, how many fingerprints are enrolled,
        // and whether authentication fails or succeeds.
        ShadowFingerprintManager finger = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        finger.setHasEnrolledFingerprints(false);
        ActivityController<MainActivity> main = personalCentre();
        click(main.get(), R.id.personsl_center_ll_unlock_password);
        ActivityController<PasswordUnlockActivity> locks = follow(main, PasswordUnlockActivity.class);
        // The fingerprint entry is shown because hardware is reported as detected.
        assertTrue(locks.get().findViewById(R.id.pu_fingerprint).isShown());

        // With no fingerprints enrolled, the screen toasts a hint and opens the system security
        // settings.
        click(locks.get(), R.id.pu_fingerprint_switch);                     // no finger enrolled: the system settings
        FingerprintActivity none = follow(locks, FingerprintActivity.class).get();
        assertEquals("您还没有录制指纹，请录入！", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(none).getNextStartedActivity().getAction());
        none.finish();
        back(none, locks);

        // Enrolling one fingerprint lets the next attempt run authentication.
        finger.setDefaultFingerprints(1);                                   // enrolled: enable
        click(locks.get(), R.id.pu_fingerprint_switch);
        FingerprintActivity enable = follow(locks, FingerprintActivity.class).get();
        // A failed authentication only updates the prompt; the unlock type becomes 1 after the
        // following success.
        finger.authenticationFails();
        idle();
        assertEquals("指纹识别失败，请重试", text(enable, R.id.fingerprint_tv));
        assertEquals(0, sp().getUnlockType());
        finger.authenticationSucceeds();
        idle();
        assertEquals(1, sp().getUnlockType());
        back(enable, locks);

        Intent gateIntent = launch();                                         // next start: the fingerprint gate
        // The fingerprint gate for the next start carries type 5 and shows the forget-password
        // link instead of the title. It stays open after a failure and starts MainActivity after a
        // success.
        assertEquals(5, gateIntent.getIntExtra("type", 0));
        FingerprintActivity gate = Robolectric.buildActivity(FingerprintActivity.class, gateIntent).setup().get();
        assertTrue(gate.findViewById(R.id.f_forget_password).isShown());
        assertFalse(gate.findViewById(R.id.fingerprint_title).isShown());
        finger.authenticationFails();
        idle();
        assertFalse(gate.isFinishing());
        finger.authenticationSucceeds();
        idle();
        started(gate, MainActivity.class);

        // With the fingerprint lock on, a successful authentication on the same switch turns it
        // off.
        click(locks.get(), R.id.pu_fingerprint_switch);                     // disable
        FingerprintActivity off = follow(locks, FingerprintActivity.class).get();
        finger.authenticationSucceeds();
        idle();
        assertEquals(0, sp().getUnlockType());
        back(off, locks);
    }
}

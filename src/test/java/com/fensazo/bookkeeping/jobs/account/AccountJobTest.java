package com.fensazo.bookkeeping.jobs.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.LogInActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.activity.PhoneNumberBindingActivity;
import com.fensazo.bookkeeping.activity.SettingActivity;
import com.fensazo.bookkeeping.jobs.JobTest;
import com.fensazo.bookkeeping.server.BackendServer;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the account jobs: the backend replacement, the home screen's 我的 tab, signing in, settings. */
public abstract class AccountJobTest extends JobTest {

    /**
     * Static because home() is static. It holds every home screen built in the current test.
     */
    private static final List<ActivityController<MainActivity>> homes = new ArrayList<>();

    @After
    public void forgetHomes() {
        homes.clear(); // the next test has a new application
    }

    /** The home screen on its 我的 tab; a home screen finished meanwhile (finishAll) is destroyed first, as on a device. */
    protected static ActivityController<MainActivity> home(Intent intent) {
        // Robolectric moves an activity through its lifecycle only when told. A finished home
        // screen left alive would run on beside the new one, so it is destroyed here.
        for (ActivityController<MainActivity> old : homes) {
            if (old.get().isFinishing() && !old.get().isDestroyed()) {
                old.pause().stop().destroy();
            }
        }
        // setup() takes the activity through create, start and resume, so it is on screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        agree();
        homes.add(main);
        // Every caller starts from the 我的 tab.
        click(main.get(), R.id.main_layout_personal_center);
        return main;
    }

    protected static ActivityController<MainActivity> home() {
        // A null intent lets Robolectric build its own launch intent.
        return home((Intent) null);
    }

    /** Signs in by SMS code on LogInActivity (opened from 我的 → 登录) and is back on the home screen. */
    protected static ActivityController<MainActivity> signIn(String phone) {
        Activity main = home().get();
        click(main, R.id.personsl_center_login);
        LogInActivity login = follow(main, LogInActivity.class).get();
        type(login, R.id.login_registered_et_phone, phone);
        click(login, R.id.login_registered_send_messages);
        waitFor(() -> "验证码发送成功！".equals(toast()) ? true : null); // the code of this send, not an earlier one
        // Read after the success toast, so the code belongs to this send.
        type(login, R.id.login_registered_et_verification_code, BackendServer.get().lastSmsCode(phone));
        click(login, R.id.login_but);
        // The home screen is built from the intent LogInActivity started.
        ActivityController<MainActivity> home = home(waitFor(() -> shadowOf(login).getNextStartedActivity()));
        // Waits until the signed-in book id is stored, so later steps see the account's book and
        // not an empty one.
        waitFor(() -> SharedPreferenceUtils.getInstance().getBookId().isEmpty() ? null : true);
        return home;
    }

    /** 我的 → 登录 (signed in: 设置). */
    protected static ActivityController<SettingActivity> settings(Activity main) {
        click(main, R.id.personsl_center_login);
        return follow(main, SettingActivity.class);
    }

    /** Signed out: 我的 → 头像 → the settings (登录注册). */
    protected static ActivityController<SettingActivity> signedOutSettings() {
        Activity main = home().get();
        click(main, R.id.personsl_center_head_portrait);
        return follow(main, SettingActivity.class);
    }

    /** Signed out: settings → 手机号 → PhoneNumberBindingActivity registers the phone with a password (SMS code). */
    protected static void registerPhone(String phone, String pwd) {
        SettingActivity settings = signedOutSettings().get();
        click(settings, R.id.s_rl_phone_number);
        PhoneNumberBindingActivity bind = follow(settings, PhoneNumberBindingActivity.class).get();
        type(bind, R.id.pnb_et_phone, phone);
        click(bind, R.id.pnb_registered_send_messages);
        // This screen's success toast has no "！", unlike the one on LogInActivity.
        waitFor(() -> "验证码发送成功".equals(toast()) ? true : null);
        type(bind, R.id.pnb_registered_et_verification_code, BackendServer.get().lastSmsCode(phone));
        type(bind, R.id.pnb_registered_pwd, pwd);
        type(bind, R.id.pnb_registered_confirm_pwd, pwd);
        click(bind, R.id.pnb_but);
        // Binding is done once PhoneNumberBindingActivity finishes.
        waitFor(() -> bind.isFinishing() ? true : null);
        // Settings are closed too, so the next home() starts without them.
        settings.finish();
    }

    /** Clicks a view of the dialog shown last. */
    protected static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(id));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

/*
 * Checks that jobs reached from the personal-centre tab open the right screens and keep their
 * settings. It covers the theme colour, click sounds, the about page, the policy and agreement
 * pages, the widget help page and the plain navigation rows. Each test starts from
 * personalCentre() and walks forward and back through activities with follow and back. The theme
 * test depends on a colour kept in SharedPreferenceUtils, which other screens read when they are
 * shown. The sound test reaches into ClickSoundEffectUtils' private SoundPool and reads
 * Robolectric's record of played sounds.
 */
package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.AboutActivity;
import com.fensazo.bookkeeping.activity.BrowserUsActivity;
import com.fensazo.bookkeeping.activity.DesktopWidgetDescriptionActivity;
import com.fensazo.bookkeeping.activity.InvoiceAssistantActivity;
import com.fensazo.bookkeeping.activity.JoinMembershipActivity;
import com.fensazo.bookkeeping.activity.LogInActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.activity.PasswordUnlockActivity;
import com.fensazo.bookkeeping.activity.SettingActivity;
import com.fensazo.bookkeeping.activity.ShareActivity;
import com.fensazo.bookkeeping.activity.SynchronousDataActviity;
import com.fensazo.bookkeeping.activity.ThemeSkinningActvity;
import com.fensazo.bookkeeping.utils.AppConfig;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/** Personal settings jobs from the "我的" tab: theme colour, sounds, about / policy pages, widget help, its links. */
@RunWith(RobolectricTestRunner.class)
public class PersonalSettingsTest extends JobTest {

    /**
     * Reads a view's background as a plain colour. It throws ClassCastException if that view's
     * background is anything but a ColorDrawable.
     */
    private static int background(Activity a, int id) {
        return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void aThemeColourPickedIsUsedByTheTitleBarsAndTheTabBar() {
        ActivityController<MainActivity> main = personalCentre();
        click(main.get(), R.id.personsl_center_skinning);
        ThemeSkinningActvity skin = follow(main, ThemeSkinningActvity.class).get();
        click(skin, R.id.ts_theme_color);
        Dialog colours = ShadowDialog.getLatestDialog();
        ArrayList<View> swatch = new ArrayList<>();
        // Swatches are found by content description, so the chosen colour's text must be set as
        // the description of exactly the swatch wanted. Only the first match is clicked.
        colours.getWindow().getDecorView().findViewsWithText(swatch, "#3CB371", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        swatch.get(0).performClick();
        // The click's effects are posted, so the looper is run before the dialog and colours are
        // checked.
        idle();
        int green = Color.parseColor("#3CB371");
        assertFalse(colours.isShowing());
        // The colour is stored in SharedPreferenceUtils in the same text form used to find the
        // swatch.
        assertEquals("#3CB371", SharedPreferenceUtils.getInstance().getThemeColor());
        assertEquals(green, background(skin, R.id.ts_title));

        click(skin, R.id.ts_iv_return);
        // Returning to main shows whether screens built before the change pick up the new colour:
        // the tab label text and the centre's title bar.
        back(skin, main);
        assertEquals(green, ((TextView) main.get().findViewById(R.id.main_tv_personal_center)).getCurrentTextColor());
        assertEquals(green, background(main.get(), R.id.personsl_center_rl_title));
        click(main.get(), R.id.personsl_center_ll_unlock_password);
        // A screen opened after the change, the password-unlock page, must use the colour for its
        // title too.
        assertEquals(green, background(follow(main, PasswordUnlockActivity.class).get(), R.id.password_unlock_title));
    }

    @Test
    public void theSoundSwitchTurnsTheClickSoundsOffAndOn() {
        ActivityController<MainActivity> main = personalCentre();
        // The pool is a private field, read by reflection. Its shadow records every resource
        // played through it.
        SoundPool pool = ReflectionHelpers.getField(ClickSoundEffectUtils.getInstance(main.get()), "soundPool");
        ShadowSoundPool sounds = shadowOf(pool);
        // Sounds are switched on by default.
        assertTrue(main.get().<android.widget.Switch>findViewById(R.id.personsl_center_sw_sound_switch).isChecked());

        click(main.get(), R.id.personsl_center_sw_sound_switch);             // off
        // Earlier clicks, including the switch itself, may have played sounds, so the record is
        // cleared before the click under test.
        sounds.clearPlayed();
        // The version-check row is a click that plays the buling sound when sounds are on.
        click(main.get(), R.id.personsl_center_check_version);
        assertFalse(sounds.wasResourcePlayed(R.raw.buling));

        click(main.get(), R.id.personsl_center_sw_sound_switch);             // on
        // Nothing is cleared here. A play recorded after the earlier clear can only come from
        // clicks made after sounds were switched back on.
        click(main.get(), R.id.personsl_center_check_version);
        assertTrue(sounds.wasResourcePlayed(R.raw.buling));
    }

    @Test
    public void aboutPrivacyPolicyAndUserAgreementOpenWithTheirTitles() {
        ActivityController<MainActivity> main = personalCentre();
        click(main.get(), R.id.personsl_center_about_us);
        AboutActivity about = follow(main, AboutActivity.class).get();
        assertEquals("关于我们", text(about, R.id.about_selected_date));
        assertEquals("版本号：V1.0", text(about, R.id.about_version));
        click(about, R.id.about_iv_return);
        back(about, main);

        // Each title pairs by index with the row at the same index in rows. The expected URL is
        // the AppConfig constant that the WebView must load.
        String[][] pages = {{"隐私政策", AppConfig.PRIVACY_POLICY}, {"用户协议", AppConfig.USER_AGREEMENT}};
        int[] rows = {R.id.personsl_center_yszc, R.id.personsl_center_yhxy};
        for (int i = 0; i < rows.length; i++) {
            click(main.get(), rows[i]);
            BrowserUsActivity page = follow(main, BrowserUsActivity.class).get();
            assertEquals(pages[i][0], text(page, R.id.ub_title_tv));
            // The shadow WebView records the last URL passed to it, so no page is fetched.
            assertEquals(pages[i][1], shadowOf((WebView) page.findViewById(R.id.b_webView)).getLastLoadedUrl());
            click(page, R.id.ub_back);
            back(page, main);
        }
    }

    @Test
    public void desktopWidgetHelpOpensAndCloses() {
        ActivityController<MainActivity> main = personalCentre();
        click(main.get(), R.id.personsl_center_desktop_widget);
        DesktopWidgetDescriptionActivity help = follow(main, DesktopWidgetDescriptionActivity.class).get();
        assertEquals("桌面小组件", text(help, R.id.dwd_rl_name));
        // The help title bar uses whatever theme colour is stored, default or not, parsed from its
        // text form.
        assertEquals(Color.parseColor(SharedPreferenceUtils.getInstance().getThemeColor()), background(help, R.id.dwd_rl_title));
        click(help, R.id.dwd_iv_return);
        // The return button finishes the help activity.
        assertTrue(help.isFinishing());
    }

    @Test
    public void thePersonalCentreRowsOpenTheScreensTheyName() {
        ActivityController<MainActivity> main = personalCentre();
        // Each pair is a row id and the activity class its click must start. The row id is read
        // back as an Integer.
        Object[][] rows = {
                {R.id.personsl_center_login, LogInActivity.class},        // not signed in
                {R.id.personsl_center_head_portrait, SettingActivity.class},
                {R.id.personsl_center_ll_invoice_assistant, InvoiceAssistantActivity.class},
                {R.id.personsl_center_share_app, ShareActivity.class},
                {R.id.rl_vip_all, JoinMembershipActivity.class},
                {R.id.personsl_center_cloud, SynchronousDataActviity.class}};
        for (Object[] row : rows) {
            click(main.get(), (Integer) row[0]);
            // Each row is clicked from the same main screen without going back, and then the
            // activity it started is checked.
            started(main.get(), (Class<?>) row[1]);
        }
    }
}

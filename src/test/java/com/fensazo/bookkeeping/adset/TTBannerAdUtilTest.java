/*
 * Saves an update info whose only switch entry, keyed by AdCode.getAdSwtCode(), has val1 0, then
 * asks TTBannerAdUtil for a splash ad in a bare container. The assertions require the container to
 * end up hidden and the jump-to-next callback not to fire. The @After method resets the saved
 * update info so later tests do not see this switch.
 */
package com.fensazo.bookkeeping.adset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash: with the update info's ad switch off, no ad is asked for and the container is hidden. */
@RunWith(RobolectricTestRunner.class)
public class TTBannerAdUtilTest {
    @After
    public void clearUpdateInfo() {
        // Saving null resets the stored update info after each test.
        DataSaveUtils.getInstance().saveAppData(null);
    }

    @Test
    public void splashWithAdSwitchOffHidesItsContainer() {
        // Example of the JSON: {"swt":[{"code":"<ad switch code>","val1":0}]}, where val1 0 turns
        // the switch off.
        UpdateBean update = new Gson().fromJson(
                "{\"swt\":[{\"code\":\"" + AdCode.getAdSwtCode() + "\",\"val1\":0}]}", UpdateBean.class);
        DataSaveUtils.getInstance().saveAppData(update);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // A one-element array lets the lambda set the flag, since Java lambdas can capture only
        // effectively final locals.
        boolean[] jumped = {false};

        TTBannerAdUtil adUtil = new TTBannerAdUtil(activity);
        adUtil.setOnJumpToNext(() -> jumped[0] = true);
        adUtil.loadSplashAd(container);

        assertEquals(View.GONE, container.getVisibility());
        // Hiding the container must not also trigger the jump to the next screen.
        assertFalse(jumped[0]);
    }
}

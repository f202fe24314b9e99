package com.fensazo.bookkeeping.alitest;

import static com.fensazo.bookkeeping.alitest.SnatchRedPackageActivityTest.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.alitest.ui.red.AlipayAuthDialog;
import com.fensazo.bookkeeping.alitest.ui.red.NewUserRedDialog;
import com.fensazo.bookkeeping.alitest.utils.CacheUtils;
import com.fensazo.bookkeeping.jobs.JobTest;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * On the home screen Init adds its red-packet entry (hidden while the user has no Alipay authorisation) and
 * offers the new-user red packet; taking it asks Alipay for authorisation, which is refused here.
 */
@RunWith(RobolectricTestRunner.class)
public class InitTest extends JobTest {

    @Test
    public void homeOffersTheNewUserPacketAndAlipayRefusesIt() throws Exception {
        // the offer shows once per process, and other tests' home screens share this one: a fresh process here
        java.lang.reflect.Field shown = NewUserRedDialog.class.getDeclaredField("isShow");
        // isShow is private and static, so it is opened first and then written with a null target.
        shown.setAccessible(true);
        shown.setBoolean(null, false);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        agree();
        idleUntil(() -> shownDialog(home, NewUserRedDialog.class) != null);
        // The red-packet entry exists but stays hidden, because this user has no Alipay
        // authorisation yet.
        assertEquals(View.GONE, home.findViewById(R.id.red_wall).getVisibility());

        shownDialog(home, NewUserRedDialog.class).getDialog().findViewById(R.id.btn_get).performClick();
        idleUntil(() -> shownDialog(home, AlipayAuthDialog.class) != null);
        // Taking the offer stores FIRST_INTO_HOME as "1". The other tests save the same flag to
        // skip the offer.
        assertEquals("1", CacheUtils.get("FIRST_INTO_HOME"));
        AlipayAuthDialog auth = shownDialog(home, AlipayAuthDialog.class);
        auth.getDialog().findViewById(R.id.btn_enter).performClick();
        // The refusal arrives later, so wait for the toast. After the refusal the auth dialog is
        // gone.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertNull(shownDialog(home, AlipayAuthDialog.class));
    }
}

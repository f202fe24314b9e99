/*
 * Opens the calculator from the personal centre and types an expression with brackets key by key.
 * It then evaluates the expression, copies the result and switches the key sound off. Along the
 * way it checks the display, the clipboard, the stored setting and the button's icon.
 */
package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.CalculatorActivity;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的 → 计算器: an expression, its result, copy, sound off (the rules: activity/CalculatorActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class CalculatorJobTest extends JobTest {

    @Test
    public void resultCopiedSoundOff() {
        CalculatorActivity calc = open(personalCentre().get(), R.id.personsl_center_ll_calculator, CalculatorActivity.class).get();
        // The keys build the expression from left to right: (, 1, +, 2, ), ×, 3.
        int[] keys = {R.id.tv_kl, R.id.tv_1, R.id.tv_add, R.id.tv_2, R.id.tv_kr, R.id.tv_x, R.id.tv_3};
        for (int key : keys) {
            click(calc, key);
        }
        assertEquals("(1+2)×3", text(calc.findViewById(R.id.tv_curent_number)));
        click(calc, R.id.tv_equal);
        // The brackets are applied: (1+2)×3 = 9, whereas 1+2×3 would give 7.
        assertEquals("9", text(calc.findViewById(R.id.tv_curent_number)));
        // After equals, the expression moves to the record line and the result takes its place.
        assertEquals("(1+2)×3", text(calc.findViewById(R.id.tv_numberrecord)));

        click(calc, R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) calc.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the shown result, 9, on the system clipboard.
        assertEquals("9", clipboard.getText().toString());

        click(calc, R.id.iv_nosound);
        assertFalse(SharedPreferenceUtils.getInstance().getCalculatorSound());
        ImageView sound = calc.findViewById(R.id.iv_nosound);
        // Robolectric records which resource a drawable was created from, so this proves the
        // button now shows music_off.
        assertEquals(R.mipmap.music_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
    }
}

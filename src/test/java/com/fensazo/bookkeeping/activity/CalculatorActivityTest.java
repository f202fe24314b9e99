package com.fensazo.bookkeeping.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.fensazo.bookkeeping.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The calculator's rules (utils.Manger) as its keys use them: precedence, brackets, π, bad input. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {
    // the keys and the labels they show (the activity reads what a key shows)
    private static final int[] KEYS = {R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5,
            R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_point, R.id.tv_add, R.id.tv_reduce, R.id.tv_x,
            R.id.tv_c, R.id.tv_kl, R.id.tv_kr, R.id.tv_b};
    /**
     * LABELS[i] is the label of KEYS[i]; both arrays must keep the same order and length.
     */
    private static final String[] LABELS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "+", "-",
            "×", "÷", "(", ")", "π"};
    private CalculatorActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
    }

    /** Presses the keys of {@code keys} (one character each), then "=", and returns what the display shows. */
    private String evaluate(String keys) {
        // Clearing first makes each evaluate start from an empty expression.
        activity.findViewById(R.id.tv_clear).performClick();
        for (char c : keys.toCharArray()) {
            for (int i = 0; i < LABELS.length; i++) {
                // A character with no matching label presses nothing and is silently skipped.
                if (LABELS[i].equals(String.valueOf(c))) {
                    activity.findViewById(KEYS[i]).performClick();
                }
            }
        }
        activity.findViewById(R.id.tv_equal).performClick();
        return ((TextView) activity.findViewById(R.id.tv_curent_number)).getText().toString();
    }

    @Test
    public void precedenceBracketsAndPi() {
        assertEquals("14", evaluate("2+3×4"));
        assertEquals("20", evaluate("(2+3)×4"));
        // 3×2÷(1+2)×2 is worked left to right as 6÷3×2 = 4, so 8-4 = 4.
        assertEquals("4", evaluate("8-3×2÷(1+2)×2"));
        // Expects 0.3, not the raw double sum 0.30000000000000004.
        assertEquals("0.3", evaluate("0.1+0.2"));
        // π×2 is shown with 10 decimals.
        assertEquals("6.2831853072", evaluate("π×2"));
        // an unclosed bracket is closed at the end; a minus right after "(" makes the number negative
        assertEquals("-6", evaluate("3×(-2"));
        // The record keeps the keys as typed, without the ")" added at evaluation.
        assertEquals("3×(-2", ((TextView) activity.findViewById(R.id.tv_numberrecord)).getText().toString());
    }

    @Test
    public void badInputIsRefusedOrGivesError() {
        assertEquals("Error", evaluate("5÷0"));
        assertEquals("输入错误", ShadowToast.getTextOfLatestToast());
        assertEquals("Error", evaluate("3×("));
        // a key that can't follow the last one is refused, the expression stays as it was
        assertEquals("5", evaluate("5)π"));
        assertEquals("不可输入", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Tests the exchange-rate calculator against the backend's rates. It seeds cached USD and EUR
 * rates that differ from the served ones and marks the cache two hours old. It waits until the
 * calculator shows the fetched USD rate, then converts in both directions. After marking the cache
 * old again, it opens the currency picker as an activity-for-result, waits for its loading dialog
 * to close and checks the letter headers, the single 人民币 row and the euro rate. It then picks 欧元
 * and feeds the result back to the calculator. A second test points the rates URL at an unserved
 * path and checks that nothing is converted.
 */
package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.ExchangeRateCalculatorActivity;
import com.fensazo.bookkeeping.activity.SwitchCurrencyActivity;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.SwitchCurrencyPingyingBean;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.sql.ExchangeRateInformationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 → 汇率计算器: a stale cache is refreshed from the rates page (the backend's rates.csv), amounts convert
 * both ways, and another currency is picked from the A–Z list, which refreshes the rates again when they are stale.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeRateJobTest extends JobTest {

    @Test
    public void staleRatesRefreshedConvertBothWaysPickEuro() throws Exception {
        // The seeded 6.5 and 7.0 differ from the served rates, so the expected numbers below can
        // only come from a refresh.
        ExchangeRateInformationUtils.newErif("美元", "USD", "0", "6.5");
        ExchangeRateInformationUtils.newErif("欧元", "EUR", "0", "7.0");
        SharedPreferenceUtils.getInstance().setExchangeRate(System.currentTimeMillis() - 2 * 3600_000L);

        ExchangeRateCalculatorActivity calc =
                open(personalCentre().get(), R.id.personsl_center_exchange_rate, ExchangeRateCalculatorActivity.class).get();
        EditText usd = calc.findViewById(R.id.erc_et_1);
        EditText other = calc.findViewById(R.id.erc_et_2);
        // 718.40 is 100 × 7.184, the served USD rate, not the seeded 6.5.
        idleUntil(() -> "718.40".equals(String.valueOf(other.getHint()))); // 100 美元 in 人民币, fetched
        type(usd, "10");
        // 10 × 7.184 = 71.84.
        assertEquals("71.84", other.getText().toString());
        type(other, "100");
        // The other direction divides: 100 / 7.184 ≈ 13.9198, shown as 13.92.
        assertEquals("13.92", usd.getText().toString());

        // The stamp is set two hours back again, so opening the picker finds the cache stale once
        // more.
        SharedPreferenceUtils.getInstance().setExchangeRate(System.currentTimeMillis() - 2 * 3600_000L); // an hour on
        click(calc, R.id.erc_ll_2);
        ShadowActivity.IntentForResult request = shadowOf(calc).getNextStartedActivityForResult();
        // The picker is built from the very intent the calculator started it with, so the request
        // code stays matched.
        SwitchCurrencyActivity pick = Robolectric.buildActivity(SwitchCurrencyActivity.class, request.intent).setup().get();
        RecyclerView rv = pick.findViewById(R.id.sc_recycler_view);
        @SuppressWarnings("unchecked")
        List<SwitchCurrencyPingyingBean> rows = ((BaseQuickAdapter<SwitchCurrencyPingyingBean, ?>) rv.getAdapter()).getData();
        // The loading dialog is captured straight after setup, before the fetch finishes and
        // closes it.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> !loading.isShowing());                                 // the fresh rates are in the list
        List<String> headers = new ArrayList<>();
        int yuan = 0;
        for (SwitchCurrencyPingyingBean row : rows) {
            // Type 1 rows are the A–Z headers; the other rows are currencies.
            if (row.getType() == 1) headers.add(row.getErif_name());
            if ("人民币".equals(row.getErif_name())) yuan++;
            // The served euro rate is 7.8125 yuan, not the seeded 7.0.
            if ("欧元".equals(row.getErif_name())) assertEquals(7.8125, row.getErif_torenminbi(), 0);
        }
        assertEquals("[A, G, H, J, L, M, O, R, T, X, Y]", headers.toString());
        assertEquals(1, yuan);

        // Laying out the list creates the child rows that the loop scans.
        rows(pick.getWindow().getDecorView(), R.id.sc_recycler_view);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            View name = child.findViewById(R.id.sci_name);
            if (name != null && "欧元".equals(text(name))) child.performClick();
        }
        // The picker's result code and intent are handed to the calculator by hand, as its
        // onActivityResult.
        shadowOf(calc).receiveResult(request.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        idle();
        assertEquals("欧元", text(calc.findViewById(R.id.erc_name_2)));
        assertEquals("(EUR)", text(calc.findViewById(R.id.erc_abbreviation_2)));
        // 100 euros = 781.25 yuan; 781.25 / 7.184 ≈ 108.75 dollars.
        assertEquals("108.75", usd.getText().toString()); // 100 欧元 in 美元
    }

    /** Nothing stored and the rates page can't be had: the loading dialog closes, and no amount is converted at no rate. */
    @Test
    public void unreachableRatesPageClosesTheLoadingDialog() throws Exception {
        // With no cached rates and the fetch failing, the calculator has no rate to use.
        MyApplication.RATE_URL = MyApplication.HOME_HOST + "/no-rates";          // the setting, at a page nobody serves
        ExchangeRateCalculatorActivity calc =
                open(personalCentre().get(), R.id.personsl_center_exchange_rate, ExchangeRateCalculatorActivity.class).get();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> !loading.isShowing());
        EditText other = calc.findViewById(R.id.erc_et_2);
        // The second field's text is captured first; typing 10 must leave it unchanged.
        String before = other.getText().toString();
        type(calc.findViewById(R.id.erc_et_1), "10");
        assertEquals(before, other.getText().toString());
    }

    /** The user puts the cursor in the field and types. */
    private static void type(EditText field, String amount) {
        // Focus comes first, so the field counts as the one being typed in; the idle then lets the
        // conversion run.
        field.requestFocus();
        field.setText(amount);
        idle();
    }
}

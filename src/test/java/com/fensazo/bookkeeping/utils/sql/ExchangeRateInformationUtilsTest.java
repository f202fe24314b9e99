package com.fensazo.bookkeeping.utils.sql;

import static org.junit.Assert.assertEquals;

import com.fensazo.bookkeeping.bean.ExchangeRateInformationBean;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExchangeRateInformationUtilsTest {

    @Test
    public void newRateForAKnownCurrencyUpdatesItsRow() {
        FlowManager.init(RuntimeEnvironment.getApplication());
        ExchangeRateInformationUtils.newErif("美元", "USD", "0", "7.1");
        ExchangeRateInformationUtils.newErif("人民币", "CNY", "0", "1");
        ExchangeRateInformationUtils.newErif("美元", "USD", "0", "7.25");

        List<ExchangeRateInformationBean> rates = ExchangeRateInformationUtils.getAllErif();
        assertEquals(2, rates.size());
        assertEquals("美元", rates.get(0).getErif_name());
        assertEquals(7.25, rates.get(0).getErif_torenminbi(), 0);
        assertEquals("CNY", rates.get(1).getErif_abbreviation());
    }
}

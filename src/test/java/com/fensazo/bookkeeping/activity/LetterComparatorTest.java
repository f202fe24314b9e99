package com.fensazo.bookkeeping.activity;

import static org.junit.Assert.assertEquals;

import com.fensazo.bookkeeping.bean.SwitchCurrencyPingyingBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The currency list's order: by the pinyin initials of the names (utils.PinyinUtil), each letter's header first. */
@RunWith(RobolectricTestRunner.class)
public class LetterComparatorTest {
    private static SwitchCurrencyPingyingBean bean(String name, int type) {
        SwitchCurrencyPingyingBean b = new SwitchCurrencyPingyingBean();
        b.setErif_name(name);
        b.setType(type);
        return b;
    }

    @Test
    public void currenciesSortByPinyinInitialsUnderTheirLetter() {
        List<SwitchCurrencyPingyingBean> list = new ArrayList<>();
        for (String name : new String[]{"英镑", "美元", "澳大利亚元", "日元", "马来西亚林吉特", "港币", "欧元"}) {
            list.add(bean(name, 0));
        }
        // the letter headers, as SwitchCurrencyActivity adds them
        for (String letter : new String[]{"Y", "M", "A", "R", "G", "O"}) {
            list.add(bean(letter, 1));
        }

        Collections.sort(list, new LetterComparator());

        List<String> names = new ArrayList<>();
        for (SwitchCurrencyPingyingBean b : list) {
            names.add(b.getErif_name());
        }
        assertEquals(Arrays.asList("A", "澳大利亚元", "G", "港币", "M", "马来西亚林吉特", "美元", "O", "欧元",
                "R", "日元", "Y", "英镑"), names);
    }
}

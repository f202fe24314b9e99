/*
 * Orders currency entries by the uppercased pinyin initials of their erif_name, for use in a sort.
 */
package com.fensazo.bookkeeping.activity;

import com.fensazo.bookkeeping.bean.SwitchCurrencyPingyingBean;
import com.fensazo.bookkeeping.utils.PinyinUtil;

import java.util.Comparator;

// 字母比较器
class LetterComparator implements Comparator<SwitchCurrencyPingyingBean> {

    @Override
    public int compare(SwitchCurrencyPingyingBean objectBeanLeft, SwitchCurrencyPingyingBean objectBeanRight) {
        String left;
        String right;
        if (objectBeanLeft != null && objectBeanRight != null) {
            left = PinyinUtil.getPinYinHeadChar(objectBeanLeft.getErif_name()).toUpperCase();
            right = PinyinUtil.getPinYinHeadChar(objectBeanRight.getErif_name()).toUpperCase();
            if (left != null && right != null) {
                return left.compareTo(right);
            }
        }
        return 0;
    }
}

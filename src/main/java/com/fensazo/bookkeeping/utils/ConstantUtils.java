package com.fensazo.bookkeeping.utils;

import com.fensazo.bookkeeping.R;

/**
 * 常量：默认的支出、收入类别，默认资产账户，币种及其国旗
 */
public class ConstantUtils {

    /**
     * 默认支出类别
     */
    public static final String[] category_expenditure_string = {"餐饮", "购物", "日用", "交通", "零食", "水果",
            "蔬菜", "运动", "娱乐", "通讯", "服饰", "住房", "居家", "医疗", "学习", "旅行", "社交", "其他"};

    /**
     * 默认收入类别
     */
    public static final String[] category_income = {"工资", "兼职", "理财", "奖金", "红包", "礼金", "其他"};

    /**
     * 默认资产账户
     */
    public static final String[] assets = {"现金", "支付宝", "微信", "银行卡", "信用卡"};

    /**
     * 币种简称，与 currency_img 一一对应
     */
    public static final String[] currency_data = {"CNY", "USD", "EUR", "JPY", "HKD", "GBP", "AUD", "CAD", "CHF",
            "SGD", "KRW", "TWD", "MOP", "NZD", "THB", "MYR", "RUB", "INR", "SEK", "NOK", "DKK", "PHP", "ZAR", "BRL", "AED"};

    /**
     * 币种国旗
     */
    public static final int[] currency_img = {R.drawable.flag_cny, R.drawable.flag_usd, R.drawable.flag_eur,
            R.drawable.flag_jpy, R.drawable.flag_hkd, R.drawable.flag_gbp, R.drawable.flag_aud, R.drawable.flag_cad,
            R.drawable.flag_chf, R.drawable.flag_sgd, R.drawable.flag_krw, R.drawable.flag_twd, R.drawable.flag_mop,
            R.drawable.flag_nzd, R.drawable.flag_thb, R.drawable.flag_myr, R.drawable.flag_rub, R.drawable.flag_inr,
            R.drawable.flag_sek, R.drawable.flag_nok, R.drawable.flag_dkk, R.drawable.flag_php, R.drawable.flag_zar,
            R.drawable.flag_brl, R.drawable.flag_aed};
}

// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: a switch of the update info,
// written from its callers (utils/Utils.isOpenBySwt, adset/TTBannerAdUtil, bean/MyUpdateBean).
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;

public class Swt implements Serializable {
    private String code;
    private String name;
    private int val1;
    private String val2;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getVal1() {
        return val1;
    }

    public String getVal2() {
        return val2;
    }
}

// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: the VIP state of the update info, written from its callers (adset/TTBannerAdUtil).
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;

public class Vip implements Serializable {
    private boolean isout;
    private String time;

    public boolean isIsout() {
        return isout;
    }

    public void setIsout(boolean isout) {
        this.isout = isout;
    }

    public String getTime() {
        return time;
    }
}

// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: the user's VIP state in the update info, written from its callers.
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;

public class Vip implements Serializable {
    // no VIP unless the server says so
    private boolean isout = true;
    private String time;
    private String viplevel;
    private int count;

    public boolean isIsout() {
        return isout;
    }

    public void setIsout(boolean isout) {
        this.isout = isout;
    }

    public String getTime() {
        return time;
    }

    public String getViplevel() {
        return viplevel;
    }

    public int getCount() {
        return count;
    }
}

// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: the app-update check reply, written from its callers.
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;

public class GetNewBean implements Serializable {
    private boolean hasnew;
    private String vername;
    private String log;
    private String downurl;

    public boolean isHasnew() {
        return hasnew;
    }

    public String getVername() {
        return vername;
    }

    public String getLog() {
        return log;
    }

    public String getDownurl() {
        return downurl;
    }

    @Override
    public String toString() {
        return "GetNewBean{hasnew=" + hasnew + ", vername='" + vername + "', downurl='" + downurl + "'}";
    }
}

// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: the reply to an Alipay order, written from its callers.
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;

public class ApliyBean implements Serializable {
    private boolean issucc;
    private String msg;
    private String package_str;

    public boolean isIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }

    public String getPackage_str() {
        return package_str;
    }
}

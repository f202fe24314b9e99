// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: a goods item (VIP plan) of the update info, written from its callers.
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;

public class Gds implements Serializable {
    private int gid;
    private String name;
    private String price;
    private String xwprice;
    private String payway;
    private String value;
    private String remark;
    private String original;
    private String bg1;
    private String bg2;
    private boolean select;

    public int getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getXwprice() {
        return xwprice;
    }

    public String getPayway() {
        return payway;
    }

    public String getValue() {
        return value;
    }

    public String getRemark() {
        return remark;
    }

    public String getOriginal() {
        return original;
    }

    public String getBg1() {
        return bg1;
    }

    public String getBg2() {
        return bg2;
    }

    public boolean isSelect() {
        return select;
    }
}

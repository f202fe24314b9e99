// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: the app's update info
// (VIP state, goods, switches, ads, config), written from its callers.
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;
import java.util.List;

public class UpdateBean implements Serializable {
    private Boolean issucc;
    private String msg;
    private String code;
    private Vip vip;
    private List<Gds> gds;
    private List<Ads> ads;
    private List<Swt> swt;
    private Contract contract;
    private Config config;
    private String share_url;
    private String hpurl;

    public Boolean getIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public Vip getVip() {
        return vip;
    }

    public List<Gds> getGds() {
        return gds;
    }

    public List<Ads> getAds() {
        return ads;
    }

    public List<Swt> getSwt() {
        return swt;
    }

    public Contract getContract() {
        return contract;
    }

    public Config getConfig() {
        return config;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getHpurl() {
        return hpurl;
    }

    public static class Config implements Serializable {
        private String wxid;

        public String getWxid() {
            return wxid;
        }
    }
}

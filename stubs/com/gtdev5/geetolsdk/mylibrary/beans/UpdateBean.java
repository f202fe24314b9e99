// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: the app's update info
// (switches, config), written from its callers.
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;
import java.util.List;

public class UpdateBean implements Serializable {
    private List<Swt> swt;
    private Config config;
    private Vip vip;

    public List<Swt> getSwt() {
        return swt;
    }

    public Config getConfig() {
        return config;
    }

    public Vip getVip() {
        return vip;
    }

    public static class Config implements Serializable {
        private String wxid;

        public String getWxid() {
            return wxid;
        }
    }
}

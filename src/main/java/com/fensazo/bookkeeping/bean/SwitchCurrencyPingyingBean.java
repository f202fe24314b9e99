/*
 * Serializable holder for one currency entry: a region name, a currency code, a rate against
 * renminbi, a converted renminbi result, a pingying grouping key and an int type that starts at 0.
 * String getters and setters both turn null into an empty string. The doubles and the type are
 * stored as given, with no range checks.
 */
package com.fensazo.bookkeeping.bean;

import java.io.Serializable;

public class SwitchCurrencyPingyingBean implements Serializable {

    /**
     * 该汇率的国家或者地区
     */
    private String erif_name;

    /**
     * 该国家或者地区的币种标识
     */
    private String erif_abbreviation;

    /**
     * 该汇率对应的人民币
     */
    private double erif_renminbi;

    /**
     * 对应币种转换为人民币的结果
     */
    private double erif_torenminbi;

    /**
     * 这个欲实现分类要用到的
     */
    private String pingying;

    /**
     * 这个也是要用到的 用于确定这个币种的主体样式
     */
    private int type = 0;

    public String getErif_name() {
        return erif_name == null ? "" : erif_name;
    }

    public void setErif_name(String erif_name) {
        this.erif_name = erif_name == null ? "" : erif_name;
    }

    public String getErif_abbreviation() {
        return erif_abbreviation == null ? "" : erif_abbreviation;
    }

    public void setErif_abbreviation(String erif_abbreviation) {
        this.erif_abbreviation = erif_abbreviation == null ? "" : erif_abbreviation;
    }

    public double getErif_renminbi() {
        return erif_renminbi;
    }

    public void setErif_renminbi(double erif_renminbi) {
        this.erif_renminbi = erif_renminbi;
    }

    public String getPingying() {
        return pingying == null ? "" : pingying;
    }

    /**
     * A null key becomes an empty string, so code that groups entries by it sees one empty group
     * rather than a null.
     */
    public void setPingying(String pingying) {
        this.pingying = pingying == null ? "" : pingying;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getErif_torenminbi() {
        return erif_torenminbi;
    }

    /**
     * Kept apart from erif_renminbi: nothing here derives one from the other, so a caller must set
     * both.
     */
    public void setErif_torenminbi(double erif_torenminbi) {
        this.erif_torenminbi = erif_torenminbi;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so a string that was never set prints as null here even
        // though its getter returns an empty string.
        return "SwitchCurrencyPingyingBean{" +
                "erif_name='" + erif_name + '\'' +
                ", erif_abbreviation='" + erif_abbreviation + '\'' +
                ", erif_renminbi=" + erif_renminbi +
                ", erif_torenminbi=" + erif_torenminbi +
                ", pingying='" + pingying + '\'' +
                ", type=" + type +
                '}';
    }
}

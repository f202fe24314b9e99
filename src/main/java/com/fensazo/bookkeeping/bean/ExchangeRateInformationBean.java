/*
 * DBFlow model for one currency row: a name, a code and two rates. The string getters turn null
 * into an empty string, but the setters store null as given. A stored null therefore stays null in
 * the field while reading back as empty.
 */
package com.fensazo.bookkeeping.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 货币汇率信息的Bean类
 */
public class ExchangeRateInformationBean extends BaseModel {

    /**
     * 自增主键
     */
    private int erif_id;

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

    public int getErif_id() {
        return erif_id;
    }

    public void setErif_id(int erif_id) {
        this.erif_id = erif_id;
    }

    public String getErif_name() {
        return erif_name == null ? "" : erif_name;
    }

    public void setErif_name(String erif_name) {
        this.erif_name = erif_name;
    }

    public String getErif_abbreviation() {
        return erif_abbreviation == null ? "" : erif_abbreviation;
    }

    public void setErif_abbreviation(String erif_abbreviation) {
        this.erif_abbreviation = erif_abbreviation;
    }

    public double getErif_renminbi() {
        return erif_renminbi;
    }

    /**
     * Stored as a plain double with no rounding, and an unset rate reads as 0.0.
     */
    public void setErif_renminbi(double erif_renminbi) {
        this.erif_renminbi = erif_renminbi;
    }

    public double getErif_torenminbi() {
        return erif_torenminbi;
    }

    public void setErif_torenminbi(double erif_torenminbi) {
        this.erif_torenminbi = erif_torenminbi;
    }
}

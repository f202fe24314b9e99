/*
 * Copies the fields of the SDK's UpdateBean into a holder with its own getters and setters, and
 * renders them as a multi-line log string. The copying constructor takes each value as the source
 * getter returns it, so list references are shared rather than duplicated. The no-argument
 * constructor leaves every field null. toString walks vip and the three lists, using a private
 * helper per list that builds one line for each element.
 */
package com.fensazo.bookkeeping.bean;

import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.gtdev5.geetolsdk.mylibrary.beans.Contract;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;

import java.util.List;

public class MyUpdateBean {

    private String hpurl;
    private Vip vip;
    private Boolean issucc;
    private String msg;
    private String code;
    private Contract contract;
    private List<Swt> swt;
    private List<Ads> ads;
    private List<Gds> gds;

    public MyUpdateBean() {

    }

    /**
     * Throws NullPointerException if updateBean is null; no copied value is checked or defaulted.
     */
    public MyUpdateBean(UpdateBean updateBean) {
        this.vip = updateBean.getVip();
        this.issucc = updateBean.getIssucc();
        this.msg = updateBean.getMsg();
        this.code = updateBean.getCode();
        this.ads = updateBean.getAds();
        this.gds = updateBean.getGds();
        this.swt = updateBean.getSwt();
        this.contract = updateBean.getContract();
        this.hpurl = updateBean.getHpurl();

    }

    public Vip getVip() {
        return vip;
    }

    public void setVip(Vip vip) {
        this.vip = vip;
    }

    public String getMsg() {
        return msg;
    }

    public void setSwt(List<Swt> swt) {
        this.swt = swt;
    }

    public String getHpurl() {
        return hpurl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setIssucc(Boolean issucc) {
        this.issucc = issucc;
    }

    public List<Swt> getSwt() {
        return swt;
    }

    public void setHpurl(String hpurl) {
        this.hpurl = hpurl;
    }

    public List<Gds> getGds() {
        return gds;
    }

    public void setGds(List<Gds> gds) {
        this.gds = gds;
    }

    public List<Ads> getAds() {
        return ads;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public Contract getContract() {
        return contract;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public Boolean getIssucc() {
        return issucc;
    }


    public void setAds(List<Ads> ads) {
        this.ads = ads;
    }

    /**
     * Needs vip, ads, gds and swt to be non-null: it calls methods on vip and the helpers iterate
     * the lists. A bean built with the no-argument constructor and not filled in therefore throws
     * NullPointerException here. contract is printed through its own toString.
     */
    @Override
    public String toString() {
        return "MyUpdateBean{" +
                "Vip:[" +
                "isOut=" + getVip().isIsout() +
                ",viplevel=" + getVip().getViplevel() +
                ",count=" + getVip().getCount() +
                ",time=" + getVip().getTime() +
                "]" +
                "\nissucc=" + getIssucc() +
                "\nmsg=" + getMsg() +
                "\ncode=" + getCode() +
                "\nads:[" + LogAds(getAds()) + "]" +
                "\ngds:[" + LogGds(getGds()) + "]" +
                "\nswt:[" + LogSwt(getSwt()) + "]" +
                "\ncontract=" + getContract() +
                "\nhpurl=" + getHpurl() +
                '}';
    }

    /**
     * Concatenates one name/link/pos/img line per ad, each ending in a newline; an empty list
     * yields an empty string.
     */
    private String LogAds(List<Ads> ads) {
        String ret = "";
        for (Ads ad : ads) {
            ret += "name=" + ad.getName()
                    + ",link=" + ad.getLink()
                    + ",pos=" + ad.getPos()
                    + ",img=" + ad.getImg()
                    + "\n";
        }
        return ret;
    }

    /**
     * Same pattern for goods entries, with nine values per line including the select flag.
     */
    private String LogGds(List<Gds> gds) {
        String ret = "";
        for (Gds gd : gds) {
            ret += "gid=" + gd.getGid()
                    + ",value=" + gd.getValue()
                    + ",remark=" + gd.getRemark()
                    + ",original=" + gd.getOriginal()
                    + ",name=" + gd.getName()
                    + ",price=" + gd.getPrice()
                    + ",bg1=" + gd.getBg1()
                    + ",bg2=" + gd.getBg2()
                    + ",select=" + gd.isSelect()
                    + "\n";
        }
        return ret;
    }

    /**
     * Same pattern for swt entries, with four values per line.
     */
    private String LogSwt(List<Swt> swt) {
        String ret = "";
        for (Swt st : swt) {
            ret += "name=" + st.getName()
                    + ",code=" + st.getCode()
                    + ",val1=" + st.getVal1()
                    + ",val2=" + st.getVal2()
                    + "\n";
        }
        return ret;
    }

}

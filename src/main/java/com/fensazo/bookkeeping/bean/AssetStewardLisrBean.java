/*
 * Bundles one AssetStewardBean with expense and revenue totals and a list of WritePenBean entries.
 * It is Serializable, so Java serialization of an instance succeeds only if the nested bean and
 * every list element are serializable too.
 */
package com.fensazo.bookkeeping.bean;

import java.io.Serializable;
import java.util.List;

public class AssetStewardLisrBean  implements Serializable {
    private AssetStewardBean assetStewardBean;
    /**
     * Both totals are stored as given; nothing here derives them from writePenBeans, so the caller
     * must keep them consistent with the list.
     */
    private double total_expenses;
    private double total_revenue;
    /**
     * Null until set.
     */
    private List<WritePenBean>  writePenBeans;



    public AssetStewardBean getAssetStewardBean() {
        return assetStewardBean;
    }

    public void setAssetStewardBean(AssetStewardBean assetStewardBean) {
        this.assetStewardBean = assetStewardBean;
    }

    public double getTotal_expenses() {
        return total_expenses;
    }

    public void setTotal_expenses(double total_expenses) {
        this.total_expenses = total_expenses;
    }

    public double getTotal_revenue() {
        return total_revenue;
    }

    public void setTotal_revenue(double total_revenue) {
        this.total_revenue = total_revenue;
    }

    public List<WritePenBean> getWritePenBeans() {
        // Returns the stored list itself, so changes to it are visible through this bean.
        return writePenBeans;
    }

    public void setWritePenBeans(List<WritePenBean> writePenBeans) {
        this.writePenBeans = writePenBeans;
    }

    @Override
    public String toString() {
        return "AssetStewardLisrBean{" +
                "assetStewardBean=" + assetStewardBean +
                ", total_expenses=" + total_expenses +
                ", total_revenue=" + total_revenue +
                ", writePenBeans=" + writePenBeans +
                '}';
    }
}

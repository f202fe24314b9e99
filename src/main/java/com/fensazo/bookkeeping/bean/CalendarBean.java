/*
 * Holds the values for one calendar list row: that day's total income, expenditure and balance,
 * plus one entry's time, source or use, income/expense type and amount. It implements the adapter
 * library's MultiItemEntity, so a multi-type adapter reads the row kind from getItemType. Nothing
 * here checks that the balance equals income minus expenditure, or that the entry fields match the
 * daily totals.
 */
package com.fensazo.bookkeeping.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CalendarBean implements MultiItemEntity {

    private double cbSameDayIncome; //当天总收入
    private double cbSameSayExpenditure; //当天支出
    private double cbBalanceDay; //当天剩余
    private String cbTime;  //时间,
    private String cbSourceUse; //来源/用途,
    /**
     * A plain int with no codes defined in this class, so the meaning of each value comes from the
     * code that fills it.
     */
    private int cbType;  //收入/支出
    private double cbAmountMoney; //金额,
    /**
     * The row kind returned by getItemType stays 0 until setItemType is called, so every unset row
     * reports type 0.
     */
    private int itemType;

    public double getCbSameDayIncome() {
        return cbSameDayIncome;
    }

    public void setCbSameDayIncome(double cbSameDayIncome) {
        this.cbSameDayIncome = cbSameDayIncome;
    }

    public double getCbSameSayExpenditure() {
        return cbSameSayExpenditure;
    }

    public void setCbSameSayExpenditure(double cbSameSayExpenditure) {
        this.cbSameSayExpenditure = cbSameSayExpenditure;
    }

    public double getCbBalanceDay() {
        return cbBalanceDay;
    }

    public void setCbBalanceDay(double cbBalanceDay) {
        this.cbBalanceDay = cbBalanceDay;
    }

    public String getCbTime() {
        // Both string accessors map null to "", so these getters never return null, even on a new
        // instance.
        return cbTime == null ? "" : cbTime;
    }

    public void setCbTime(String cbTime) {
        this.cbTime = cbTime == null ? "" : cbTime;
    }

    public String getCbSourceUse() {
        return cbSourceUse == null ? "" : cbSourceUse;
    }

    public void setCbSourceUse(String cbSourceUse) {
        this.cbSourceUse = cbSourceUse == null ? "" : cbSourceUse;
    }

    public int getCbType() {
        return cbType;
    }

    public void setCbType(int cbType) {
        this.cbType = cbType;
    }

    public double getCbAmountMoney() {
        return cbAmountMoney;
    }

    public void setCbAmountMoney(double cbAmountMoney) {
        this.cbAmountMoney = cbAmountMoney;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


}

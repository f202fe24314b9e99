/*
 * Carries one row of an expense summary: a category label, how many bills fall in it, their summed
 * amount and that sum's share of the whole. String reads and writes turn null into an empty
 * string, while the numbers start at zero until set.
 */
package com.fensazo.bookkeeping.bean;

/**
 * 支出查询的Bean
 */
public class StatisticsExpenditureBean {


    /**
     * 账单的来源类型 特指例如：吃饭 交通 娱乐等类型
     */
    private String se_type;

    /**
     * 有多少笔
     */
    private int se_size;

    /**
     * 这种来源类型的总金额
     */
    private double se_total_amount;

    /**
     * 总金额中的占比
     */
    private float se_total_proportion;


    public String getSe_type() {
        return se_type == null ? "" : se_type;
    }

    /**
     * Null is stored as an empty string, and the getter does the same for a field never set, so
     * callers comparing categories never meet null.
     */
    public void setSe_type(String se_type) {
        this.se_type = se_type == null ? "" : se_type;
    }

    public int getSe_size() {
        return se_size;
    }

    public void setSe_size(int se_size) {
        this.se_size = se_size;
    }

    public double getSe_total_amount() {
        return se_total_amount;
    }

    public void setSe_total_amount(double se_total_amount) {
        this.se_total_amount = se_total_amount;
    }

    public float getSe_total_proportion() {
        return se_total_proportion;
    }

    public void setSe_total_proportion(float se_total_proportion) {
        this.se_total_proportion = se_total_proportion;
    }

    @Override
    public String toString() {
        return "StatisticsExpenditureBean{" +
                "账单的来源类型='" + se_type + '\'' +
                ", 有多少笔=" + se_size +
                ", 这种来源类型的总金额=" + se_total_amount +
                ", 总金额中的占比=" + se_total_proportion +
                '}';
    }
}

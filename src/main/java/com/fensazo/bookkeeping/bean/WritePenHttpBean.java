/*
 * Upload payload for one bill. It carries most WritePenBean fields, but with an int book_id where
 * WritePenBean has a String, the date as text in wp_date instead of a Date, and no local row id,
 * text user id or sync status. String getters and setters turn null into an empty string; the
 * numbers start at zero and take any value.
 */
package com.fensazo.bookkeeping.bean;

/**
 * 上传数据的时候上传到后台的bean类
 */
public class WritePenHttpBean {

    /**
     * 账本id
     */
    private int book_id;

    /**
     * 用户id
     */
    private long user_id;

    /**
     * 账单金额
     */
    private double wp_amount_money;

    /**
     * 账单日期
     */
    private String wp_date;

    /**
     * 账单的备注
     */
    private String wp_remarks;

    /**
     * 币种类型
     */
    private String wp_saccount_type;

    /**
     * 资金来源
     */
    private String wp_source_use;

    /**
     * 账单创建的时间戳
     */
    private long wp_timestamp;

    /**
     * 账单正负收
     */
    private int wp_type;

    public int getBook_id() {
        return book_id;
    }

    /**
     * Takes an int, so a text book id from WritePenBean must be parsed before it is set here.
     */
    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public double getWp_amount_money() {
        return wp_amount_money;
    }

    public void setWp_amount_money(double wp_amount_money) {
        this.wp_amount_money = wp_amount_money;
    }

    public String getWp_date() {
        return wp_date == null ? "" : wp_date;
    }

    public void setWp_date(String wp_date) {
        // No date format is checked; whatever text is given is kept, with null stored as an empty
        // string.
        this.wp_date = wp_date == null ? "" : wp_date;
    }

    public String getWp_remarks() {
        return wp_remarks == null ? "" : wp_remarks;
    }

    public void setWp_remarks(String wp_remarks) {
        this.wp_remarks = wp_remarks == null ? "" : wp_remarks;
    }

    public String getWp_saccount_type() {
        return wp_saccount_type == null ? "" : wp_saccount_type;
    }

    public void setWp_saccount_type(String wp_saccount_type) {
        this.wp_saccount_type = wp_saccount_type == null ? "" : wp_saccount_type;
    }

    public String getWp_source_use() {
        return wp_source_use == null ? "" : wp_source_use;
    }

    public void setWp_source_use(String wp_source_use) {
        this.wp_source_use = wp_source_use == null ? "" : wp_source_use;
    }

    public long getWp_timestamp() {
        return wp_timestamp;
    }

    /**
     * Not compared with wp_date; the two are set separately.
     */
    public void setWp_timestamp(long wp_timestamp) {
        this.wp_timestamp = wp_timestamp;
    }

    public int getWp_type() {
        return wp_type;
    }

    /**
     * Any int is accepted; nothing here restricts it to income or expense values.
     */
    public void setWp_type(int wp_type) {
        this.wp_type = wp_type;
    }

    @Override
    public String toString() {
        // Reads raw fields, so unset strings print as null.
        return "WritePenHttpBean{" +
                "book_id=" + book_id +
                ", user_id=" + user_id +
                ", wp_amount_money=" + wp_amount_money +
                ", wp_date='" + wp_date + '\'' +
                ", wp_remarks='" + wp_remarks + '\'' +
                ", wp_saccount_type='" + wp_saccount_type + '\'' +
                ", wp_source_use='" + wp_source_use + '\'' +
                ", wp_timestamp=" + wp_timestamp +
                ", wp_type=" + wp_type +
                '}';
    }
}

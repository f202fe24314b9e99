/*
 * Bill record stored in a local database. Extending BaseModel ties it to the adapter in
 * WritePenBean_Table, which maps every field to a column, fills wp_id from the auto-increment row
 * id after an insert, and rebuilds instances from cursor rows. String accessors turn null into an
 * empty string, so text read back from a NULL column surfaces as an empty string. The record
 * carries a numeric user_id and a separate text wp_user_id, and both a timestamp and a Date, each
 * set independently.
 */
package com.fensazo.bookkeeping.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * 账单的Bean类
 */
public class WritePenBean extends BaseModel implements Serializable {

    /**
     * 账单的自增主键
     */
    private int wp_id;

    /**
     * 账本的ID
     */
    private String wp_book_id;

    /**
     * 用户的ID
     */
    private long user_id;

    /**
     * 记账时 选择的日期 的  时间戳
     */
    private long wp_timestamp;

    /**
     * 时间
     */
    private Date wp_data;


    /**
     * 记账的价格
     */
    private double wp_amount_money;

    /**
     * 收支类型
     */
    private int wp_type;

    /**
     * 类型
     * 例如 ： 交通等
     */
    private String wp_source_use;


    /**
     * 币种类型
     * 记账时 的币种 用英文标识
     */
    private String wp_saccount_type;

    /**
     * 用户微信登录后的ID
     */
    private String wp_user_id;

    /**
     * 账单的备注
     */
    private String wp_remarks;


    /**
     * 同步的状态
     */
    private int wp_synchronization_status;


    /**
     * Stays 0 until the adapter's updateAutoIncrement writes the new row id; the adapter's
     * exists() check treats any id of 0 or less as not yet saved.
     */
    public int getWp_id() {
        return wp_id;
    }

    public void setWp_id(int wp_id) {
        this.wp_id = wp_id;
    }

    public String getWp_book_id() {
        return wp_book_id == null ? "" : wp_book_id;
    }

    /**
     * Kept as text here, while WritePenHttpBean holds book_id as an int, so copying between them
     * needs a conversion.
     */
    public void setWp_book_id(String wp_book_id) {
        this.wp_book_id = wp_book_id == null ? "" : wp_book_id;
    }

    public long getWp_timestamp() {
        return wp_timestamp;
    }

    /**
     * Not linked to wp_data: the adapter stores this long as given and the Date through a
     * converter, so the two only agree if a caller sets both.
     */
    public void setWp_timestamp(long wp_timestamp) {
        this.wp_timestamp = wp_timestamp;
    }

    public Date getWp_data() {
        return wp_data;
    }

    /**
     * Null is allowed, and the adapter writes it as a NULL column.
     */
    public void setWp_data(Date wp_data) {
        this.wp_data = wp_data;
    }

    public double getWp_amount_money() {
        return wp_amount_money;
    }

    public void setWp_amount_money(double wp_amount_money) {
        this.wp_amount_money = wp_amount_money;
    }

    public int getWp_type() {
        return wp_type;
    }

    public void setWp_type(int wp_type) {
        this.wp_type = wp_type;
    }

    public String getWp_source_use() {
        return wp_source_use == null ? "" : wp_source_use;
    }

    public void setWp_source_use(String wp_source_use) {
        this.wp_source_use = wp_source_use == null ? "" : wp_source_use;
    }

    public String getWp_saccount_type() {
        return wp_saccount_type == null ? "" : wp_saccount_type;
    }

    public void setWp_saccount_type(String wp_saccount_type) {
        this.wp_saccount_type = wp_saccount_type == null ? "" : wp_saccount_type;
    }

    public String getWp_remarks() {
        return wp_remarks == null ? "" : wp_remarks;
    }

    public void setWp_remarks(String wp_remarks) {
        this.wp_remarks = wp_remarks == null ? "" : wp_remarks;
    }

    public int getWp_synchronization_status() {
        return wp_synchronization_status;
    }

    /**
     * Starts at 0 and is saved as an INTEGER column; no range is checked.
     */
    public void setWp_synchronization_status(int wp_synchronization_status) {
        this.wp_synchronization_status = wp_synchronization_status;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getWp_user_id() {
        return wp_user_id == null ? "" : wp_user_id;
    }

    public void setWp_user_id(String wp_user_id) {
        this.wp_user_id = wp_user_id == null ? "" : wp_user_id;
    }

    @Override
    public String toString() {
        // Uses raw fields, so unset strings show as null.
        return "WritePenBean{" +
                "wp_id=" + wp_id +
                ", wp_book_id='" + wp_book_id + '\'' +
                ", user_id=" + user_id +
                ", wp_timestamp=" + wp_timestamp +
                ", wp_data=" + wp_data +
                ", wp_amount_money=" + wp_amount_money +
                ", wp_type=" + wp_type +
                ", wp_source_use='" + wp_source_use + '\'' +
                ", wp_saccount_type='" + wp_saccount_type + '\'' +
                ", wp_user_id='" + wp_user_id + '\'' +
                ", wp_remarks='" + wp_remarks + '\'' +
                ", wp_synchronization_status=" + wp_synchronization_status +
                '}';
    }

}

/*
 * Book record stored through DBFlow's BaseModel, and Serializable so it can be put into intents or
 * bundles. Plain getters and setters wrap each field. The two string fields never read back as
 * null, because both their setters and getters turn null into an empty string.
 */
package com.fensazo.bookkeeping.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * 账本的Bean类
 */
public class BookBean extends BaseModel implements Serializable {

    /**
     * 账本的自增主键
     */
    private int book_id;

    /**
     * 账本的时间戳（后台账本的ID）
     */
    private long book_timestamp;

    /**
     * 账本名称
     */
    private String book_name;

    /**
     * 创建日期
     */
    private Date book_data;

    /**
     * 账本类型  1==个人  2==共享
     */
    private int book_type;

    /**
     * 账本成员人数
     */
    private int book_number_users;

    /**
     * 账本封面
     */
    private int book_icon_type;

    /**
     * 用户的ID
     */
    private String book_user_id;

    /**
     * 同步的状态
     */
    private int book_synchronization_status;

    /**
     * Leaves every field at its default: zero numbers, a null date and null strings, which the
     * string getters report as empty.
     */
    public BookBean() {
    }

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public long getBook_timestamp() {
        return book_timestamp;
    }

    public void setBook_timestamp(long book_timestamp) {
        this.book_timestamp = book_timestamp;
    }

    public String getBook_name() {
        // Null reads back as an empty string, so callers can display or compare the name without a
        // null check.
        return book_name == null ? "" : book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name == null ? "" : book_name;
    }

    /**
     * The same Date object is returned and may be null, so changing it changes the bean.
     */
    public Date getBook_data() {
        return book_data;
    }

    public void setBook_data(Date book_data) {
        this.book_data = book_data;
    }

    public int getBook_type() {
        return book_type;
    }

    /**
     * Accepts any int; the meanings 1 and 2 are not checked here.
     */
    public void setBook_type(int book_type) {
        this.book_type = book_type;
    }

    public int getBook_number_users() {
        return book_number_users;
    }

    public void setBook_number_users(int book_number_users) {
        this.book_number_users = book_number_users;
    }

    public int getBook_icon_type() {
        return book_icon_type;
    }

    public void setBook_icon_type(int book_icon_type) {
        this.book_icon_type = book_icon_type;
    }

    public String getBook_user_id() {
        return book_user_id == null ? "" : book_user_id;
    }

    public void setBook_user_id(String book_user_id) {
        this.book_user_id = book_user_id == null ? "" : book_user_id;
    }

    public int getBook_synchronization_status() {
        return book_synchronization_status;
    }

    public void setBook_synchronization_status(int book_synchronization_status) {
        this.book_synchronization_status = book_synchronization_status;
    }
}

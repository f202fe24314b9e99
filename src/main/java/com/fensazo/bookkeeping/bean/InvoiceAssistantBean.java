/*
 * Holds one invoice-details record that DBFlow persists through InvoiceAssistantBean_Table, which
 * reads and writes every field through the getters and setters below. Each String accessor turns
 * null into an empty string on both set and get, so String values bound to the database are never
 * null. ia_date stays nullable, and the numeric fields default to 0. An ia_id of 0 marks a record
 * that has not been inserted yet; the table adapter fills it in after an insert.
 */
package com.fensazo.bookkeeping.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class InvoiceAssistantBean extends BaseModel implements Serializable {
    //ID
    private int ia_id;
    //时间戳
    private long ia_timestamp;
    //名称
    private String ia_name;
    //纳税人识别号
    private String ia_tax_number;
    //单位地址
    private String ia_unit_address;
    //电话号码
    private String ia_telephone_number;
    //开户银行
    private String ia_bank_account;
    //银行账号
    private String ia_bank_account_number;
    //用户ID
    private String ia_user_id;
    //日期
    private Date ia_date;
    //同步状态
    private int ia_synchronization_status;

    /**
     * Row key: the table adapter writes the SQLite-assigned id back here after an insert, and
     * treats any value of 0 or less as not yet saved.
     */
    public int getIa_id() {
        return ia_id;
    }

    public void setIa_id(int ia_id) {
        this.ia_id = ia_id;
    }

    public long getIa_timestamp() {
        return ia_timestamp;
    }

    public void setIa_timestamp(long ia_timestamp) {
        this.ia_timestamp = ia_timestamp;
    }

    /**
     * Returns "" rather than null, so callers and the statement binding get an empty string even
     * for a name that was never set.
     */
    public String getIa_name() {
        return ia_name == null ? "" : ia_name;
    }

    /**
     * Stores "" for null, so a cursor row with a NULL name loads as an empty string; the other
     * String setters here follow the same rule.
     */
    public void setIa_name(String ia_name) {
        this.ia_name = ia_name == null ? "" : ia_name;
    }

    public String getIa_tax_number() {
        return ia_tax_number == null ? "" : ia_tax_number;
    }

    public void setIa_tax_number(String ia_tax_number) {
        this.ia_tax_number = ia_tax_number == null ? "" : ia_tax_number;
    }

    public String getIa_unit_address() {
        return ia_unit_address == null ? "" : ia_unit_address;
    }

    public void setIa_unit_address(String ia_unit_address) {
        this.ia_unit_address = ia_unit_address == null ? "" : ia_unit_address;
    }

    public String getIa_telephone_number() {
        return ia_telephone_number == null ? "" : ia_telephone_number;
    }

    public void setIa_telephone_number(String ia_telephone_number) {
        this.ia_telephone_number = ia_telephone_number == null ? "" : ia_telephone_number;
    }

    public String getIa_bank_account() {
        return ia_bank_account == null ? "" : ia_bank_account;
    }

    public void setIa_bank_account(String ia_bank_account) {
        this.ia_bank_account = ia_bank_account == null ? "" : ia_bank_account;
    }

    public String getIa_bank_account_number() {
        return ia_bank_account_number == null ? "" : ia_bank_account_number;
    }

    public void setIa_bank_account_number(String ia_bank_account_number) {
        this.ia_bank_account_number = ia_bank_account_number == null ? "" : ia_bank_account_number;
    }

    /**
     * Unlike the String fields, the date is returned as is and may be null; the table adapter
     * binds null for it and converts a non-null date through its DateConverter.
     */
    public Date getIa_date() {
        return ia_date;
    }

    public void setIa_date(Date ia_date) {
        this.ia_date = ia_date;
    }

    public int getIa_synchronization_status() {
        return ia_synchronization_status;
    }

    public void setIa_synchronization_status(int ia_synchronization_status) {
        this.ia_synchronization_status = ia_synchronization_status;
    }

    public String getIa_user_id() {
        return ia_user_id == null ? "" : ia_user_id;
    }

    public void setIa_user_id(String ia_user_id) {
        this.ia_user_id = ia_user_id == null ? "" : ia_user_id;
    }

    /**
     * Prints the raw fields, not the getters, so a String that was never set shows as null here
     * even though its getter returns an empty string.
     */
    @Override
    public String toString() {
        return "InvoiceAssistantBean{" +
                "ia_id=" + ia_id +
                ", ia_timestamp=" + ia_timestamp +
                ", ia_name='" + ia_name + '\'' +
                ", ia_tax_number='" + ia_tax_number + '\'' +
                ", ia_unit_address='" + ia_unit_address + '\'' +
                ", ia_telephone_number='" + ia_telephone_number + '\'' +
                ", ia_bank_account='" + ia_bank_account + '\'' +
                ", ia_bank_account_number='" + ia_bank_account_number + '\'' +
                ", ia_user_id='" + ia_user_id + '\'' +
                ", ia_date=" + ia_date +
                ", ia_synchronization_status=" + ia_synchronization_status +
                '}';
    }
}

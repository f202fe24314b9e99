/*
 * Holds one invoice record: a numeric timestamp, a start-time string and six text fields (name,
 * number, unit address, telephone, bank, account). Six of the seven string properties map null to
 * an empty string in both setter and getter, so callers read "" rather than null. The start-time
 * string is the exception and passes null through unchanged. toString reads the raw fields rather
 * than the getters.
 */
package com.fensazo.bookkeeping.bean;

public class AllNvoiceDataBean {
    /**
     * Stays 0 until the setter is called.
     */
    private long use_invoice_timestamp;
    /**
     * Unlike the other strings, no null-to-empty mapping is applied here, so the getter can return
     * null.
     */
    private String use_invoice_starting_time;
    private String use_invoice_name;
    private String use_invoice_number;
    private String use_invoice_unit_address;
    private String use_invoice_telephone_number;
    private String use_invoice_bank;
    private String use_invoice_silver_account;

    public long getUse_invoice_timestamp() {
        return use_invoice_timestamp;
    }

    public void setUse_invoice_timestamp(long use_invoice_timestamp) {
        this.use_invoice_timestamp = use_invoice_timestamp;
    }

    public String getUse_invoice_starting_time() {
        return use_invoice_starting_time;
    }

    public void setUse_invoice_starting_time(String use_invoice_starting_time) {
        this.use_invoice_starting_time = use_invoice_starting_time;
    }

    public String getUse_invoice_name() {
        // The getter repeats the null check because a field that was never set still holds Java's
        // default null, which the setter never saw.
        return use_invoice_name == null ? "" : use_invoice_name;
    }

    public void setUse_invoice_name(String use_invoice_name) {
        this.use_invoice_name = use_invoice_name == null ? "" : use_invoice_name;
    }

    public String getUse_invoice_number() {
        return use_invoice_number == null ? "" : use_invoice_number;
    }

    public void setUse_invoice_number(String use_invoice_number) {
        this.use_invoice_number = use_invoice_number == null ? "" : use_invoice_number;
    }

    public String getUse_invoice_unit_address() {
        return use_invoice_unit_address == null ? "" : use_invoice_unit_address;
    }

    public void setUse_invoice_unit_address(String use_invoice_unit_address) {
        this.use_invoice_unit_address = use_invoice_unit_address == null ? "" : use_invoice_unit_address;
    }

    public String getUse_invoice_telephone_number() {
        return use_invoice_telephone_number == null ? "" : use_invoice_telephone_number;
    }

    public void setUse_invoice_telephone_number(String use_invoice_telephone_number) {
        this.use_invoice_telephone_number = use_invoice_telephone_number == null ? "" : use_invoice_telephone_number;
    }

    public String getUse_invoice_bank() {
        return use_invoice_bank == null ? "" : use_invoice_bank;
    }

    public void setUse_invoice_bank(String use_invoice_bank) {
        this.use_invoice_bank = use_invoice_bank == null ? "" : use_invoice_bank;
    }

    public String getUse_invoice_silver_account() {
        return use_invoice_silver_account == null ? "" : use_invoice_silver_account;
    }

    public void setUse_invoice_silver_account(String use_invoice_silver_account) {
        this.use_invoice_silver_account = use_invoice_silver_account == null ? "" : use_invoice_silver_account;
    }

    @Override
    public String toString() {
        // Reads fields directly, so a never-set string prints as 'null' inside quotes
        // (use_invoice_name='null') even though its getter returns "".
        return "AllNvoiceDataBean{" +
                "use_invoice_timestamp=" + use_invoice_timestamp +
                ", use_invoice_starting_time=" + use_invoice_starting_time +
                ", use_invoice_name='" + use_invoice_name + '\'' +
                ", use_invoice_number='" + use_invoice_number + '\'' +
                ", use_invoice_unit_address='" + use_invoice_unit_address + '\'' +
                ", use_invoice_telephone_number='" + use_invoice_telephone_number + '\'' +
                ", use_invoice_bank='" + use_invoice_bank + '\'' +
                ", use_invoice_silver_account='" + use_invoice_silver_account + '\'' +
                '}';
    }
}

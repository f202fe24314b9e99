/*
 * Persistable asset entry with an id, timestamp, amount, customize flag, custom name and creation
 * date. It extends DBFlow's BaseModel and is mapped to a SQLite table by AssetStewardBean_Table.
 * It is also Serializable, so a whole entry can be passed around as one object.
 */
package com.fensazo.bookkeeping.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class AssetStewardBean extends BaseModel implements Serializable {
    /**
     * Row key that SQLite auto-increments; it stays 0 until an insert writes the generated id
     * back, and the adapter's exists check treats 0 as never saved.
     */
    private int as_id;
    private long as_timestamp;
    private double as_amount;
    //自定义
    private int as_customize;
    //自定义名称
    private String as_name;
    //创建时间
    private Date as_data;


    public int getAs_id() {
        return as_id;
    }

    public void setAs_id(int as_id) {
        this.as_id = as_id;
    }

    public long getAs_timestamp() {
        return as_timestamp;
    }

    public void setAs_timestamp(long as_timestamp) {
        this.as_timestamp = as_timestamp;
    }

    public double getAs_amount() {
        return as_amount;
    }

    public void setAs_amount(double as_amount) {
        this.as_amount = as_amount;
    }

    public String getAs_name() {
        // Both accessors map null to "", so a never-set name still reads as empty.
        return as_name == null ? "" : as_name;
    }

    public void setAs_name(String as_name) {
        this.as_name = as_name == null ? "" : as_name;
    }

    public Date getAs_data() {
        return as_data;
    }

    public void setAs_data(Date as_data) {
        this.as_data = as_data;
    }

    public int getAs_customize() {
        return as_customize;
    }

    public void setAs_customize(int as_customize) {
        this.as_customize = as_customize;
    }

    @Override
    public String toString() {
        return "AssetStewardBean{" +
                "as_id=" + as_id +
                ", as_timestamp=" + as_timestamp +
                ", as_amount=" + as_amount +
                ", as_customize=" + as_customize +
                ", as_name='" + as_name + '\'' +
                ", as_data=" + as_data +
                '}';
    }
}

/*
 * Keeps asset-account rows in the local database through DBFlow's SQLite query builder. Rows are
 * inserted with a name, an amount and a creation timestamp, and can then be listed, checked by
 * name, renamed or re-valued, and deleted. The creation timestamp is the key that updates and
 * deletes match on, so each insert path writes its own value. nitializationAssetStewarBean fills
 * an empty table with zero-amount defaults and adds nothing once any row exists. Database errors
 * are caught inside each method and turned into false, an empty list or a silent return.
 */
package com.fensazo.bookkeeping.utils.sql;

import com.fensazo.bookkeeping.bean.AssetStewardBean;
import com.fensazo.bookkeeping.bean.AssetStewardBean_Table;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class AssetStewarUtils {

    /**
     * 新建
     *
     * @param amount    金额
     * @param name      名称
     * @param Customize 分类  1 自定义
     * @return 是否保存成功
     */
    public static boolean newDataById(double amount, String name, int Customize) {
        // Sets as_data to the current date and as_timestamp to the current millisecond.
        // updateAssetStewar and deleteDataById later find the row by that timestamp.
        try {
            AssetStewardBean b = new AssetStewardBean();
            b.setAs_name(name);
            b.setAs_amount(amount);
            b.setAs_customize(Customize);
            b.setAs_data(Utils.getYearMonthDayDate());
            b.setAs_timestamp(System.currentTimeMillis());
            // The result of save() is returned as is, and any exception thrown while building or
            // saving the row becomes false.
            return b.save();
        } catch (Exception e) {
            String msg = e.getMessage();
            return false;
        }
    }

    public static boolean getAssetSteward(String name) {
        try {
            // The result is true when at least one row carries exactly this name. The ordering and
            // grouping only shape the list and do not affect whether it is empty.
            List<AssetStewardBean> list = SQLite.
                    select().
                    from(AssetStewardBean.class)
                    .where(AssetStewardBean_Table.as_name.eq(name))
                    .orderBy(AssetStewardBean_Table.as_data, true)
                    .groupBy(NameAlias.of("as_id"))
                    .queryList();

            if (list != null && list.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            String msg = e.getMessage();
        }
        return false;
    }

    /**
     * 查询所有数据，按照登记时间排序
     */
    public static List<AssetStewardBean> getAllAssetSteward() {
        List<AssetStewardBean> list = new ArrayList<>();
        try {

            // Rows come back grouped by as_id and ascending by as_data. If the query throws, the
            // empty list created above is returned, so callers get an empty list instead of an
            // exception.
            list = SQLite.select().
                    from(AssetStewardBean.class)
                    .orderBy(AssetStewardBean_Table.as_data, true)
                    .groupBy(NameAlias.of("as_id"))
                    .queryList();

        } catch (Exception e) {
            String msg = e.getMessage();
        }
        return list;
    }


    /**
     * 根据时间戳删除
     *
     * @param timestamp 时间戳
     */
    public static void deleteDataById(long timestamp) {
        try {
            // Every row whose as_timestamp equals the argument is removed. With no match the table
            // is left unchanged.
            SQLite.delete(AssetStewardBean.class).where(AssetStewardBean_Table.as_timestamp.eq(timestamp)).execute();
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }

    /**
     * 修改账户
     *
     * @param timestamp 时间戳
     * @param name      名称
     * @param Amount    金额
     */
    public static void updateAssetStewar(long timestamp, String name, double Amount) {
        try {
            // Only the name and the amount change. as_customize and as_data keep their values, and
            // rows are matched by creation timestamp.
            SQLite.update(AssetStewardBean.class)
                    .set(AssetStewardBean_Table.as_name.eq(name),
                            AssetStewardBean_Table.as_amount.eq(Amount))
                    .where(AssetStewardBean_Table.as_timestamp.eq(timestamp))
                    .execute();
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }

    /**
     * 初始化
     *
     * @param initializationName 初始账户名称
     */
    public static void nitializationAssetStewarBean(String[] initializationName) {
        List<AssetStewardBean> list = getAllAssetSteward();
        // Seeding happens only on an empty table, so repeated calls add nothing once any row
        // exists.
        if (list == null || list.size() <= 0) {
            LogUtils.i("开始初始化");
            long timestamp = System.currentTimeMillis();
            for (int i = 0; i < initializationName.length; i++) {
                // A failed save is caught for each row separately, so the remaining names are
                // still inserted.
                try {
                    AssetStewardBean b = new AssetStewardBean();
                    b.setAs_name(initializationName[i]);
                    b.setAs_amount(0);
                    b.setAs_customize(0);
                    b.setAs_data(Utils.getYearMonthDayDate());
                    // Each default row gets base plus i. For example, base 5000 with three names
                    // gives 5000, 5001 and 5002, so every row keeps a distinct timestamp key.
                    b.setAs_timestamp(timestamp + i);
                    b.save();
                } catch (Exception e) {
                    String msg = e.getMessage();
                }
            }
        }
    }
}

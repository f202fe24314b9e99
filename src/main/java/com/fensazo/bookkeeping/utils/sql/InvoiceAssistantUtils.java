/*
 * Stores invoice-assistant records in a local DBFlow SQLite table and reads them back, using each
 * record's creation timestamp as its key. Each record has an owner id string. The owner is the
 * logged-in user id, or the "appid" resource string when the user id is 0, so records saved before
 * login can be found later by getAllAppidSynchronized. A synchronization status marks each change:
 * creating sets 1, editing sets 2, soft-deleting sets 3, and updateInvoiceAssistantSynchronization
 * sets any value a caller chooses. Every method catches exceptions and returns false or an empty
 * list instead of throwing.
 */
package com.fensazo.bookkeeping.utils.sql;

import com.gtdev5.geetolsdk.mylibrary.util.CPResourceUtils;
import com.fensazo.bookkeeping.bean.InvoiceAssistantBean;
import com.fensazo.bookkeeping.bean.InvoiceAssistantBean_Table;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class InvoiceAssistantUtils {


    /**
     * 功能描述  创建发票助手，
     *
     * @param ia_name
     * @param ia_tax_number
     * @param ia_unit_address
     * @param ia_telephone_number
     * @param ia_bank_account
     * @param ia_bank_account_number
     * @return boolean
     */
    public static boolean newInvoiceAssistant(String ia_name, String ia_tax_number, String ia_unit_address, String ia_telephone_number, String ia_bank_account, String ia_bank_account_number) {
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            InvoiceAssistantBean bean = new InvoiceAssistantBean();


            // The creation timestamp is the key that the lookup, edit, delete and status methods
            // match on, so two records saved in the same millisecond would share it.
            bean.setIa_timestamp(System.currentTimeMillis());
            bean.setIa_name(ia_name);
            // A user id of 0 means nobody is logged in, so the appid string is stored instead;
            // with user id 42 the stored owner is "42".
            bean.setIa_user_id(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + "");
            bean.setIa_tax_number(ia_tax_number);
            bean.setIa_unit_address(ia_unit_address);
            bean.setIa_telephone_number(ia_telephone_number);
            bean.setIa_bank_account(ia_bank_account);
            bean.setIa_bank_account_number(ia_bank_account_number);
            // Every query in this class sorts its results by this date in ascending order.
            bean.setIa_date(Utils.getYearMonthDayDate());
            // Status 1 marks a new record; it is not 0, so getAllInvoiceAssistantSynchronized
            // returns it.
            bean.setIa_synchronization_status(1);
            // Returns DBFlow's save result; if anything above throws, control reaches the false
            // return below.
            return bean.save();
        } catch (Exception e) {
            // The message is read and then dropped, so a failure shows up only as the false
            // return.
            e.getMessage();
        }
        return false;
    }

    /**
     * 功能描述  查询所有数据
     *
     * @return java.util.List<com.fensazo.bookkeeping.bean.InvoiceAssistantBean>
     */
    public static List<InvoiceAssistantBean> getAllInvoiceAssistant() {
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            // Leaves out rows with status 3 (soft-deleted) and keeps only the current owner's
            // rows, grouped by ia_id so each id appears once.
            return SQLite.select().from(InvoiceAssistantBean.class)
                    .where(InvoiceAssistantBean_Table.ia_synchronization_status.notEq(3), InvoiceAssistantBean_Table.ia_user_id.is(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + ""))
                    .orderBy(InvoiceAssistantBean_Table.ia_date, true).groupBy(NameAlias.of("ia_id")).queryList();
        } catch (Exception e) {
            e.getMessage();
        }
        // On failure the caller gets an empty list, never null.
        return new ArrayList<>();
    }

    /**
     * 功能描述  查询所有需要同步的数据
     *
     * @return java.util.List<com.fensazo.bookkeeping.bean.InvoiceAssistantBean>
     */
    public static List<InvoiceAssistantBean> getAllInvoiceAssistantSynchronized() {
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            // Keeps every status except 0, so new (1), edited (2) and soft-deleted (3) rows all
            // come back for syncing.
            return SQLite.select().from(InvoiceAssistantBean.class)
                    .where(InvoiceAssistantBean_Table.ia_synchronization_status.notEq(0), InvoiceAssistantBean_Table.ia_user_id.is(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + ""))
                    .orderBy(InvoiceAssistantBean_Table.ia_date, true).groupBy(NameAlias.of("ia_id")).queryList();
        } catch (Exception e) {
            e.getMessage();
        }
        return new ArrayList<>();
    }

    /**
     * 功能描述  登录后查询以appid保存的数据，未登录时返回空列表
     *
     * @return java.util.List<com.fensazo.bookkeeping.bean.InvoiceAssistantBean>
     */
    public static List<InvoiceAssistantBean> getAllAppidSynchronized() {
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            List<InvoiceAssistantBean> ias = new ArrayList<>();
            // Before login this returns an empty list; after login it finds rows still owned by
            // the appid, whatever their status.
            if (sp.getUserId() != 0) {
                ias = SQLite.select().from(InvoiceAssistantBean.class)
                        .where(InvoiceAssistantBean_Table.ia_user_id.is(CPResourceUtils.getString("appid")))
                        .orderBy(InvoiceAssistantBean_Table.ia_date, true).groupBy(NameAlias.of("ia_id")).queryList();
            }
            return ias;
        } catch (Exception e) {
            e.getMessage();
            return new ArrayList<>();
        }
    }


    /**
     * 功能描述  按时间戳查询数据
     *
     * @param timestamp
     * @return java.util.List<com.fensazo.bookkeeping.bean.InvoiceAssistantBean>
     */
    public static List<InvoiceAssistantBean> getAllInvoiceAssistant(long timestamp) {
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            // Matches the exact timestamp for the current owner, so the list normally holds zero
            // or one record.
            return SQLite.select().from(InvoiceAssistantBean.class)
                    .where(InvoiceAssistantBean_Table.ia_timestamp.eq(timestamp), InvoiceAssistantBean_Table.ia_user_id.is(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + ""))
                    .orderBy(InvoiceAssistantBean_Table.ia_date, true).groupBy(NameAlias.of("ia_id")).queryList();
        } catch (Exception e) {
            e.getMessage();
        }
        return new ArrayList<>();
    }

    /**
     * 功能描述  按时间戳删除数据
     *
     * @param timestamp
     */
    public static void deleteInvoiceAssistant(long timestamp) {
        try {
            // A hard delete that matches on timestamp only, so it removes matching rows under any
            // owner id.
            SQLite.delete(InvoiceAssistantBean.class)
                    .where(InvoiceAssistantBean_Table.ia_timestamp.eq(timestamp)).execute();

        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * 功能描述  删除没有同步的数据 标记为删除数据
     *
     * @param timestamp
     * @return boolean
     */
    public static boolean deleteNotSynchronized(long timestamp) {
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            // A soft delete: it sets status 3 and writes the current owner id, so a row saved
            // under the appid now belongs to the logged-in user. The where clause checks only the
            // timestamp.
            SQLite.update(InvoiceAssistantBean.class)
                    .set(InvoiceAssistantBean_Table.ia_synchronization_status.eq(3),
                            InvoiceAssistantBean_Table.ia_user_id.is(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + "")
                    )
                    .where(InvoiceAssistantBean_Table.ia_timestamp.is(timestamp))
                    .execute();

            // Returns true even when no row has this timestamp, because the update's row count is
            // not checked.
            return true;
        } catch (Exception e) {
            e.getMessage();
        }
        return false;


    }

    /**
     * 功能描述  编辑发票
     *
     * @param ia_timestamp
     * @param ia_name
     * @param ia_tax_number
     * @param ia_unit_address
     * @param ia_telephone_number
     * @param ia_bank_account
     * @param ia_bank_account_number
     * @return boolean
     */
    public static boolean updateInvoiceAssistant(long ia_timestamp, String ia_name, String ia_tax_number,
                                                 String ia_unit_address, String ia_telephone_number, String ia_bank_account, String ia_bank_account_number) {
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            // Overwrites every editable field, rewrites the owner id and sets status 2 so the
            // edited row is picked up for syncing.
            SQLite.update(InvoiceAssistantBean.class)
                    .set(InvoiceAssistantBean_Table.ia_name.eq(ia_name),
                            InvoiceAssistantBean_Table.ia_tax_number.eq(ia_tax_number),
                            InvoiceAssistantBean_Table.ia_unit_address.eq(ia_unit_address),
                            InvoiceAssistantBean_Table.ia_telephone_number.eq(ia_telephone_number),
                            InvoiceAssistantBean_Table.ia_bank_account.eq(ia_bank_account),
                            InvoiceAssistantBean_Table.ia_user_id.is(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + ""),
                            InvoiceAssistantBean_Table.ia_bank_account_number.eq(ia_bank_account_number),
                            InvoiceAssistantBean_Table.ia_synchronization_status.eq(2)
                    )
                    .where(InvoiceAssistantBean_Table.ia_timestamp.is(ia_timestamp))
                    .execute();
            // Returns true whether or not any row matched.
            return true;
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }


    /**
     * 功能描述  改变同步状态
     *
     * @param timestamp
     * @param status
     * @return boolean
     */
    public static boolean updateInvoiceAssistantSynchronization(long timestamp, int status) {
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            // Writes the caller's status unchanged and also rewrites the owner id, the same as the
            // other update methods.
            SQLite.update(InvoiceAssistantBean.class)
                    .set(InvoiceAssistantBean_Table.ia_synchronization_status.eq(status),
                            InvoiceAssistantBean_Table.ia_user_id.is(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + "")
                    )
                    .where(InvoiceAssistantBean_Table.ia_timestamp.is(timestamp)).execute();

            // Returns true even if no row matched the timestamp.
            return true;

        } catch (Exception e) {
            // Any exception leads to false.
            e.getMessage();
        }
        return false;

    }

}

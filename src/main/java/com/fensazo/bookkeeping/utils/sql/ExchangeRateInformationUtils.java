/*
 * Keeps a local table of currency exchange-rate entries keyed by currency name. newErif works as
 * an upsert: it looks for rows with the given name, then either updates their abbreviation and
 * both rate values or inserts a new row. getAllErif reads the whole table back. Rates arrive as
 * strings and are parsed to double before they are stored.
 */
package com.fensazo.bookkeeping.utils.sql;

import com.fensazo.bookkeeping.bean.ExchangeRateInformationBean;
import com.fensazo.bookkeeping.bean.ExchangeRateInformationBean_Table;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRateInformationUtils {

    /**
     * 按名称新建或更新货币汇率信息
     */
    public static boolean newErif(String name, String abbreviation, String renminbi, String Torenminbi) {
        try {

            // erif_name is the lookup key. If several rows share it, the update below rewrites all
            // of them, because it matches on the name as well.
            List<ExchangeRateInformationBean> list = SQLite
                    .select()
                    .from(ExchangeRateInformationBean.class)
                    .where(ExchangeRateInformationBean_Table.erif_name.is(name))
                    .groupBy(NameAlias.of("erif_id"))
                    .queryList();
            if (list != null && list.size() > 0) {
                // Double.valueOf throws NumberFormatException on text that is not a number and
                // NullPointerException on null, before anything is written. In either branch, a
                // bad rate leaves the table unchanged and returns false.
                SQLite.update(ExchangeRateInformationBean.class)
                        .set(ExchangeRateInformationBean_Table.erif_abbreviation.eq(abbreviation),
                                ExchangeRateInformationBean_Table.erif_renminbi.eq(Double.valueOf(renminbi)),
                                ExchangeRateInformationBean_Table.erif_torenminbi.eq(Double.valueOf(Torenminbi)))
                        .where(ExchangeRateInformationBean_Table.erif_name.eq(name))
                        .execute();
            } else {
                ExchangeRateInformationBean e = new ExchangeRateInformationBean();
                e.setErif_name(name);
                e.setErif_abbreviation(abbreviation);
                e.setErif_renminbi(Double.valueOf(renminbi));
                e.setErif_torenminbi(Double.valueOf(Torenminbi));
                e.save();
            }
            return true;

        } catch (Exception e) {
            String msg = e.getMessage();
            return false;
        }
    }


    /**
     * 获取所有货币汇率基础
     */
    public static List<ExchangeRateInformationBean> getAllErif() {
        List<ExchangeRateInformationBean> list = new ArrayList<>();
        try {
            // No ordering is applied. If the query throws, the empty list is returned.
            list = SQLite.select().
                    from(ExchangeRateInformationBean.class)
                    .groupBy(NameAlias.of("erif_id"))
                    .queryList();
        } catch (Exception e) {
            String msg = e.getMessage();

        }

        return list;
    }
}

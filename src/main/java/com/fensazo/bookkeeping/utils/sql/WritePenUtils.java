/*
 * Reads and writes bookkeeping entries (WritePenBean rows) in the local DBFlow SQLite database,
 * and merges entries received as WritePenHttpBean objects into it. Most methods scope rows to an
 * owner key, which is the stored user id as text, or the "appid" resource string when that id is
 * 0, and most reads also skip rows whose synchronization status is 3. Writes set that status: new
 * entries get 1, local edits get 2, and rows written by SynchronizeLedger get 0, while
 * getAllNotSynchronizedWritePenType selects every row whose status is not 0. The creation
 * timestamp is what delete, update and the merge match rows on. The database work in each method
 * sits in a try block whose catch yields an empty list or false, or simply ends for void methods.
 */
package com.fensazo.bookkeeping.utils.sql;

import com.gtdev5.geetolsdk.mylibrary.util.CPResourceUtils;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.bean.WritePenBean_Table;
import com.fensazo.bookkeeping.bean.WritePenHttpBean;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Static helpers with no fields; the book id and user id are read from SharedPreferenceUtils on
 * every call, so results follow whatever values are stored at that moment.
 */
public class WritePenUtils {


    /**
     * 功能描述  按类型和日期范围查询当前账本的数据
     *
     * @param wp_type
     * @param dateType
     * @param dateTypeToData
     * @return java.util.List<com.fensazo.bookkeeping.bean.WritePenBean>
     */
    public static List<WritePenBean> WritePenType(int wp_type, Date dateType, Date dateTypeToData) {
        // Returns the current book's entries of one wp_type whose wp_data lies between dateType
        // and dateTypeToData, both ends included as SQL BETWEEN is, ordered by date ascending and
        // grouped by wp_id.
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            // Owner key rule: a stored user id of 0 matches rows against the "appid" resource
            // string, any other id matches its decimal text, e.g. 42 becomes "42". The same
            // expression is repeated in every owner-scoped method and in the writers, so it must
            // stay identical everywhere or rows written by one method stop matching another.
            return SQLite.select()
                    .from(WritePenBean.class)
                    .where(WritePenBean_Table.wp_type.is(wp_type),
                            WritePenBean_Table.wp_book_id.eq(SharedPreferenceUtils.getInstance().getBookId()),
                            WritePenBean_Table.wp_user_id.eq(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + ""),
                            WritePenBean_Table.wp_data.between(dateType).and(dateTypeToData),
                            WritePenBean_Table.wp_synchronization_status.notEq(3)
                    ).orderBy(WritePenBean_Table.wp_data, true).groupBy(NameAlias.of("wp_id")).queryList();
        } catch (Exception e) {
            // getMessage() has no effect here; the exception is dropped and control falls through
            // to the empty-list return.
            e.getMessage();
        }
        return new ArrayList<>();


    }

    /**
     * Same filter as WritePenType but over all types, and it also logs what it used and found.
     */
    public static List<WritePenBean> getWritePenType(Date dateType, Date dateTypeToData) {
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            List<WritePenBean> list = SQLite.select()
                    .from(WritePenBean.class)
                    .where(
                            WritePenBean_Table.wp_data.between(dateType).and(dateTypeToData),
                            WritePenBean_Table.wp_user_id.eq(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + ""),
                            WritePenBean_Table.wp_book_id.eq(SharedPreferenceUtils.getInstance().getBookId()),
                            WritePenBean_Table.wp_synchronization_status.notEq(3)
                    ).orderBy(WritePenBean_Table.wp_data, true).groupBy(NameAlias.of("wp_id")).queryList();
            // Owner key and book id are read again for the log line, so they only reflect the
            // query if the stored preferences did not change between the two reads.
            LogUtils.i("开始时间：" + dateType + "结束时间:" + dateTypeToData + "sp：" + (sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + "") + "bookid:" + SharedPreferenceUtils.getInstance().getBookId());
            LogUtils.i(list.toString());

            return list;
        } catch (Exception e) {
            e.getMessage();
        }
        return new ArrayList<>();


    }

    /**
     * 功能描述  按账本和日期范围查询数据
     *
     * @param ledgerId       :
     * @param dateType       :
     * @param dateTypeToData :
     * @return java.util.List<com.fensazo.bookkeeping.bean.WritePenBean>
     */
    public static List<WritePenBean> getWritePenTypeBookID(String ledgerId, Date dateType, Date dateTypeToData) {
        // Like getWritePenType, but the book is the ledgerId argument instead of the current book
        // stored in preferences.
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            return SQLite.select()
                    .from(WritePenBean.class)
                    .where(WritePenBean_Table.wp_data.between(dateType).and(dateTypeToData),
                            WritePenBean_Table.wp_user_id.eq(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + ""),
                            WritePenBean_Table.wp_book_id.eq(ledgerId),
                            WritePenBean_Table.wp_synchronization_status.notEq(3)
                    ).orderBy(WritePenBean_Table.wp_data, true).groupBy(NameAlias.of("wp_id")).queryList();
        } catch (Exception e) {
            e.getMessage();
        }
        return new ArrayList<>();


    }

    /**
     * 功能描述  获取所有数据
     *
     * @return java.util.List<com.fensazo.bookkeeping.bean.WritePenBean>
     */
    public static List<WritePenBean> getAllWritePenType() {
        // Every entry of the current owner across all books, excluding status 3, oldest date
        // first.
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            return SQLite.select()
                    .from(WritePenBean.class)
                    .where(WritePenBean_Table.wp_synchronization_status.notEq(3), WritePenBean_Table.wp_user_id.eq(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + ""))
                    .orderBy(WritePenBean_Table.wp_data, true).groupBy(NameAlias.of("wp_id")).queryList();
        } catch (Exception e) {
            e.getMessage();
        }
        return new ArrayList<>();


    }



    /**
     * 功能描述  获取未同步的所有数据
     *
     * @return java.util.List<com.fensazo.bookkeeping.bean.WritePenBean>
     */
    public static List<WritePenBean> getAllNotSynchronizedWritePenType() {
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            // notEq(0) keeps statuses 1, 2 and also 3; for rows with statuses 0, 1, 2 and 3 this
            // returns the last three, so unlike the other reads it includes status-3 rows.
            return SQLite.select()
                    .from(WritePenBean.class)
                    .where(WritePenBean_Table.wp_synchronization_status.notEq(0), WritePenBean_Table.wp_user_id.eq(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + ""))
                    .orderBy(WritePenBean_Table.wp_data, true).groupBy(NameAlias.of("wp_id")).queryList();


        } catch (Exception e) {
            e.getMessage();
        }
        return new ArrayList<>();


    }

    /**
     * Returns rows stored under the "appid" key regardless of book or status, and only while the
     * stored user id is non-zero.
     */
    public static List<WritePenBean> getAllAppidWritePenType() {
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            List<WritePenBean> wpbs = new ArrayList<>();
            // With a user id of 0 the query is skipped and the initial empty list is returned.
            if (sp.getUserId() != 0) {
                wpbs = SQLite.select()
                        .from(WritePenBean.class)
                        .where(WritePenBean_Table.wp_user_id.eq(CPResourceUtils.getString("appid")))
                        .orderBy(WritePenBean_Table.wp_data, true).groupBy(NameAlias.of("wp_id")).queryList();

            }
            return wpbs;

        } catch (Exception e) {
            e.getMessage();

        }
        return new ArrayList<>();

    }

    /**
     * 功能描述  按账户使用类型获取数据
     *
     * @param wp_saccount_type
     * @return java.util.List<com.fensazo.bookkeeping.bean.WritePenBean>
     */
    public static List<WritePenBean> getSTWritePenType(String wp_saccount_type) {
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            // Filters by wp_saccount_type for the current owner across all books, excluding status
            // 3.
            return SQLite.select()
                    .from(WritePenBean.class)
                    .where(WritePenBean_Table.wp_saccount_type.eq(wp_saccount_type),
                            WritePenBean_Table.wp_synchronization_status.notEq(3),
                            WritePenBean_Table.wp_user_id.eq(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + ""))
                    .orderBy(WritePenBean_Table.wp_data, true).groupBy(NameAlias.of("wp_id")).queryList();
        } catch (Exception e) {
            e.getMessage();
        }
        return new ArrayList<>();
    }

    /**
     * 功能描述  判断一级分类中数据是否已经存在
     *
     * @param wp_source_use
     * @return boolean
     */
    public static boolean findCategoryAlreadyData(String wp_source_use) {
        // Checks for any row with this wp_source_use with no owner, book or status filter, so a
        // match from another user, another book or a status-3 row also yields true.
        try {
            List<WritePenBean> list = SQLite.select()
                    .from(WritePenBean.class).where(WritePenBean_Table.wp_source_use.eq(wp_source_use))
                    .orderBy(WritePenBean_Table.wp_data, true).groupBy(NameAlias.of("wp_id")).queryList();

            // A null or empty result both mean no match and give false.
            if (list != null && list.size() > 0) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            e.getMessage();
        }
        return false;


    }

    /**
     * 功能描述  获取指定账本的所有数据
     *
     * @param ledgerId
     * @return java.util.List<com.fensazo.bookkeeping.bean.WritePenBean>
     */
    public static List<WritePenBean> getBookWritePenType(String ledgerId) {
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            // Every entry of the given book for the current owner, excluding status 3, ordered by
            // date ascending.
            return SQLite.select()
                    .from(WritePenBean.class)
                    .where(WritePenBean_Table.wp_book_id.eq(ledgerId),
                            WritePenBean_Table.wp_synchronization_status.notEq(3),
                            WritePenBean_Table.wp_user_id.eq(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + "")
                    )
                    .orderBy(WritePenBean_Table.wp_data, true).groupBy(NameAlias.of("wp_id")).queryList();
        } catch (Exception e) {
            e.getMessage();
        }
        return new ArrayList<>();

    }

    /**
     * 功能描述  在当前账本中新增一笔，日期为当天
     *
     * @param wp_amount_money  ：金额
     * @param wp_type          ：类型
     * @param wp_source_use    ：账目来源
     * @param wp_saccount_type ：账目使用类型
     * @param wp_remarks       ：备注
     * @return boolean
     */
    public static boolean newWritePen(double wp_amount_money, int wp_type, String wp_source_use, String wp_saccount_type, String wp_remarks) {
        // Creates an entry in the current book dated by Utils.getYearMonthDayDate and saves it;
        // the returned flag is the result of save(), or false if anything threw.
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            WritePenBean bean = new WritePenBean();
            bean.setWp_book_id(SharedPreferenceUtils.getInstance().getBookId());
            // This millisecond timestamp is the value deleteWritePen, updateWritePen,
            // updateWritePenSynchronizationStatus and SynchronizeLedger later match on.
            bean.setWp_timestamp(System.currentTimeMillis());
            bean.setWp_data(Utils.getYearMonthDayDate());
            bean.setWp_amount_money(wp_amount_money);
            bean.setWp_type(wp_type);
            bean.setWp_user_id(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + "");
            bean.setWp_source_use(wp_source_use);
            bean.setWp_saccount_type(wp_saccount_type);
            bean.setWp_remarks(wp_remarks);
            // Status 1 marks the row as created locally; getAllNotSynchronizedWritePenType picks
            // it up because it is not 0.
            bean.setWp_synchronization_status(1);
            return bean.save();
        } catch (Exception e) {
            e.getMessage();
        }
        return false;

    }

    /**
     * 功能描述  新增一笔
     *
     * @param wp_amount_money  ：金额
     * @param wp_type          ：类型
     * @param wp_source_use    ：账目来源
     * @param wp_saccount_type ：账目使用类型
     * @param wp_date          ：手动选择的日期
     * @param book_id          ：帐本id
     * @param wp_remarks       ：备注
     * @return boolean
     */
    public static boolean newWritePen(double wp_amount_money, int wp_type, String wp_source_use, String wp_saccount_type, Date wp_date, String book_id, String wp_remarks) {
        // Same as the overload above, except the caller supplies both the entry date and the book
        // id instead of today and the current book.
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            WritePenBean bean = new WritePenBean();
            bean.setWp_book_id(book_id);
            bean.setWp_timestamp(System.currentTimeMillis());
            bean.setWp_data(wp_date);
            bean.setWp_amount_money(wp_amount_money);
            bean.setWp_type(wp_type);
            bean.setWp_user_id(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + "");
            bean.setWp_source_use(wp_source_use);
            bean.setWp_saccount_type(wp_saccount_type);
            bean.setWp_remarks(wp_remarks);
            bean.setWp_synchronization_status(1);
            return bean.save();
        } catch (Exception e) {
            e.getMessage();
        }
        return false;

    }


    /**
     * 功能描述  删除
     *
     * @param timestamp ：时间戳
     */
    public static void deleteWritePen(long timestamp) {
        try {
            // Deletes every row with this timestamp, whatever its owner or status, rather than
            // setting a status.
            SQLite.delete(WritePenBean.class)
                    .where(WritePenBean_Table.wp_timestamp.eq(timestamp)).execute();

        } catch (Exception e) {
            e.getMessage();
        }


    }


    /**
     * 功能描述  编辑
     *
     * @param wp_timestamp
     * @param wp_amount_money
     * @param wp_type
     * @param wp_source_use
     * @param wp_saccount_type
     * @param wp_book_id
     * @param wp_remarks
     * @param date1
     */
    public static void updateWritePen(long wp_timestamp, double wp_amount_money, int wp_type, String wp_source_use, String wp_saccount_type, String wp_book_id, String wp_remarks, Date date1) {
        try {
            // Overwrites the editable fields of rows with this timestamp, with no owner filter,
            // and sets status 2 so the row counts as not synchronized; wp_timestamp, wp_user_id
            // and user_id are left as they were.
            SQLite.update(WritePenBean.class)
                    .set(WritePenBean_Table.wp_amount_money.eq(wp_amount_money),
                            WritePenBean_Table.wp_type.eq(wp_type), WritePenBean_Table.wp_source_use.eq(wp_source_use),
                            WritePenBean_Table.wp_saccount_type.eq(wp_saccount_type), WritePenBean_Table.wp_book_id.eq(wp_book_id),
                            WritePenBean_Table.wp_remarks.eq(wp_remarks),
                            WritePenBean_Table.wp_data.eq(date1),
                            WritePenBean_Table.wp_synchronization_status.eq(2)
                    )
                    .where(WritePenBean_Table.wp_timestamp.eq(wp_timestamp)).execute();

        } catch (Exception e) {
            e.getMessage();
        }


    }

    /**
     * 功能描述   改变synchronizationStatus状态
     *
     * @param timestamp
     * @param syn
     */
    public static void updateWritePenSynchronizationStatus(long timestamp, int syn) {
        try {
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            // Writes syn unchanged into rows matching both the timestamp and the current owner
            // key, so a row saved under another owner is not touched.
            SQLite.update(WritePenBean.class)
                    .set(WritePenBean_Table.wp_synchronization_status.eq(syn))
                    .where(WritePenBean_Table.wp_timestamp.eq(timestamp), WritePenBean_Table.wp_user_id.eq(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + "")).execute();


        } catch (Exception e) {
            e.getMessage();
        }


    }

    /**
     * 功能描述  查询分组 数据
     *
     * @return java.util.List<com.fensazo.bookkeeping.bean.WritePenBean>
     */
    public static List<WritePenBean> getGrouping(int wp_type, Date date_type, Date date_type_to_data) {
        // The preferences instance is fetched before the try block, so only the queries below are
        // covered by the catch.
        SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
        try {
            List<WritePenBean> list;
            // Only types 0 and 1 add a type filter; any other value, e.g. 2 or -1, returns all
            // types. Results are grouped by wp_source_use, giving one row per source ordered by
            // source name, and in SQLite the other columns come from one row of each group rather
            // than being summed.
            if (wp_type == 0 || wp_type == 1) {
                 list = SQLite.select()
                        .from(WritePenBean.class)
                        .where(WritePenBean_Table.wp_type.is(wp_type),
                                WritePenBean_Table.wp_data.between(date_type).and(date_type_to_data),
                                WritePenBean_Table.wp_user_id.eq(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + ""),
                                WritePenBean_Table.wp_book_id.eq(SharedPreferenceUtils.getInstance().getBookId()),
                                WritePenBean_Table.wp_synchronization_status.notEq(3)
                        ).orderBy(OrderBy.fromNameAlias(NameAlias.of("wp_source_use"))).groupBy(NameAlias.of("wp_source_use")).queryList();
            } else {
                 // Same as the branch above without the wp_type condition.
                 list = SQLite.select()
                        .from(WritePenBean.class)
                        .where(WritePenBean_Table.wp_book_id.eq(SharedPreferenceUtils.getInstance().getBookId()),
                                WritePenBean_Table.wp_user_id.eq(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + ""),
                                WritePenBean_Table.wp_data.between(date_type).and(date_type_to_data),
                                WritePenBean_Table.wp_synchronization_status.notEq(3))
                        .orderBy(OrderBy.fromNameAlias(NameAlias.of("wp_source_use"))).groupBy(NameAlias.of("wp_source_use")).queryList();

            }
            return list;


        } catch (Exception e) {
            e.getMessage();
        }
        return new ArrayList<>();


    }

    /**
     * Merges the given records into the local table one by one, updating an existing row with the
     * same timestamp or inserting a new one, and marks each with status 0.
     */
    public static boolean SynchronizeLedger(List<WritePenHttpBean> wphtbs){
      try {
          SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
          // A null list fails here on size(), which the catch turns into a false result.
          LogUtils.i("得到账单数据" + wphtbs.size() + "条，开始同步。");

          for (int i = 0; i < wphtbs.size(); i++) {
              WritePenHttpBean wphtb = wphtbs.get(i);
              // Looks for an existing row by timestamp alone, across all owners and books.
              List<WritePenBean> list = SQLite.select()
                      .from(WritePenBean.class)
                      .where(WritePenBean_Table.wp_timestamp.is(wphtb.getWp_timestamp()))
                      .orderBy(WritePenBean_Table.wp_data, true).groupBy(NameAlias.of("wp_id")).queryList();
              if (list != null && list.size() > 0) {
                  LogUtils.i("得到账单数据，" + "存在,修改");
                 // The updated row takes the server's user_id but the current local owner key as
                 // wp_user_id, so it becomes visible to the owner-scoped reads above.
                 SQLite.update(WritePenBean.class)
                          .set(WritePenBean_Table.wp_amount_money.eq(wphtb.getWp_amount_money()),
                                  WritePenBean_Table.wp_type.eq(wphtb.getWp_type()),
                                  WritePenBean_Table.wp_source_use.eq(wphtb.getWp_source_use()),
                                  WritePenBean_Table.wp_saccount_type.eq(wphtb.getWp_saccount_type()),
                                  WritePenBean_Table.wp_book_id.eq(wphtb.getBook_id() + ""),
                                  WritePenBean_Table.wp_remarks.eq(wphtb.getWp_remarks()),
                                  WritePenBean_Table.wp_data.eq(Utils.getStringTurnDate(wphtb.getWp_date(),"yyyy-MM-dd HH:mm:ss")),
                                  WritePenBean_Table.wp_user_id.eq(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + ""),
                                  WritePenBean_Table.user_id.eq(wphtb.getUser_id()),
                                  WritePenBean_Table.wp_synchronization_status.eq(0)
                          )
                          .where(WritePenBean_Table.wp_timestamp.eq(wphtb.getWp_timestamp()))
                          .execute();
              } else {
                  LogUtils.i("得到账单数据，" + "不存在，新增");
                  WritePenBean bean = new WritePenBean();
                  // The book id from the record is turned into text to match the String form used
                  // for wp_book_id elsewhere.
                  bean.setWp_book_id(wphtb.getBook_id() + "");
                  bean.setUser_id(wphtb.getUser_id());
                  bean.setWp_timestamp(wphtb.getWp_timestamp());
                  // wp_date arrives as text in the "yyyy-MM-dd HH:mm:ss" pattern and is parsed by
                  // Utils.getStringTurnDate before being stored.
                  bean.setWp_data(Utils.getStringTurnDate(wphtb.getWp_date(),"yyyy-MM-dd HH:mm:ss"));
                  bean.setWp_amount_money(wphtb.getWp_amount_money());
                  bean.setWp_type(wphtb.getWp_type());
                  bean.setWp_user_id(sp.getUserId() == 0 ? CPResourceUtils.getString("appid") : sp.getUserId() + "");
                  bean.setWp_source_use(wphtb.getWp_source_use());
                  bean.setWp_saccount_type(wphtb.getWp_saccount_type());
                  bean.setWp_remarks(wphtb.getWp_remarks());
                  // Status 0 excludes the row from getAllNotSynchronizedWritePenType.
                  bean.setWp_synchronization_status(0);
                  bean.save();

              }


          }
          // True only after every record is processed; the loop runs without a transaction, so a
          // failure part-way returns false while earlier records stay written.
          return true;
      }catch (Exception e){
          // Any exception in the loop ends the merge at that record and leads to the false return.
          e.getMessage();
      }
      return false;

    }




}

/*
 * Stores ledger books locally and tracks which ones still need to go to a server. The four list
 * queries filter rows by an owner id: the SharedPreferenceUtils user id as text, or the resource
 * string "appid" when that id is 0. The writes stamp the same owner id onto the row. Books are
 * addressed by book_timestamp, which for books merged from the server holds the server id. The
 * book_synchronization_status field decides what each query returns: getBookList hides rows with
 * status 2, getSynchronizeLedgerBookList returns rows with any non-zero status, updateBook sets
 * status 1, and SynchronizeLedger writes server books with status 0.
 */
package com.fensazo.bookkeeping.utils.sql;

import com.gtdev5.geetolsdk.mylibrary.util.CPResourceUtils;
import com.fensazo.bookkeeping.bean.BookBean;
import com.fensazo.bookkeeping.bean.BookBean_Table;
import com.fensazo.bookkeeping.bean.BookHttpBean;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class BookUtils {


    /**
     * 新建
     *
     * @param timestamp 时间戳
     * @param BookName  账本名称
     * @param BookType  账本类型
     * @return 是否保存成功
     */
    public static Boolean newAccountBook(long timestamp, String BookName, int BookType, int book_icon_type) {

        try {
            SharedPreferenceUtils share = SharedPreferenceUtils.getInstance();
            BookBean b = new BookBean();
            b.setBook_name(BookName);
            b.setBook_timestamp(timestamp);
            b.setBook_data(Utils.getYearMonthDayDate());
            b.setBook_type(BookType);

            // The owner rule applied here matches the one the list queries filter on. A book saved
            // here stays visible to them only while the stored user id resolves to the same value.
            if (share.getUserId() == 0) {
                b.setBook_user_id(CPResourceUtils.getString("appid"));
            } else {
                b.setBook_user_id(share.getUserId() + "");
            }
            b.setBook_icon_type(book_icon_type);
            // New books start with one user and status 0, which keeps them out of
            // getSynchronizeLedgerBookList until updateBook sets status 1.
            b.setBook_number_users(1);
            b.setBook_synchronization_status(0);
            return b.save();
        } catch (Exception e) {
            // Any exception, including one from reading the preferences or the resource string,
            // makes the method return false.
            String msg = e.getMessage();
            return false;
        }
    }

    /**
     * 根据账本类型从而获取账本列表
     *
     * @param BookType 账本类型
     */
    public static List<BookBean> getBookList(int BookType) {
        List<BookBean> list = new ArrayList<>();

        try {

            SharedPreferenceUtils share = SharedPreferenceUtils.getInstance();
            // Rows with status 2 are excluded, so books deleted locally drop out of this list
            // while they still wait for sync.
            list = SQLite.select().
                    from(BookBean.class)
                    .where(BookBean_Table.book_type.is(BookType),
                            BookBean_Table.book_synchronization_status.notEq(2),
                            BookBean_Table.book_user_id.is(share.getUserId() == 0 ? CPResourceUtils.getString("appid") : share.getUserId() + ""))
                    .orderBy(BookBean_Table.book_data, true)
                    .groupBy(NameAlias.of("book_id"))
                    .queryList();

        } catch (Exception e) {
            String msg = e.getMessage();
        }
        return list;
    }


    /**
     * 获取需要同步的账本
     */
    public static List<BookBean> getSynchronizeLedgerBookList() {
        List<BookBean> list = new ArrayList<>();

        try {

            SharedPreferenceUtils share = SharedPreferenceUtils.getInstance();
            // notEq(0) selects rows with any other status. That covers 1 from updateBook and 2, as
            // well as whatever updateBookSynchronizationStatus has stored.
            list = SQLite.select().
                    from(BookBean.class)
                    .where(BookBean_Table.book_synchronization_status.notEq(0),
                            BookBean_Table.book_user_id.is(share.getUserId() == 0 ? CPResourceUtils.getString("appid") : share.getUserId() + ""))
                    .orderBy(BookBean_Table.book_data, true)
                    .groupBy(NameAlias.of("book_id"))
                    .queryList();

        } catch (Exception e) {
            String msg = e.getMessage();
        }
        return list;
    }

    /**
     * 获取所有账本
     */
    public static List<BookBean> getAllBookList() {
        List<BookBean> list = new ArrayList<>();
        try {
            SharedPreferenceUtils share = SharedPreferenceUtils.getInstance();
            // All books of the current owner are returned, whatever their type or status.
            list = SQLite.select().
                    from(BookBean.class)
                    .where(BookBean_Table.book_user_id.is(share.getUserId() == 0 ? CPResourceUtils.getString("appid") : share.getUserId() + ""))
                    .orderBy(BookBean_Table.book_data, true)
                    .groupBy(NameAlias.of("book_id"))
                    .queryList();
        } catch (Exception e) {
            String msg = e.getMessage();
        }
        return list;
    }

    /**
     * 获取账本详情
     *
     * @param book_timestamp 时间戳
     */
    public static List<BookBean> getTimestampBookList(long book_timestamp) {
        List<BookBean> list = new ArrayList<>();

        try {
            SharedPreferenceUtils share = SharedPreferenceUtils.getInstance();

            // SynchronizeLedger uses this to test whether a server book already exists locally. A
            // match needs both the timestamp and the current owner id.
            list = SQLite.select().
                    from(BookBean.class)
                    .where(BookBean_Table.book_timestamp.is(book_timestamp),
                            BookBean_Table.book_user_id.is(share.getUserId() == 0 ? CPResourceUtils.getString("appid") : share.getUserId() + ""))
                    .orderBy(BookBean_Table.book_data, true)
                    .groupBy(NameAlias.of("book_id"))
                    .queryList();

        } catch (Exception e) {
            String msg = e.getMessage();
        }
        return list;
    }

    /**
     * 修改账本内容
     *
     * @param timestamp 时间戳,
     * @param bookType  类型
     */
    public static boolean updateBook(long timestamp, int bookType, String book_name, int book_icon_type) {
        try {
            // Name, type, icon and owner of the rows with this timestamp are overwritten, and
            // status is set to 1 so that getSynchronizeLedgerBookList picks them up. The method
            // returns true whenever execute() does not throw, even if no row matched.
            SharedPreferenceUtils share = SharedPreferenceUtils.getInstance();
            //同步状态  0 ==未同步  1==需要同步   2==已删除需要同步
            SQLite.update(BookBean.class)
                    .set(BookBean_Table.book_name.eq(book_name),
                            BookBean_Table.book_type.eq(bookType),
                            BookBean_Table.book_user_id.is(share.getUserId() == 0 ? CPResourceUtils.getString("appid") : share.getUserId() + ""),
                            BookBean_Table.book_icon_type.eq(book_icon_type),
                            BookBean_Table.book_synchronization_status.eq(1))
                    .where(BookBean_Table.book_timestamp.eq(timestamp))
                    .execute();
            return true;
        } catch (Exception e) {
            String msg = e.getMessage();
            return false;
        }

    }

    /**
     * 根据时间戳删除账本
     *
     * @param timestamp 时间戳
     */
    public static boolean deleteBook(long timestamp) {
        try {

            // The book rows are deleted first. After that, each record that
            // WritePenUtils.getBookWritePenType returns for the timestamp (passed as a string) is
            // deleted by its own wp_timestamp. If the lookup or one of those deletes throws, the
            // book is already gone and false is returned.
            SQLite.delete(BookBean.class)
                    .where(BookBean_Table.book_timestamp.eq(timestamp))
                    .execute();
            List<WritePenBean> list = WritePenUtils.getBookWritePenType(timestamp + "");
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    WritePenUtils.deleteWritePen(list.get(i).getWp_timestamp());
                }
            }

            return true;
        } catch (Exception e) {
            String msg = e.getMessage();
        }
        return false;
    }

    /**
     * 将后台数据存储到本地
     *
     * @param httpBook 后台账本数据
     */
    public static boolean SynchronizeLedger(List<BookHttpBean> httpBook) {
        try {
            SharedPreferenceUtils share = SharedPreferenceUtils.getInstance();
            // A null list throws here, lands in the catch, and the method returns false.
            LogUtils.i("得到账本数据" + httpBook.size() + "条，开始同步。");
            for (int i = 0; i < httpBook.size(); i++) {
                BookHttpBean http = httpBook.get(i);
                // The server id serves as the local timestamp key, so a book that came from the
                // server earlier is found again under the same value.
                List<BookBean> booklist = getTimestampBookList(http.getId());
                if (booklist != null && booklist.size() > 0) {
                    BookBean bookBean = booklist.get(0);
                    // Only the name is compared. When it differs, the name and owner are rewritten
                    // and the status goes back to 0, while local type and icon stay as they are. A
                    // null local name throws and ends the loop early.
                    if (bookBean.getBook_name().equals(http.getBook_name())) {
                        //相等
                    } else {
                        //不相等
                        SQLite.update(BookBean.class)
                                .set(BookBean_Table.book_name.eq(http.getBook_name()),
                                        BookBean_Table.book_user_id.is(share.getUserId() == 0 ? CPResourceUtils.getString("appid") : share.getUserId() + ""),
                                        BookBean_Table.book_synchronization_status.eq(0))
                                .where(BookBean_Table.book_timestamp.eq((long) http.getId()))
                                .execute();
                    }


                } else {
                    // Server books unknown locally are inserted with status 0, so they stay out of
                    // the sync list. book_date is parsed with the pattern yyyy-MM-dd HH:mm, and
                    // the icon type starts at 0.
                    BookBean bookBean = new BookBean();
                    bookBean.setBook_name(http.getBook_name());
                    bookBean.setBook_timestamp(http.getId());
                    bookBean.setBook_data(Utils.getStringTurnDate(http.getBook_date(), "yyyy-MM-dd HH:mm"));
                    bookBean.setBook_type(http.getBook_type());
                    bookBean.setBook_icon_type(0);
                    if (share.getUserId() == 0) {
                        bookBean.setBook_user_id(CPResourceUtils.getString("appid"));
                    } else {
                        bookBean.setBook_user_id(share.getUserId() + "");
                    }
                    bookBean.setBook_number_users(1);
                    bookBean.setBook_synchronization_status(0);
                    bookBean.save();
                }
            }
            // True is returned only after the whole list has been processed. If an exception
            // occurs partway, the books handled before it stay written and false is returned.
            return true;
        } catch (Exception e) {
            String msg = e.getMessage();
        }
        return false;
    }


    /**
     * 更新账本同步状态
     *
     * @param book_timestamp        时间戳
     * @param synchronizationStatus 同步状态
     */
    public static boolean updateBookSynchronizationStatus(long book_timestamp, int synchronizationStatus) {
        try {
            SharedPreferenceUtils share = SharedPreferenceUtils.getInstance();
            // Stores whatever status the caller passes and stamps the current owner id onto the
            // row. The method returns true unless execute() throws.
            SQLite.update(BookBean.class)
                    .set(BookBean_Table.book_synchronization_status.eq(synchronizationStatus),
                            BookBean_Table.book_user_id.is(share.getUserId() == 0 ? CPResourceUtils.getString("appid") : share.getUserId() + ""))
                    .where(BookBean_Table.book_timestamp.eq(book_timestamp))
                    .execute();
            return true;
        } catch (Exception e) {
            String msg = e.getMessage();
            return false;
        }

    }

}

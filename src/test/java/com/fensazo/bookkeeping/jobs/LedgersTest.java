/*
 * Drives the ledger centre the way a user would, through three books. It adds a personal book and
 * a shared book, then selects one. The home bill list and totals switch to the selected book, and
 * the book is renamed with a new cover and finally deleted. The book id kept in
 * SharedPreferenceUtils is the shared state every step checks. It starts as the first book's id,
 * becomes the selected book's timestamp, and falls back to the first id after the delete. The
 * helpers below open a book's menu dialog and fill in the add-book screen. Each later step relies
 * on the rows and current book left by the step before.
 */
package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.AddBookActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.bean.BookBean;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.BookUtils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** "记账中心" — personal and shared books: add, select (the home list follows), rename/re-cover, delete. */
@RunWith(RobolectricTestRunner.class)
public class LedgersTest extends JobTest {

    @Test
    public void booksAreAddedSelectedRenamedAndDeleted() {
        // Bills are shown per current book, so the first book's id is kept both to place a bill in
        // it and to check that deletion falls back to it.
        ActivityController<MainActivity> main = home("13900000007");
        MainActivity m = main.get();
        String first = SharedPreferenceUtils.getInstance().getBookId();
        // One 9.00 expense on the 1st of this month goes into the first book only. Its total must
        // read 0.00 while another book is current, and 9.00 again once this book is back.
        WritePenUtils.newWritePen(9, 0, "餐饮", "现金", Utils.getStringTurnDate(Utils.getDate("yyyy-MM") + "-01 10:00"), first, "");
        click(m, R.id.main_layout_add_book);
        assertEquals("个人账本", rowText(personal(m), 0, R.id.personal_account_book_item_name));

        // With a single book the delete entry is refused with a toast instead of a confirmation
        // dialog.
        menu(m, 0, R.id.bmd_book_delete);                                      // the only book stays
        assertEquals("最后一个账本不能删除！", ShadowToast.getTextOfLatestToast());

        // Position 1 is the add entry here only because one book exists. After the first add it
        // shifts to position 2.
        tap(personal(m), 1);                                                   // 新增账本
        addBook(m, main, "旅行账本");
        // The shared row opens a dialog first, and its new-book button leads to the same add-book
        // screen as the personal entry.
        tap(rows(m.getWindow().getDecorView(), R.id.main_shared_ledger), 0);   // a shared one: 新建共享账本
        click(ShadowDialog.getLatestDialog().findViewById(R.id.nab_book_new));
        addBook(m, main, "家庭账本");
        assertEquals("旅行账本", rowText(personal(m), 1, R.id.personal_account_book_item_name));
        assertEquals("家庭账本", rowText(rows(m.getWindow().getDecorView(), R.id.main_shared_ledger), 0, R.id.personal_account_book_item_name));

        // After both adds the personal list reads 个人账本 at 0, 旅行账本 at 1 and the add entry at 2.
        // Position 1 therefore targets the new book.
        menu(m, 1, R.id.bmd_book_selected);                                    // select 旅行账本
        String trip = SharedPreferenceUtils.getInstance().getBookId();
        // The current book id is stored as the book's timestamp in text form. That is why it can
        // be parsed back with Long.parseLong to look the book up later.
        assertEquals(BookUtils.getBookList(1).get(1).getBook_timestamp() + "", trip);
        click(m, R.id.main_layout_bill);                                       // the home list follows
        // The new book has no bills, yet the list still reports one row. The month's expense total
        // reads 0.00, not the first book's 9.00.
        assertEquals(1, rows(m.getWindow().getDecorView(), R.id.recent_bill_recycler_view).getAdapter().getItemCount());
        assertEquals("0.00", text(m, R.id.recent_bill_expenditure_amount));

        click(m, R.id.recent_bill_book_management);                            // 账本管理 shows the ledgers
        assertTrue(personal(m).isShown());
        // The edit entry opens the same AddBookActivity, pre-filled with the current name.
        menu(m, 1, R.id.bmd_book_edit);                                        // rename and another cover
        AddBookActivity edit = follow(m, AddBookActivity.class).get();
        assertEquals("旅行账本", text(edit, R.id.add_book_name));
        type(edit, R.id.add_book_name, "出差账本");
        click(edit, R.id.add_book_ll_bg);
        // Cover position 4 is picked so that the stored icon type can be matched to it below.
        tap(rows(edit.getWindow().getDecorView(), R.id.add_book_background), 4);
        click(edit, R.id.add_book_ok);
        assertEquals("修改账本成功", ShadowToast.getTextOfLatestToast());
        back(main);
        assertEquals("出差账本", rowText(personal(m), 1, R.id.personal_account_book_item_name));
        // The book is looked up by the timestamp saved at selection, so the rename must keep that
        // id.
        BookBean renamed = BookUtils.getTimestampBookList(Long.parseLong(trip)).get(0);
        assertEquals(4, renamed.getBook_icon_type());
        assertEquals(1, renamed.getBook_synchronization_status());            // to be uploaded

        menu(m, 1, R.id.bmd_book_delete);                                      // delete the current book
        // Unlike the single-book case, deleting now asks for confirmation in a dialog whose submit
        // button carries out the delete.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fd_submit));
        // Three rows become two: 个人账本 and the add entry.
        assertEquals(2, personal(m).getAdapter().getItemCount());
        assertEquals(first, SharedPreferenceUtils.getInstance().getBookId());  // the first book is current again
        // The local row disappears only after the server has confirmed the delete, so the check
        // polls until the lookup is empty.
        waitFor(() -> BookUtils.getTimestampBookList(Long.parseLong(trip)).isEmpty() ? true : null);  // gone on the server too
        List<BookBean> left = BookUtils.getAllBookList();
        // Two books remain: the first personal book and the shared 家庭账本.
        assertEquals(2, left.size());
        click(m, R.id.main_layout_bill);
        // With the first book current again, its 9.00 bill is counted once more.
        assertEquals("9.00", text(m, R.id.recent_bill_expenditure_amount));
    }

    /**
     * Returns the personal-books list from the main window's view tree.
     */
    private static RecyclerView personal(Activity m) {
        return rows(m.getWindow().getDecorView(), R.id.main_personal_account_book);
    }

    /** Taps a personal book and that entry of its menu. */
    private static void menu(Activity m, int position, int entry) {
        // Tapping a row opens a dialog. It is fetched as the latest dialog, so no other dialog may
        // be shown between the tap and the click.
        tap(personal(m), position);
        Dialog menu = ShadowDialog.getLatestDialog();
        click(menu.findViewById(entry));
    }

    /** On the add-book screen that was opened: a name, the 3rd cover, OK; the backend creates it. */
    private static void addBook(MainActivity m, ActivityController<MainActivity> main, String name) {
        // The add-book screen must already have been started from m, for example by the add entry
        // or the shared dialog, before this is called.
        AddBookActivity add = follow(m, AddBookActivity.class).get();
        type(add, R.id.add_book_name, name);
        click(add, R.id.add_book_ll_bg);
        // Cover position 2 is the third cover.
        tap(rows(add.getWindow().getDecorView(), R.id.add_book_background), 2);
        click(add, R.id.add_book_ok);
        // The screen finishes only after the backend has answered, so the toast is checked after
        // polling.
        waitFor(() -> add.isFinishing() ? true : null);
        assertTrue(ShadowToast.showedToast("账本创建成功"));
        // Returning the main controller to the foreground refreshes the ledger lists that the next
        // assertions read.
        back(main);
    }
}

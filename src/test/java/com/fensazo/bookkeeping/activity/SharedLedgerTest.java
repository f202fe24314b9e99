/*
 * Runs one scenario with two users against the same BackendServer. The admin creates a type-2 book
 * from the last cell of the 记账中心 grid, then reads it back from the local database. The invite
 * screen's QR bitmap is decoded with ZXing and checked against the book's timestamp. Deleting
 * every local book then stands for the friend's empty phone, and the friend joins by feeding the
 * decoded text to the scanner's result. Finally the admin signs in again, opens 成员管理 and removes
 * the friend. Native graphics mode is needed so the QR ImageView holds real pixels to decode.
 */
package com.fensazo.bookkeeping.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.jobs.JobTest;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.BookBean;
import com.fensazo.bookkeeping.bean.MemberManagementBean;
import com.fensazo.bookkeeping.utils.sql.BookUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Shared ledgers: create one, invite by QR code, a second user joins by scanning it, the admin removes them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedLedgerTest extends JobTest {

    @Test
    public void createInviteJoinByScanAndRemoveAMember() throws Exception {
        String admin = "13800000091", friend = "13800000092";
        MainActivity main = home(admin).get();
        RecyclerView shared = bookkeepingCentre(main);
        // The last grid index, itemCount - 1, is the add cell; the dialog it opens offers new-book
        // and join choices.
        row(shared, shared.getAdapter().getItemCount() - 1).performClick(); // 新增账本 → 新建共享账本
        ShadowDialog.getLatestDialog().findViewById(R.id.nab_book_new).performClick();
        AddBookActivity add = follow(main, AddBookActivity.class).get();
        // Type 2 is the same value that getBookList(2) queries below, so the new book is found by
        // that type.
        assertEquals(2, add.getIntent().getIntExtra("type", 0));
        ((EditText) add.findViewById(R.id.add_book_name)).setText("家庭共享");
        add.findViewById(R.id.add_book_ok).performClick();
        // The book reaches the local table only after the server round trip, so the test polls for
        // it.
        idleUntil(() -> !BookUtils.getBookList(2).isEmpty());
        BookBean book = BookUtils.getBookList(2).get(0);
        assertEquals("家庭共享", book.getBook_name());

        // invite: the book's menu → 邀请成员 shows a QR code carrying the server's book id
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 0 of the rebuilt home screen's grid is taken to be the book just created.
        bookMenu(main).findViewById(R.id.bmd_book_invite).performClick();
        Activity invite = follow(main, InvitationJoinActivity.class).get();
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.ij_img)).getDrawable()).getBitmap();
        // getPixels fills the array with ARGB ints row by row, the layout that RGBLuminanceSource
        // expects.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // Only the suffix is checked; for a timestamp of 123, the decoded text must end with &123.
        assertTrue(text.endsWith("&" + book.getBook_timestamp()));

        // the friend: 新增账本 → 扫码加入 (camera allowed) starts the scanner; its result goes back to the home screen
        SQLite.delete(BookBean.class).where().execute();                       // the friend's own phone: no book of the admin's on it
        MainActivity other = home(friend).get();
        // Camera permission is granted first, so choosing scan-to-join starts the scanner without
        // a permission request.
        shadowOf(other.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView grid = bookkeepingCentre(other);
        row(grid, grid.getAdapter().getItemCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.nab_password_join).performClick();
        // waitFor keeps polling until the home screen has started an activity.
        Intent scanner = waitFor(() -> shadowOf(other).getNextStartedActivity());
        assertEquals(ScanActivity.class.getName(), scanner.getComponent().getClassName());
        // The result carries ZXing's own extra keys, so the home screen's result handling reads it
        // as a real scan.
        shadowOf(other).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, text).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        idleUntil(() -> "成功加入".equals(ShadowToast.getTextOfLatestToast()));
        // Two cells means the joined book plus the add cell, on the grid object already open.
        idleUntil(() -> grid.getAdapter().getItemCount() == 2);                // the joined book shows without leaving the tab

        // the admin selects the book and opens 成员管理: two members; removing the friend leaves one
        main = home(admin).get();
        // Selecting the book makes it the current one, which the bill tab's member button then
        // opens.
        bookMenu(main).findViewById(R.id.bmd_book_selected).performClick();
        main.findViewById(R.id.main_layout_bill).performClick();
        // Idling commits the tab's fragment change, so recent_bill_iv_fmw exists before it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.recent_bill_iv_fmw).performClick();
        MemberManagementActivity members = follow(main, MemberManagementActivity.class).get();
        RecyclerView list = members.findViewById(R.id.mm_recycler_view);
        BaseQuickAdapter<MemberManagementBean, ?> adapter = (BaseQuickAdapter<MemberManagementBean, ?>) list.getAdapter();
        // The member list comes from the server asynchronously; the count of 2 is the admin plus
        // the friend.
        idleUntil(() -> adapter.getData().size() == 2);
        // The server's order is not relied on; the row whose tel equals the friend's number is the
        // one removed.
        int at = adapter.getData().get(0).getTel() == Long.parseLong(friend) ? 0 : 1;
        row(list, at).findViewById(R.id.mm_remove_member).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.rm_submit).performClick();
        // The removal completes only after the confirm dialog's request returns, so the test polls
        // for the shorter list.
        idleUntil(() -> adapter.getData().size() == 1);
        List<MemberManagementBean> left = adapter.getData();
        assertEquals(Long.parseLong(admin), left.get(0).getTel());
    }

    /** 记账中心 tab: the shared-ledger grid (its last cell is 新增账本). */
    private static RecyclerView bookkeepingCentre(MainActivity main) {
        main.findViewById(R.id.main_layout_add_book).performClick();
        // Idling commits the tab's fragment change before the grid is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.main_shared_ledger);
    }

    private static Dialog bookMenu(MainActivity main) {
        // Opens the first grid cell's menu dialog and returns it as the latest shown dialog.
        row(bookkeepingCentre(main), 0).performClick();
        return ShadowDialog.getLatestDialog();
    }
}

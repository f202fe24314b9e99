/*
 * Writes three bills on one day into the current book and opens one of them from the home screen's
 * recent-bill list. It then pages through that day in the details pager, edits one bill's amount
 * on the keypad, and deletes another. Finally it checks the stored bills and the home list's day
 * totals. The details controller is kept while the edit screen and the dialog run, so back()
 * returns to the same pager and its pages show the changes. The bill times are the day plus fixed
 * hours, so within the day the order is 餐饮, 工资, 交通.
 */
package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.BillingDetailsActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.activity.WriteAnAccountActivity;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Bill details (and the keypad's edit path): tap a bill → its day's bills page by page → modify one, delete one. */
@RunWith(RobolectricTestRunner.class)
public class BillDetailsTest extends JobTest {

    @Test
    public void aDaysBillsArePagedModifiedAndDeleted() throws Exception {
        ActivityController<MainActivity> main = home("13900000003");
        // This is always the first of the current month, so all three bills fall on one day of
        // this month.
        String day = Utils.getDate("yyyy-MM") + "-01";
        String book = SharedPreferenceUtils.getInstance().getBookId();
        WritePenUtils.newWritePen(30, 0, "餐饮", "现金", Utils.getStringTurnDate(day + " 10:00"), book, "午饭");
        Thread.sleep(2);                                                     // a bill is known by its timestamp
        WritePenUtils.newWritePen(100, 1, "工资", "银行卡", Utils.getStringTurnDate(day + " 12:00"), book, "");
        Thread.sleep(2);                                                     // a bill is known by its timestamp
        WritePenUtils.newWritePen(12, 0, "交通", "现金", Utils.getStringTurnDate(day + " 18:00"), book, "打车");
        // Pulls to refresh so the home list reloads the bills just written.
        pull(main.get().findViewById(R.id.recent_bill_smartrefreshlayout));

        RecyclerView list = rows(main.get().getWindow().getDecorView(), R.id.recent_bill_recycler_view);
        // Position 0 is the day's summary row, whose totals are read at the end, so the bills
        // start at position 1.
        click(list.findViewHolderForAdapterPosition(2).itemView);            // 工资, the day's 2nd bill
        ActivityController<BillingDetailsActivity> details = follow(main.get(), BillingDetailsActivity.class);
        BillingDetailsActivity d = details.get();
        assertEquals(day, text(d, R.id.billing_details_selected_date));
        // "2" of "/3" means the tapped bill's place within its day, out of the day's bill count.
        assertEquals("2", text(d, R.id.billing_details_selected));
        assertEquals("/3", text(d, R.id.billing_details_total));
        ViewPager pager = d.findViewById(R.id.billing_details_viewpager);
        // Pages count from 0, so item 2 is the third bill.
        pager.setCurrentItem(2);                                              // swipe on to the 3rd
        idle();
        assertEquals("3", text(d, R.id.billing_details_selected));
        // Pages are found by category, because the pager's child order need not follow page order.
        View page = page(pager, "交通");
        assertEquals("-12.00", text(page, R.id.bd_vp_amount));
        assertEquals("打车", text(page, R.id.bd_vp_remarks));
        assertEquals("个人账本", text(page, R.id.bd_vp_book_name));

        click(page.findViewById(R.id.bd_vp_edit));                            // modify: the bill on the keypad
        WriteAnAccountActivity edit = follow(d, WriteAnAccountActivity.class).get();
        assertEquals("修改账单", text(edit, R.id.an_account_tv_title));
        // The keypad starts from the stored amount. Three deletes turn 12.0 into 12., then 12,
        // then 1, and the 8 key makes it 18.
        assertEquals("12.0", text(edit, R.id.keyboard_tv_value));
        for (int key : new int[]{R.id.keyboard_tv_delete, R.id.keyboard_tv_delete, R.id.keyboard_tv_delete, R.id.keyboard_tv_8}) {
            click(edit, key);
        }
        click(edit, R.id.keyboard_tv_ok);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        back(details);
        // The page is looked up again after the return and now shows the new amount.
        assertEquals("-18.00", text(page(pager, "交通"), R.id.bd_vp_amount));

        click(page(pager, "工资").findViewById(R.id.bd_vp_delete));             // delete, confirmed
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Deleting asks for confirmation first, and fd_submit confirms it.
        click(confirm.findViewById(R.id.fd_submit));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Three bills minus the deleted one leaves 2.
        assertEquals("/2", text(d, R.id.billing_details_total));

        click(d, R.id.billing_details_iv_return);
        back(main);
        List<WritePenBean> bills = WritePenUtils.getAllWritePenType();
        assertEquals(2, bills.size());
        // The second of the two remaining bills is the edited one, now 18.
        assertEquals(18, bills.get(1).getWp_amount_money(), 0);
        assertEquals(2, bills.get(1).getWp_synchronization_status());       // modified: to be uploaded again
        // The list now has three rows: the day row and its two remaining bills.
        assertEquals(3, list.getAdapter().getItemCount());
        rows(main.get().getWindow().getDecorView(), R.id.recent_bill_recycler_view);
        // The day row's totals are 30 + 18 = 48 in expenses and 0 in income, because the wage bill
        // was deleted.
        assertEquals("48", rowText(list, 0, R.id.recen_bill_lvo_expenditure_amount));
        assertEquals("0", rowText(list, 0, R.id.recen_bill_lvo_income_amount));
    }

    /** The page of the pager that shows that category. */
    private static View page(ViewPager pager, String category) {
        // Only pages the pager currently holds as children are searched. ViewPager keeps just the
        // current page and its neighbours, so the wanted page must be near the current one.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (category.equals(text(page, R.id.bd_vp_name))) {
                return page;
            }
        }
        throw new AssertionError("no page of " + category);
    }

    /**
     * Reads the text of a TextView by id under v. It throws if the id is missing or is not a
     * TextView.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}

/*
 * Follows one income bill from the centre button through the keypad, the account popup and the
 * date picker, to storage and onto the home list. It first checks that OK with no amount is
 * refused. It then picks an expense tile, switches to income, and types 12.5 with 微信 as the
 * account, the 1st of this month as the date, and a remark. The stored bill must carry exactly
 * those values, plus 工资 as the first income category and the current book's id. Home must then
 * show that day's header and the bill under it.
 */
package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.activity.WriteAnAccountActivity;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Centre button → write a bill on the keypad → it is stored for the current book and listed at home. */
@RunWith(RobolectricTestRunner.class)
public class WriteBillTest extends JobTest {

    @Test
    public void anIncomeTypedOnTheKeypadIsStoredAndListedAtHome() {
        ActivityController<MainActivity> main = home("13900000001");
        click(main.get(), R.id.main_layout_bookkeeping);
        WriteAnAccountActivity write = follow(main.get(), WriteAnAccountActivity.class).get();

        // With no amount typed, the done button shows a toast and keeps the screen open.
        click(write, R.id.an_account_carry_out);            // nothing typed yet: the code's own refusal
        assertEquals("金额不能为零", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());

        RecyclerView tiles = rows(write.getWindow().getDecorView(), R.id.an_account_recyclerview);
        assertEquals("运动", rowText(tiles, 7, R.id.write_account_aategory_item_name));
        // 运动 is an expense tile at position 7. Switching to income afterwards shows whether that
        // expense choice leaks into the stored category.
        click(tiles.findViewHolderForAdapterPosition(7).itemView);          // an expense tile, then: it is income
        click(write, R.id.an_account_income);
        rows(write.getWindow().getDecorView(), R.id.an_account_recyclerview);
        // The income list has seven tiles at positions 0 to 6, so position 7 is the add tile.
        assertEquals("添加", rowText(tiles, 7, R.id.write_account_aategory_item_name));   // 7 income tiles, then 添加
        for (int key : new int[]{R.id.keyboard_tv_1, R.id.keyboard_tv_2, R.id.keyboard_tv_point, R.id.keyboard_tv_5}) {
            click(write, key);
        }
        // The keys 1, 2, point and 5 build the amount "12.5" in the order clicked.
        assertEquals("12.5", text(write, R.id.keyboard_tv_value));
        assertEquals("OK", text(write, R.id.keyboard_tv_ok));

        click(write, R.id.keyboard_tv_money_type);         // the account popup
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView accounts = rows(popup, R.id.asb_item_recyclerview);
        // 微信 is the third account row, at position 2, in the popup list.
        assertEquals("微信", rowText(accounts, 2, R.id.asb_item_adapter_name));
        click(accounts.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("微信", text(write, R.id.keyboard_tv_money_type));

        click(write, R.id.keyboard_ll_date);                // the date picker: the 1st of this month
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.cdp_day)).setValue(1);
        click(picker.findViewById(R.id.cdp_confirm));
        type(write, R.id.keyboard_et_remarks, "加班费");
        click(write, R.id.keyboard_tv_ok);
        // With a valid amount the OK key stores the bill and finishes the screen.
        assertTrue(write.isFinishing());

        back(main);
        List<WritePenBean> bills = WritePenUtils.getAllWritePenType();
        assertEquals(1, bills.size());
        WritePenBean bill = bills.get(0);
        assertEquals(12.5, bill.getWp_amount_money(), 0);
        assertEquals(1, bill.getWp_type());
        // The income switch selects the first income tile, 工资. The expense tile chosen earlier is
        // not kept.
        assertEquals("工资", bill.getWp_source_use());        // the first income tile, not 运动
        assertEquals("微信", bill.getWp_saccount_type());
        assertEquals("加班费", bill.getWp_remarks());
        assertEquals(SharedPreferenceUtils.getInstance().getBookId(), bill.getWp_book_id());
        String day = Utils.getDate("yyyy-MM") + "-01";
        // Only the day part of the stored date is compared, against the 1st of the current month.
        assertEquals(day, Utils.getDateTurnString(bill.getWp_data(), "yyyy-MM-dd"));

        RecyclerView home = rows(main.get().getWindow().getDecorView(), R.id.recent_bill_recycler_view);
        assertEquals(2, home.getAdapter().getItemCount());  // the day, and its bill under it
        // The header shows the amount as typed, "12.5", while the bill row below formats it to two
        // decimals.
        assertEquals("12.5", rowText(home, 0, R.id.recen_bill_lvo_income_amount));
        assertEquals("工资", rowText(home, 1, R.id.recen_bill_lv1_category_remarks));
        assertEquals("12.50", rowText(home, 1, R.id.recen_bill_lv1_category_amount));
    }
}

/*
 * Writes three bills on two accounts, opens the asset steward from the personal centre, and checks
 * the overall totals and the rows for each account. The bills are written straight through
 * WritePenUtils before the steward is opened, so the steward reads them when it starts.
 */
package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.AssetStewardActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** 我的 → 资产管家 lists each account with the income, expense and balance of its bills, and the totals. */
@RunWith(RobolectricTestRunner.class)
public class AssetStewardJobTest extends JobTest {

    @Test
    public void accountsShowTheirBillTotals() {
        MainActivity main = personalCentre().get();
        // The arguments are amount, kind, category and account. As the totals below show, kind 1
        // is income and kind 0 is expense.
        WritePenUtils.newWritePen(100, 1, "工资", "微信", "");
        WritePenUtils.newWritePen(30.5, 0, "餐饮", "微信", "");
        WritePenUtils.newWritePen(20, 0, "交通", "现金", "");

        AssetStewardActivity steward = open(main, R.id.personsl_center_account, AssetStewardActivity.class).get();
        // The totals animate, so the main looper is advanced three seconds of fake time to let
        // them reach their final values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the totals count up
        // Income of 100.00 minus expenses of 30.50 + 20.00 = 50.50 leaves 49.50.
        assertEquals("49.50", text(steward.findViewById(R.id.asset_steward_total_assets)));
        assertEquals("100.00", text(steward.findViewById(R.id.asset_steward_total_revenue)));
        assertEquals("50.50", text(steward.findViewById(R.id.asset_steward_total_expenses)));

        RecyclerView rv = rows(steward.getWindow().getDecorView(), R.id.asset_steward_recycler_view);
        assertEquals(5, rv.getAdapter().getItemCount()); // 现金 支付宝 微信 银行卡 信用卡
        View wechat = row(rv, "微信");
        // WeChat has 100.00 in and 30.50 out, leaving 69.50. Cash has only the 20.00 expense, so
        // its balance is -20.00.
        assertEquals("69.50", text(wechat.findViewById(R.id.asi_amount)));
        assertEquals("100.00", text(wechat.findViewById(R.id.asi_income)));
        assertEquals("30.50", text(wechat.findViewById(R.id.asi_expenditure)));
        assertEquals("-20.00", text(row(rv, "现金").findViewById(R.id.asi_amount)));
    }

    /**
     * Matches a row by the text of its name view, but only among the children laid out right now,
     * so a row scrolled off screen is not found. It throws instead of returning null, so a missing
     * account fails the test with its name.
     */
    static View row(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (name.equals(text(child.findViewById(R.id.asi_name)))) {
                return child;
            }
        }
        throw new AssertionError("no row " + name);
    }
}

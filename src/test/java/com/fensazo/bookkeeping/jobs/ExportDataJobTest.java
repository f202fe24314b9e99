/*
 * Tests exporting bills to a spreadsheet. It signs in, creates a second ledger 旅行账本 and writes one
 * bill in the first ledger and three in the new one on days −3, −2 and −1. It picks the new ledger
 * from the popup, sets the range to days −3 through −2 on the date wheels, grants storage access
 * and exports. It then reads the shared .xls with jxl: a header and two rows, leaving out the
 * other ledger's bill and the bill from the day after the range.
 */
package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.ExportDataActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.sql.BookUtils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import jxl.Sheet;
import jxl.Workbook;

/**
 * 我的 → 导出账单: a signed-in user (the book choice needs it) picks a book and a date range; the .xls handed to
 * the share sheet holds that book's bills of those days and none of the day after.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportDataJobTest extends JobTest {

    @Test
    public void chosenBookAndDaysGoToTheSharedSheet() throws Exception {
        MainActivity main = home("13800000001").get();
        // The new ledger's id is a timestamp; its string form, trip + "", is what the bills are
        // filed under.
        long trip = System.currentTimeMillis() + 1;
        Thread.sleep(5);
        BookUtils.newAccountBook(trip, "旅行账本", 1, 0);
        String first = SharedPreferenceUtils.getInstance().getBookId();
        // This bill falls inside the range but belongs to the first ledger, so the export must
        // leave it out.
        WritePenUtils.newWritePen(7, 0, "餐饮", "现金", day(-2, 12), first, "其它账本");
        WritePenUtils.newWritePen(12, 0, "餐饮", "现金", day(-3, 10), trip + "", "早饭");
        // At 23:30 on the end day, this bill checks that the whole last day is included.
        WritePenUtils.newWritePen(30, 1, "工资", "微信", day(-2, 23), trip + "", "");
        // At 08:30 the day after the end, this bill must be left out.
        WritePenUtils.newWritePen(99, 0, "购物", "现金", day(-1, 8), trip + "", "结束后一天");

        ExportDataActivity export = fromPersonalCentre(main, R.id.personsl_center_ll_export_data, ExportDataActivity.class);
        click(export, R.id.ed_choose_book);
        RecyclerView books = rows(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                R.id.choose_book_item_recyclerview);
        // The popup's second row is taken as 旅行账本; the label check that follows confirms the
        // choice.
        books.getChildAt(1).performClick();
        assertEquals("旅行账本", text(export.findViewById(R.id.ed_choose_book_tv)));
        pickDay(export, R.id.ed_starting_time, -3);
        pickDay(export, R.id.ed_end_time, -2);

        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(export, R.id.ed_export);
        Intent share = shadowOf(export).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/vnd.ms-excel", share.getType());
        Uri xls = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.fensazo.bookkeeping.fileprovider", xls.getAuthority());
        // The share URI's path begins with /external/; stripping it leaves a path under the
        // external storage root.
        File file = new File(Environment.getExternalStorageDirectory(), xls.getPath().replaceFirst("^/external/", ""));
        Sheet sheet = Workbook.getWorkbook(file).getSheet(0); // file_paths.xml: "external" is the storage root
        assertEquals(3, sheet.getRows()); // the header and the two bills of the chosen days
        assertEquals("餐饮|12|支出|现金|旅行账本|早饭", row(sheet, 1));
        assertEquals("工资|30|收入|微信|旅行账本|", row(sheet, 2));
    }

    /**
     * Returns a local time offset days from today at hour:30.
     */
    private static Date day(int offset, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 30);
        return c.getTime();
    }

    /** Opens the date picker, scrolls year, month and day to today + offset, confirms. */
    private static void pickDay(ExportDataActivity export, int field, int offset) {
        click(export, field);
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        scroll(picker.findViewById(R.id.cdp_year), c.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so 1 is added to get a month from 1 to 12.
        scroll(picker.findViewById(R.id.cdp_month), c.get(Calendar.MONTH) + 1);
        scroll(picker.findViewById(R.id.cdp_day), c.get(Calendar.DAY_OF_MONTH));
        picker.findViewById(R.id.cdp_confirm).performClick();
        idle();
    }

    private static void scroll(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        // NumberPicker.setValue does not call the change listener, so the listener is called by
        // hand with the old and new values.
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private static String row(Sheet sheet, int r) {
        StringBuilder s = new StringBuilder();
        // Columns 0–4 and 6 are joined with |; column 5 is skipped.
        for (int col : new int[]{0, 1, 2, 3, 4, 6}) {
            s.append(col == 0 ? "" : "|").append(sheet.getCell(col, r).getContents());
        }
        return s.toString();
    }
}

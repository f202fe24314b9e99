package com.fensazo.bookkeeping.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fensazo.bookkeeping.bean.WritePenBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import jxl.Sheet;
import jxl.Workbook;

/** The .xls export as ExportDataActivity makes it: the header row, then one row per bill; read back with jxl. */
@RunWith(RobolectricTestRunner.class)
public class ExcelUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static WritePenBean bill(double amount, int type, String category, String account, String date, String remarks) {
        WritePenBean b = new WritePenBean();
        b.setWp_amount_money(amount);
        b.setWp_type(type);
        b.setWp_source_use(category);
        b.setWp_saccount_type(account);
        b.setWp_data(Utils.getStringTurnDate(date, "yyyy-MM-dd HH:mm"));
        b.setWp_remarks(remarks);
        return b;
    }

    @Test
    public void billsAreWrittenUnderTheHeaderAndReadBack() throws Exception {
        String path = new File(folder.getRoot(), "bills.xls").getPath();
        String[] rowsName = {"用途来源", "金额", "账单类型", "账户类型", "账本名称", "创建时间", "备注"};

        ExcelUtil.initExcel(path, rowsName);
        boolean ok = ExcelUtil.writePenListToExcel(RuntimeEnvironment.getApplication(), Arrays.asList(
                bill(25.5, 0, "餐饮", "现金", "2026-03-01 12:30", "午饭"),
                bill(8000, 1, "工资", "银行卡", "2026-03-05 09:00", null)), path, "个人账本");

        assertTrue(ok);
        Workbook workbook = Workbook.getWorkbook(new File(path));
        Sheet sheet = workbook.getSheet(0);
        assertEquals(3, sheet.getRows());
        for (int col = 0; col < rowsName.length; col++) {
            assertEquals(rowsName[col], sheet.getCell(col, 0).getContents());
        }
        assertEquals(Arrays.asList("餐饮", "25.5", "支出", "现金", "个人账本", "2026-03-01 12:30", "午饭"), row(sheet, 1));
        assertEquals(Arrays.asList("工资", "8000", "收入", "银行卡", "个人账本", "2026-03-05 09:00", ""), row(sheet, 2));
        workbook.close();
    }

    private static java.util.List<String> row(Sheet sheet, int r) {
        java.util.List<String> cells = new java.util.ArrayList<>();
        for (int col = 0; col < 7; col++) {
            cells.add(sheet.getCell(col, r).getContents());
        }
        return cells;
    }
}

/*
 * Exports bill records to an .xls workbook with JXL in two steps. initExcel creates the file with
 * one sheet and a bold grey header row. writePenListToExcel later reopens that file, copies it
 * into a writable workbook and appends one row per record after the existing rows. initExcel must
 * run first for a path, because the writer reads sheet 0 of an existing file. Errors are logged
 * rather than thrown.
 */
package com.fensazo.bookkeeping.utils;

import android.content.Context;

import com.fensazo.bookkeeping.bean.WritePenBean;

import java.io.File;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * 导出账单到 Excel（.xls）
 */
public class ExcelUtil {
    /**
     * The same settings are used for reading and writing, so text round-trips with one encoding.
     */
    private static final String UTF8_ENCODING = "UTF-8";
    private static final String SHEET_NAME = "账单";

    private static WorkbookSettings settings() {
        WorkbookSettings setEncode = new WorkbookSettings();
        setEncode.setEncoding(UTF8_ENCODING);
        return setEncode;
    }

    /**
     * 新建表格，写入表头
     *
     * @param fileName 文件路径
     * @param colName  表头
     */
    public static void initExcel(String fileName, String[] colName) {
        WritableWorkbook workbook = null;
        try {
            // createWorkbook replaces any file already at this path, which discards earlier
            // exports.
            workbook = Workbook.createWorkbook(new File(fileName), settings());
            WritableSheet sheet = workbook.createSheet(SHEET_NAME, 0);
            WritableFont font = new WritableFont(WritableFont.ARIAL, 12, WritableFont.BOLD);
            WritableCellFormat headFormat = new WritableCellFormat(font);
            headFormat.setBackground(Colour.GRAY_25);
            for (int col = 0; col < colName.length; col++) {
                sheet.addCell(new Label(col, 0, colName[col], headFormat));
                // Every header column gets the same width of 18.
                sheet.setColumnView(col, 18);
            }
            workbook.write();
        } catch (Exception e) {
            LogUtils.i("错误警告" + e.toString());
        } finally {
            close(workbook);
        }
    }

    /**
     * 在表头之后写入账单：用途来源、金额、账单类型、账户类型、账本名称、创建时间、备注
     *
     * @return 是否写入成功
     */
    public static boolean writePenListToExcel(Context context, List<WritePenBean> objList, String fileName, String bookName) {
        // A null or empty list returns false without opening the file.
        if (objList == null || objList.size() <= 0) {
            return false;
        }
        WritableWorkbook writeBook = null;
        Workbook workbook = null;
        try {
            File file = new File(fileName);
            workbook = Workbook.getWorkbook(file, settings());
            // A read workbook cannot be edited, so it is copied into a writable workbook aimed at
            // the same file. The read workbook is closed only in finally, after the writable one
            // has been written and closed.
            writeBook = Workbook.createWorkbook(file, workbook, settings());
            WritableSheet sheet = writeBook.getSheet(0);
            // getRows counts the rows already present, including the header, so it is also the
            // index of the first new row. Right after initExcel it is 1.
            int row = sheet.getRows();
            for (WritePenBean bean : objList) {
                sheet.addCell(new Label(0, row, text(bean.getWp_source_use())));
                sheet.addCell(new jxl.write.Number(1, row, bean.getWp_amount_money()));
                // Only type 1 is written as income; every other value is written as expense.
                sheet.addCell(new Label(2, row, bean.getWp_type() == 1 ? "收入" : "支出"));
                sheet.addCell(new Label(3, row, text(bean.getWp_saccount_type())));
                sheet.addCell(new Label(4, row, text(bookName)));
                // A null date leaves the cell empty instead of failing the whole export.
                sheet.addCell(new Label(5, row, bean.getWp_data() == null ? ""
                        : Utils.getDateTurnString(bean.getWp_data(), "yyyy-MM-dd HH:mm")));
                sheet.addCell(new Label(6, row, text(bean.getWp_remarks())));
                row++;
            }
            writeBook.write();
            return true;
        } catch (Exception e) {
            LogUtils.i("错误警告" + e.toString());
            return false;
        } finally {
            close(writeBook);
            if (workbook != null) {
                workbook.close();
            }
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /**
     * Closing can throw; the error is logged so that callers' finally blocks continue.
     */
    private static void close(WritableWorkbook workbook) {
        if (workbook != null) {
            try {
                workbook.close();
            } catch (Exception e) {
                LogUtils.i("错误警告" + e.toString());
            }
        }
    }
}

/*
 * Lets the user pick a date range and one account book, writes that book's entries in the range to
 * a new .xls file under external storage, and offers the file through a share intent. init sets
 * both dates to today, builds the two date pickers and preselects the first book. The picker
 * callbacks and the book popup update the shared fields startingTime, endTime and timestampBookId.
 * The export click checks the range and queries WritePenUtils. Only when rows come back does it
 * request runtime permissions, whose grant callback runs setExport to build and share the
 * spreadsheet.
 */
package com.fensazo.bookkeeping.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.adapter.ChooseBookAdapter;
import com.fensazo.bookkeeping.bean.BookBean;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.ExcelUtil;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.BookUtils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;
import com.fensazo.bookkeeping.widget.datepicker.CustomDatePicker;
import com.fensazo.bookkeeping.widget.datepicker.DateFormatUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * 导出数据  页面
 */

public class ExportDataActivity extends BaseActivity {

    /**
     * ButterKnife fills these views in init, so they are null until ButterKnife.bind has run and
     * must not be touched before then.
     */
    @BindView(R.id.ed_iv_return)
    ImageView edIvReturn;
    @BindView(R.id.ed_date)
    TextView edDate;
    @BindView(R.id.ed_title)
    RelativeLayout edTitle;
    @BindView(R.id.ed_starting_time_tv)
    TextView edStartingTimeTv;
    @BindView(R.id.ed_starting_time)
    RelativeLayout edStartingTime;
    @BindView(R.id.ed_end_time_tv)
    TextView edEndTimeTv;
    @BindView(R.id.ed_end_time)
    RelativeLayout edEndTime;
    @BindView(R.id.ed_choose_book_tv)
    TextView edChooseBookTv;
    @BindView(R.id.ed_choose_book)
    RelativeLayout edChooseBook;
    @BindView(R.id.ed_ll)
    LinearLayout edLl;
    @BindView(R.id.ed_export)
    Button edExport;
    /**
     * Books loaded once in init; chooseBook reads this list, so books added while the screen is
     * open do not appear in it.
     */
    private List<BookBean> bookList;
    /**
     * The selected book's getBook_timestamp value, used as its id in the export query. It stays 0
     * if init found no books and none is chosen later.
     */
    private long timestampBookId;
    /**
     * One picker for each end of the range; both are built in initDatePicker and shown with the
     * current string value.
     */
    private CustomDatePicker mDatePickerStartingTime;
    private CustomDatePicker mDatePickerExport;
    /**
     * Range ends kept as yyyy-MM-dd strings, because the comparison, the query parsing and the
     * pickers' show calls all use that form.
     */
    private String startingTime;
    private String endTime;

    @Override
    protected void init() {
        setContentView(R.layout.activity_export_data);
        ButterKnife.bind(this);
        // Both dates must be set before initDatePicker, which reads startingTime and endTime to
        // build the pickers' upper limits.
        startingTime = Utils.getDate("yyyy-MM-dd");
        endTime = Utils.getDate("yyyy-MM-dd");
        initDatePicker();
        bookList = BookUtils.getAllBookList();
        // With an empty or null list, no book is preselected, the label keeps its layout text and
        // timestampBookId stays 0.
        if (bookList != null && bookList.size() > 0) {
            timestampBookId = bookList.get(0).getBook_timestamp();
            edChooseBookTv.setText(bookList.get(0).getBook_name());
        }
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * id is a color string passed to Color.parseColor, which throws on a value it cannot parse.
     * The export button's background must be a GradientDrawable or the cast below fails.
     */
    @Override
    protected void setStatusColor(boolean isDark, String id) {
        setSlidr();
        //导出
        ((GradientDrawable)(edExport.getBackground())).setColor(Color.parseColor(id));
        //title
        edTitle.setBackgroundColor(Color.parseColor(id));

        // isDark picks black text and the dark arrow for a light title color, and white text and
        // the light arrow otherwise.
        if (isDark) {
            edDate.setTextColor(getResources().getColor(R.color.black));
            edIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            edDate.setTextColor(getResources().getColor(R.color.white));
            edIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    @OnClick({R.id.ed_iv_return, R.id.ed_starting_time, R.id.ed_end_time, R.id.ed_choose_book, R.id.ed_export})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_iv_return:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                this.finish();
                break;
            case R.id.ed_starting_time:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                // 日期格式为yyyy-MM-dd
                mDatePickerStartingTime.show(startingTime);
                break;
            case R.id.ed_end_time:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                mDatePickerExport.show(endTime);
                break;
            case R.id.ed_choose_book:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                chooseBook();
                break;
            case R.id.ed_export:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                // A comparison result of exactly 1 blocks the export with a toast; any other
                // result goes on to build the query.
                int CompareSize = Utils.getTimeCompareSize(startingTime, endTime, "yyyy-MM-dd");
                if (CompareSize == 1) {
                    toast("\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u5c0f\u4e8e\u5f00\u59cb\u65f6\u95f4");
                } else {
                    Date formatStartingTime = Utils.getStringTurnDate(startingTime, "yyyy-MM-dd");
                    // The upper bound given to the query is endTime after Utils.getTheDateNext,
                    // not endTime itself, so the end day's entries can fall inside the range.
                    String nextEndTime = Utils.getTheDateNext(endTime, 3, true);
                    Date formatEndTime = Utils.getStringTurnDate(nextEndTime, "yyyy-MM-dd");
                    LogUtils.i(timestampBookId + "");
                    // The book id is passed as the decimal string of the timestamp, for example 0
                    // becomes "0".
                    List<WritePenBean> writePenList = WritePenUtils.getWritePenTypeBookID(timestampBookId + "", formatStartingTime, formatEndTime);
                    // Permissions are requested only when there is something to export, so an
                    // empty result never prompts the user.
                    if (writePenList != null && writePenList.size() > 0) {
                        getReadAndWritePermission(this,writePenList);
                    } else {
                        toast("\u6ca1\u6709\u6570\u636e\u53ef\u4ee5\u5bfc\u51fa");
                    }
                }
                break;
        }
    }
    /**
     * Asks for camera and external storage read/write at runtime. The rationale step defers to
     * showFailDialog, a grant runs setExport with the same list, and a denial shows a toast.
     */
    public   void getReadAndWritePermission(Context context, final List<WritePenBean> writePenList ){
        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale((rationaleContext, permissions, executor) -> showFailDialog(executor))
                .onGranted(permissions -> setExport(writePenList))
                .onDenied(permissions -> toast("\u6743\u9650\u8bf7\u6c42\u5931\u8d25"))
                .start();
    }
    /**
     * Explains the permission request and lets the user resume it through executor.execute or
     * abandon it through executor.cancel. The dialog is not cancelable, so one of the two buttons
     * must be pressed.
     */
    private void showFailDialog(final RequestExecutor executor) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        final AlertDialog dialog;
        View v = LayoutInflater.from(this).inflate(R.layout.tanchuang_view, null);
        builder.setView(v);
        builder.setCancelable(false);
        // show() returns the dialog before the listeners are attached, so both click handlers can
        // dismiss the instance they belong to.
        dialog = builder.show();

        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickSoundEffectUtils.getInstance(ExportDataActivity.this).PlayClick();
                executor.cancel();
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickSoundEffectUtils.getInstance(ExportDataActivity.this).PlayClick();
                executor.execute();
                dialog.dismiss();
            }
        });

    }
    private void setExport(List<WritePenBean> writePenList){
        try {
            // Output goes to a Bookkeeping folder at the external storage root. The mkdirs and
            // createNewFile results are not checked, and a failure shows up only later as an
            // exception or a false write result.
            String dbDirPah = Environment.getExternalStorageDirectory() + "/Bookkeeping";
            File filePath = new File(dbDirPah);
            if (!filePath.exists()) {
                filePath.mkdirs();// 创建文件夹
            }
            // The file name is the current time in milliseconds plus .xls, so each export makes a
            // new file instead of overwriting an earlier one.
            String filePathStr = dbDirPah + "/" + System.currentTimeMillis() + ".xls";
            File file = new File(filePathStr);
            if (!file.exists()) {
                file.createNewFile();
            }
            // Seven header titles are written as the first row by initExcel, before
            // writePenListToExcel appends the rows under the book name shown in the label.
            String[] rowsName = new String[]{"\u7528\u9014\u6765\u6e90", "\u91d1\u989d", "\u8d26\u5355\u7c7b\u578b", "\u8d26\u6237\u7c7b\u578b", "\u8d26\u672c\u540d\u79f0", "\u521b\u5efa\u65f6\u95f4", "\u5907\u6ce8"};
            ExcelUtil.initExcel(filePathStr, rowsName);
            Boolean isAddSucc = ExcelUtil.writePenListToExcel(this,writePenList, filePathStr, edChooseBookTv.getText().toString());
            if (isAddSucc){

                Uri u = null;
                File filePaths = new File(filePathStr);
                // The file is checked again before sharing, and the method returns with a long
                // toast if it is missing.
                if(!filePaths.exists()) {
                    ToastUtils.showLongToast("\u6587\u4ef6\u4e0d\u5b58\u5728");
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);//设置分享行为
                // From Android N a content URI from FileProvider is used, and its authority string
                // must match the provider declared for the app. The grant flags let the receiving
                // app open it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    u = FileProvider.getUriForFile(this,"com.fensazo.bookkeeping.fileprovider", filePaths);
                    //给目标应用一个临时授权
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION|Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, u);
                } else {
                    // Before Android N a plain file URI is shared and needs no grant flags.
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(filePaths));
                }

                intent.setType("application/vnd.ms-excel");
                startActivity(intent);

            }else {
                toast("\u5bfc\u51fa\u6570\u636e\u5931\u8d25");
            }
        }catch (Exception e){
            e.getMessage();
            toast("\u5bfc\u51fa\u6570\u636e\u5931\u8d25");
        }

    }

    private void initDatePicker() {
        // Both pickers span from 2009-01-01 to today, because startingTime and endTime both hold
        // today's date when this runs, so no future date can be picked.
        long beginTimestamp = DateFormatUtils.str2Long("2009-01-01", false);
        long endTimestamp = Utils.stringTransitTimeStamp(startingTime, "yyyy-MM-dd");
        edStartingTimeTv.setText(DateFormatUtils.long2Str(endTimestamp, false));
        edEndTimeTv.setText(DateFormatUtils.long2Str(endTimestamp, false));

        //开始日期
        mDatePickerStartingTime = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The chosen timestamp is stored back as a date string in the same form the
                // comparison and show() expect, and mirrored to the label.
                startingTime = DateFormatUtils.long2Str(timestamp, false);
                edStartingTimeTv.setText(DateFormatUtils.long2Str(timestamp, false));
            }
        }, beginTimestamp, endTimestamp);
        // 允许点击屏幕或物理返回键关闭
        mDatePickerStartingTime.setCancelable(true);
        // 不显示时和分
        mDatePickerStartingTime.setCanShowPreciseTime(false);
        // 允许循环滚动
        mDatePickerStartingTime.setScrollLoop(true);
        // 允许滚动动画
        mDatePickerStartingTime.setCanShowAnim(true);
        // Built from endTime, which at this point equals startingTime, so the end picker has the
        // same upper limit.
        long longIS = Utils.stringTransitTimeStamp(endTime, "yyyy-MM-dd");

        //结束日期
        mDatePickerExport = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                endTime = DateFormatUtils.long2Str(timestamp, false);
                edEndTimeTv.setText(DateFormatUtils.long2Str(timestamp, false));
            }
        }, beginTimestamp, longIS);
        // 允许点击屏幕或物理返回键关闭
        mDatePickerExport.setCancelable(true);
        // 不显示时和分
        mDatePickerExport.setCanShowPreciseTime(false);
        // 允许循环滚动
        mDatePickerExport.setScrollLoop(true);
        // 允许滚动动画
        mDatePickerExport.setCanShowAnim(true);

    }

    /**
     * 选择账本
     */
    private void chooseBook() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_book_item, null);
        RecyclerView choose_book_item_recyclerview = contentView.findViewById(R.id.choose_book_item_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        choose_book_item_recyclerview.setLayoutManager(linearLayoutManager);
        ChooseBookAdapter chooseBookAdapter = new ChooseBookAdapter(this, choose_book_item_recyclerview);
        choose_book_item_recyclerview.setAdapter(chooseBookAdapter);
        // The list is scanned for the current book's timestamp to preselect it. If several match
        // the last one wins, and if none match the first row is marked.
        int key = 0;
        for (int i = 0; i < bookList.size(); i++) {
            if (timestampBookId == bookList.get(i).getBook_timestamp()) {
                key = i;
            }
        }
        chooseBookAdapter.setAllData(bookList, key);
        TextView choose_book_item_cancel = contentView.findViewById(R.id.choose_book_item_cancel);
        TextView choose_book_item_add = contentView.findViewById(R.id.choose_book_item_add);

        // The popup covers the whole screen in pixels, and its content layout places the list
        // within it.
        int w = getResources().getDisplayMetrics().widthPixels;
        int h = getResources().getDisplayMetrics().heightPixels;
        //获取弹窗
        PopupWindow popupWindow = new PopupWindow(contentView, w, h);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Focus, outside touch and a background drawable together let a tap outside the content or
        // the back key dismiss the popup. The background is translucent black.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        popupWindow.showAtLocation(edChooseBook, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        choose_book_item_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // A selection updates both the label and timestampBookId, so the next export queries the
        // newly chosen book.
        chooseBookAdapter.setOnSelectedClickListener(new ChooseBookAdapter.OnSelectedClickLister() {
            @Override
            public void onSelectedClick(String name, long id) {
                edChooseBookTv.setText(name);
                timestampBookId = id;
                popupWindow.dismiss();
            }
        });
    }

}

/*
 * Shows one day's bills as swipeable pages, each with edit and delete actions, plus a
 * current/total page counter. The starting list and page come from the intent; after that,
 * writePenBeans is the single source for both the pager adapter and the counter. Deleting marks
 * the bill in the database and removes it locally. Editing opens WriteAnAccountActivity and sets
 * needRefresh so that onResume reloads the whole day by date. showData closes the screen once no
 * bills remain.
 */
package com.fensazo.bookkeeping.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.BookBean;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.databinding.ActivityBillingDetailsBinding;
import com.fensazo.bookkeeping.databinding.BillingDetailVpItemBinding;
import com.fensazo.bookkeeping.databinding.FundDeleteDialogBinding;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.BookUtils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 账单详情：左右滑动查看当天的账单，编辑、删除
 */
public class BillingDetailsActivity extends BaseActivity {

    private ActivityBillingDetailsBinding binding;
    /**
     * Also parsed by refreshData to rebuild the day's query range, so it must match the yyyy-MM-dd
     * pattern.
     */
    private String time;//当天日期 yyyy-MM-dd
    /**
     * Index of the visible page; the page listener keeps it in step with swipes, and it is clamped
     * whenever the list shrinks.
     */
    private int position = 0;
    private List<WritePenBean> writePenBeans = new ArrayList<>();
    private BillingPagerAdapter adapter;
    /**
     * Set in editBill and consumed once in onResume, so returning from any other screen does not
     * requery.
     */
    private boolean needRefresh = false;//编辑返回后刷新

    @Override
    protected void init() {
        binding = ActivityBillingDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        time = intent.getStringExtra("time");
        position = intent.getIntExtra("position", 0);
        // Unchecked cast of the serialized list; a missing extra leaves the list empty.
        List<WritePenBean> list = (List<WritePenBean>) intent.getSerializableExtra("writePenBeans");
        if (list != null) {
            writePenBeans.addAll(list);
        }
        binding.billingDetailsSelectedDate.setText(time);
        adapter = new BillingPagerAdapter();
        binding.billingDetailsViewpager.setAdapter(adapter);
        binding.billingDetailsViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                position = i;
                setPageLabel();
            }
        });
        // An out-of-range index falls back to the first page: position 5 with 3 bills opens page
        // 0. With no bills the index is 0 and the counter reads 0/0.
        if (position < 0 || position >= writePenBeans.size()) {
            position = 0;
        }
        binding.billingDetailsViewpager.setCurrentItem(position, false);
        setPageLabel();
        binding.billingDetailsIvReturn.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(this).PlayClick();
            finish();
        });
    }

    @Override
    protected void setStatusColor(boolean isLight, String color) {
        setSlidr();
        binding.billingDetailsTitle.setBackgroundColor(Color.parseColor(color));
        if (isLight) {
            binding.billingDetailsSelectedDate.setTextColor(getResources().getColor(R.color.black));
            binding.billingDetailsIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            binding.billingDetailsSelectedDate.setTextColor(getResources().getColor(R.color.white));
            binding.billingDetailsIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            refreshData();
        }
    }

    /**
     * 页码 当前/总数
     */
    private void setPageLabel() {
        // Shows position + 1 over the size, so index 2 of 5 reads 3 and /5. An empty list shows 0
        // rather than 1.
        binding.billingDetailsSelected.setText(String.valueOf(writePenBeans.isEmpty() ? 0 : position + 1));
        binding.billingDetailsTotal.setText("/" + writePenBeans.size());
    }

    /**
     * 重新查询当天(当前账本)的账单
     */
    private void refreshData() {
        // An unparsable time returns without touching the list.
        Date start = Utils.getStringTurnDate(time, "yyyy-MM-dd");
        if (start == null) {
            return;
        }
        // End is start plus 86,400,000 ms minus 1, i.e. 23:59:59.999 of the same day, so the range
        // covers the whole day without reaching the next midnight.
        Date end = new Date(start.getTime() + 24L * 60 * 60 * 1000 - 1);
        List<WritePenBean> list = WritePenUtils.getWritePenType(start, end);
        writePenBeans.clear();
        writePenBeans.addAll(list);
        showData();
    }

    private void showData() {
        // With no bills left the screen closes, so the pager never sits on zero pages.
        if (writePenBeans.isEmpty()) {
            finish();
            return;
        }
        // After a removal at the end, the index moves to the new last page: deleting the third of
        // three bills at index 2 leaves index 1.
        if (position >= writePenBeans.size()) {
            position = writePenBeans.size() - 1;
        }
        adapter.notifyDataSetChanged();
        binding.billingDetailsViewpager.setCurrentItem(position, false);
        setPageLabel();
    }

    private void editBill(WritePenBean writePenBean) {
        ClickSoundEffectUtils.getInstance(this).PlayClick();
        Intent intent = new Intent(this, WriteAnAccountActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("writePenBean", writePenBean);
        startActivity(intent);
        // Set after starting the editor, so the next onResume, when this screen comes back,
        // requeries the day.
        needRefresh = true;
    }

    private void showDeleteDialog(WritePenBean writePenBean) {
        ClickSoundEffectUtils.getInstance(this).PlayClick();
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        FundDeleteDialogBinding dialogBinding = FundDeleteDialogBinding.inflate(getLayoutInflater());
        dialogBinding.fdLink.setText("您确定要删除该账单吗？");
        builder.setView(dialogBinding.getRoot());
        // Back presses and outside taps cannot dismiss it; only the two buttons close it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.show();
        dialogBinding.fdCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.fdSubmit.setOnClickListener(v -> {
            //标记为删除，同步服务上传后删除本地数据
            WritePenUtils.updateWritePenSynchronizationStatus(writePenBean.getWp_timestamp(), 3);
            // Removes the matching entry from the local list so the pager updates without a
            // database read; the day is not requeried here.
            writePenBeans.remove(writePenBean);
            dialog.dismiss();
            toast("删除成功");
            showData();
        });
    }

    private class BillingPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return writePenBeans.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * Without POSITION_NONE, the pager would keep existing pages after notifyDataSetChanged,
         * leaving a deleted bill on screen.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;//数据变化时重建页面
        }

        /**
         * Inflates the page for index i, adds it to the container and returns the root view itself
         * as the page key, which isViewFromObject compares by identity.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int i) {
            BillingDetailVpItemBinding item = BillingDetailVpItemBinding.inflate(getLayoutInflater(), container, false);
            WritePenBean bean = writePenBeans.get(i);
            item.bdVpName.setText(bean.getWp_source_use());
            // wp_type 0 is shown as an expense with a minus sign; any other value is income with a
            // plus sign.
            item.bdVpAccountingType.setText(bean.getWp_type() == 0 ? "支出" : "收入");
            item.bdVpAmount.setText((bean.getWp_type() == 0 ? "-" : "+") + Utils.df2().format(bean.getWp_amount_money()));
            item.bdVpAccountType.setText(bean.getWp_saccount_type());
            item.bdVpBillingDate.setText(Utils.getDateTurnString(bean.getWp_data(), "yyyy-MM-dd HH:mm"));
            item.bdVpRemarks.setText(bean.getWp_remarks());
            item.bdVpBookName.setText(getBookName(bean.getWp_book_id()));
            HashMap<String, Integer> hashMap = MyApplication.getInstance().getHashMap();
            Integer icon = hashMap.get(bean.getWp_source_use());
            item.bdVpCircleImage.setImageResource(icon != null ? icon : R.mipmap.s_5);
            item.bdVpEdit.setOnClickListener(v -> editBill(bean));
            item.bdVpDelete.setOnClickListener(v -> showDeleteDialog(bean));
            container.addView(item.getRoot());
            return item.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Book ids are stored as strings and parsed to a long for the lookup. A non-numeric or null
     * id, or no matching book, yields an empty name.
     */
    private static String getBookName(String bookId) {
        try {
            List<BookBean> books = BookUtils.getTimestampBookList(Long.parseLong(bookId));
            if (books != null && books.size() > 0) {
                return books.get(0).getBook_name();
            }
        } catch (NumberFormatException e) {
            e.getMessage();
        }
        return "";
    }
}

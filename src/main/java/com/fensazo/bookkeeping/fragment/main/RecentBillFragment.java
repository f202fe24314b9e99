/*
 * Shows one month of bookkeeping records as day headers with their entries below, plus income,
 * expenditure and balance totals for that month. Every reload goes through setAdapteData, which
 * queries WritePenUtils for the month held in currentSelectedDate, groups the rows by day, feeds
 * the adapter and updates the three totals. The arrows, the date picker, pull-to-refresh, onResume
 * and onHiddenChanged all end in that same reload, and setStatusColor recolours the header from
 * the saved theme colour. A touch listener on the list slides the write-note button out or back
 * and turns pull-to-refresh off or on through onHide and onShow.
 */
package com.fensazo.bookkeeping.fragment.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.CalendarActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.activity.MemberManagementActivity;
import com.fensazo.bookkeeping.activity.WriteAnAccountActivity;
import com.fensazo.bookkeeping.adapter.RecentBillAdapter;
import com.fensazo.bookkeeping.alitest.ui.activity.SnatchRedPackageActivity;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.bean.RecentBill01Bean;
import com.fensazo.bookkeeping.bean.RecentBill02Bean;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.fragment.BaseFragment;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.HideScrollListener;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;
import com.fensazo.bookkeeping.widget.RiseNumberTV.RiseNumberTextView;
import com.fensazo.bookkeeping.widget.datepicker.CustomDatePicker;
import com.fensazo.bookkeeping.widget.datepicker.DateFormatUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecentBillFragment extends BaseFragment implements HideScrollListener{
    @BindView(R.id.iv_to_red_package)
    ImageView ivToRedPackage;
    @BindView(R.id.recent_bill_recycler_view)
    RecyclerView recentBillRecyclerView;//主界面展示recyclerView
    @BindView(R.id.recent_bill_iv_date)
    ImageView recentBillIvDate;//跳日历
    @BindView(R.id.recent_bill_tv_time)
    TextView recentBillTvTime;//时间
    @BindView(R.id.recent_bill_budget)
    TextView recentBillBudget;//预算
    @BindView(R.id.recent_bill_ll)
    LinearLayout recentBillLl;//预算收益支出周布局
    @BindView(R.id.recent_bill_tv_budget)
    RiseNumberTextView recentBillTvBudget;//下面的预算
    @BindView(R.id.recent_bill_income_amount)
    RiseNumberTextView recentBillIncomeAmount;//收入金额
    @BindView(R.id.recent_bill_income_month)
    TextView recentBillIncomeMonth;//xx月收入
    @BindView(R.id.recent_bill_expenditure_amount)
    RiseNumberTextView recentBillExpenditureAmount;//支出金额
    @BindView(R.id.recent_bill_expenditure_month)
    TextView recentBillExpenditureMonth;//xx月支出
    @BindView(R.id.recent_bill_book_management)
    ImageView recentBillBookManagement;//账本管理
    @BindView(R.id.recent_bill_write_note)
    ImageView recentBillWriteNote;//写笔记
    @BindView(R.id.recent_bill_view_01)
    View recentBillView01;//底下的线
    @BindView(R.id.recent_bill_view_02)
    View recentBillView02;//底下的线
    @BindView(R.id.recent_bill_iv_fmw)
    ImageView recentBillIvFmw;//成员管理
    @BindView(R.id.recent_bill_tv_left_time)
    ImageView recentBillTvLeftTime;//左箭头
    @BindView(R.id.recent_bill_tv_right_time)
    ImageView recentBillTvRightTime;//右箭头
    @BindView(R.id.recent_bill_smartrefreshlayout)
    SmartRefreshLayout recentBillSmartrefreshlayout;//刷新layout
    Unbinder unbinder;
    /**
     * Holds only RecentBill01Bean day headers, each carrying RecentBill02Bean children;
     * setAdapteData casts every element back to RecentBill01Bean and relies on this.
     */
    private ArrayList<MultiItemEntity> list = new ArrayList<>();//适配器数据源
    private RecentBillAdapter recentBillAdapter;//适配器
    private MainActivity mainActivity;//主界面activity 侧滑栏控制
    /**
     * The initial value is replaced by the current month in onCreateView before any query runs;
     * after that it tracks the month last loaded by setAdapteData.
     */
    private String currentSelectedDate = "2009-01-01";//当前选择的时间按 2019-01 格式
    private CustomDatePicker customDatePicker;//时间选择器
    private List<WritePenBean> writePenBeans = new ArrayList<>();


    /**
     * Direction of the current touch gesture; true means the write-note button should be visible
     * when the finger lifts.
     */
    private boolean isTabShow = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_bill, container, false);
        unbinder = ButterKnife.bind(this, view);
        setStatusColor();
        // The RecyclerView gets its layout manager before the adapter is attached, so rows can be
        // laid out as soon as data arrives.
        LinearLayoutManager homeFragmentManage = new LinearLayoutManager(getActivity());
        homeFragmentManage.setOrientation(LinearLayoutManager.VERTICAL);//设置竖直布局
        recentBillRecyclerView.setLayoutManager(homeFragmentManage);
        mainActivity = (MainActivity) getActivity();//主界面activity 侧滑栏控制
        recentBillSmartrefreshlayout.setEnableRefresh(true);
        recentBillSmartrefreshlayout.setEnableAutoLoadMore(false);
        // Pull-to-refresh reloads the month already selected; finishRefresh(1500) keeps the
        // refresh header visible for 1500 ms.
        recentBillSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                try {
                    setAdapteData(currentSelectedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                recentBillSmartrefreshlayout.finishRefresh(1500);
            }
        });
        recentBillAdapter = new RecentBillAdapter(list, getActivity());
        recentBillRecyclerView.setAdapter(recentBillAdapter);
        // The empty layout is shown by the adapter whenever the month has no records, including
        // when no book is chosen yet.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
        recentBillAdapter.setEmptyView(emptyView);
        // Must be set before initDatePicker, which derives the picker's upper bound from this
        // value.
        currentSelectedDate = Utils.getDate("yyyy-MM");
        try {
            String bookId = SharedPreferenceUtils.getInstance().getBookId();
            // An empty or "0" book id skips the first load; onResume calls refreshData soon after,
            // which loads regardless of the id.
            if(!TextUtils.isEmpty(bookId)&&!"0".equals(bookId)){
                setAdapteData(currentSelectedDate);//读取数据库和适配器赋值所有逻辑
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        initDatePicker();//时间选择器
        recentBillRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Records the Y of the first touch and compares each later move against it, not
                // against the previous move. Example: down at 500, move to 470 gives -30, below
                // -20, so the button hides on lift; a move to 530 gives +30 and shows it. Moves
                // within 20 pixels either way change nothing.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isActionDown = true;
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A move with no DOWN seen first uses this move as the starting point.
                        if(!isActionDown){
                            isActionDown = true;
                            downY = event.getY();
                        }else{
                            float moveY = event.getY();
                            if(moveY - downY < -20){
                                if(isTabShow){
                                    isTabShow = false;
                                }
                            }else if(moveY - downY > 20){
                                if(!isTabShow){
                                    isTabShow = true;
                                }
                            }
                        }
                        break;
                    // The show or hide animation runs only once the finger lifts, using the last
                    // direction decided during the moves.
                    case MotionEvent.ACTION_UP:
                        isActionDown = false;
                        if(isTabShow){
                            onShow();
                        }else{
                            onHide();
                        }
                        break;
                }
                // Returning false leaves the event unconsumed so the RecyclerView still scrolls
                // normally.
                return false;
            }
        });
        return view;
    }

    /**
     * 初始化时间选择器
     */
    private void initDatePicker() {
        // Selectable range runs from 2009-01-01 up to the first day of the month in
        // currentSelectedDate, so months after it cannot be picked.
        long beginTimestamp = DateFormatUtils.str2Long("2009-01-01", false);
        long endTimestamp = Utils.stringTransitTimeStamp(currentSelectedDate + "-01", "yyyy-MM-dd");
        recentBillTvTime.setText(DateFormatUtils.long2Str(endTimestamp, false));
        // 通过时间戳初始化日期，毫秒级别
        customDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                try {
                    // The chosen timestamp is formatted, passed through Utils.getTheDatePart,
                    // shown in the title and loaded as the new month.
                    String dateTemp = Utils.getTheDatePart(DateFormatUtils.long2Str(timestamp, false),8,"yyyy-MM-dd");
                    recentBillTvTime.setText(dateTemp);
                    setAdapteData(dateTemp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, beginTimestamp, endTimestamp);
        // Day and time columns are turned off so the picker chooses a month.
        customDatePicker.setCanShowDayPreciseTime(false);
        customDatePicker.setCancelable(true);// 允许点击屏幕或物理返回键关闭
        customDatePicker.setCanShowPreciseTime(false);// 不显示时和分
        customDatePicker.setScrollLoop(true);// 允许循环滚动
        customDatePicker.setCanShowAnim(true);// 允许滚动动画
    }

    /**
     * 设置全局色调
     */
    private void setStatusColor() {
        // The calendar shortcut is visible only for VIP users; the null check covers calls made
        // while no view is bound.
        if(recentBillIvDate!=null){
            if(!ConstantsBean.isVip()){
                recentBillIvDate.setVisibility(View.GONE);
            }else{
                recentBillIvDate.setVisibility(View.VISIBLE);
            }
        }
        String themeColor = SharedPreferenceUtils.getInstance().getThemeColor();
        // Color.parseColor throws IllegalArgumentException for an unparseable string; refreshData
        // catches it, but the call from onCreateView does not.
        int color = Color.parseColor(themeColor);
        if (recentBillWriteNote != null && recentBillWriteNote.getBackground() != null) {
            // The write-note button's background is assumed to be a GradientDrawable so that its
            // fill can take the theme colour.
            GradientDrawable drawable = (GradientDrawable) recentBillWriteNote.getBackground();
            if (drawable != null) {
                drawable.setColor(color);
            }
        }
        recentBillSmartrefreshlayout.setPrimaryColors(color);
        recentBillView01.setBackgroundColor(color);
        // Light theme colours get black text and the black icon set; darker ones get white text
        // and the white icon set, keeping the header readable on the theme colour.
        if (Utils.isLightColor(themeColor)) {//是浅色
            int colorBlackOrWhite = getResources().getColor(R.color.black);
            recentBillTvTime.setTextColor(colorBlackOrWhite);
            recentBillTvBudget.setTextColor(colorBlackOrWhite);
            recentBillIncomeAmount.setTextColor(colorBlackOrWhite);
            recentBillExpenditureAmount.setTextColor(colorBlackOrWhite);
            recentBillBudget.setTextColor(colorBlackOrWhite);
            recentBillIncomeMonth.setTextColor(colorBlackOrWhite);
            recentBillExpenditureMonth.setTextColor(colorBlackOrWhite);
            recentBillBookManagement.setImageDrawable(getResources().getDrawable(R.mipmap.book_management_black));
            recentBillIvDate.setImageDrawable(getResources().getDrawable(R.mipmap.calendar_black));
            recentBillTvLeftTime.setImageDrawable(getResources().getDrawable(R.mipmap.left_arrow_black));
            recentBillTvRightTime.setImageDrawable(getResources().getDrawable(R.mipmap.right_arrow_black));
            recentBillIvFmw.setImageDrawable(getResources().getDrawable(R.mipmap.friend_management_black));
            recentBillWriteNote.setImageDrawable(getResources().getDrawable(R.mipmap.write_note_black));
        } else {//深色图及
            int colorBlackOrWhite = getResources().getColor(R.color.white);
            recentBillTvTime.setTextColor(colorBlackOrWhite);
            recentBillTvBudget.setTextColor(colorBlackOrWhite);
            recentBillIncomeAmount.setTextColor(colorBlackOrWhite);
            recentBillExpenditureAmount.setTextColor(colorBlackOrWhite);
            recentBillBudget.setTextColor(colorBlackOrWhite);
            recentBillIncomeMonth.setTextColor(colorBlackOrWhite);
            recentBillExpenditureMonth.setTextColor(colorBlackOrWhite);
            recentBillBookManagement.setImageDrawable(getResources().getDrawable(R.mipmap.book_management));
            recentBillIvDate.setImageDrawable(getResources().getDrawable(R.mipmap.calendar));
            recentBillTvLeftTime.setImageDrawable(getResources().getDrawable(R.mipmap.left_arrow));
            recentBillTvRightTime.setImageDrawable(getResources().getDrawable(R.mipmap.right_arrow));
            recentBillIvFmw.setImageDrawable(getResources().getDrawable(R.mipmap.friend_management_white));
            recentBillWriteNote.setImageDrawable(getResources().getDrawable(R.mipmap.write_note_white));
        }
    }

    /**
     * 给适配器和赋值的方法都在这里
     *
     * @param currentSelectedDate 时间框格式 2019-xx
     */
    private void setAdapteData(String currentSelectedDate) throws ParseException {
        // An empty date falls back to "2009-01-01"; every other value is stored as the selected
        // month and later parsed with "yyyy-MM".
        if (TextUtils.isEmpty(currentSelectedDate)) {
            currentSelectedDate = "2009-01-01";
        }
        this.currentSelectedDate = currentSelectedDate;//当前选择的时间按 2019-xx 格式
        // Both lists are cleared before the query, and list is then replaced by a fresh ArrayList
        // that is handed to the adapter at the end.
        writePenBeans.clear();
        list.clear();
        try {
            recentBillTvTime.setText(currentSelectedDate);
        } catch (Exception e) {
            e.getMessage();
        }
        //为月份控件设置时间
        String month = Utils.getDateMonth(currentSelectedDate);
        recentBillIncomeMonth.setText(month + "月收入");
        recentBillExpenditureMonth.setText(month + "月支出");


        String startTime = currentSelectedDate;//开始时间
        // The end of the query range comes from Utils.subMonth, the same helper the right arrow
        // uses on the title text.
        String endingTime = Utils.subMonth(currentSelectedDate);//结束时间
        // 将时间字符串转换为时间
        Date date = Utils.getStringTurnDate(startTime, "yyyy-MM");
        Date date1 = Utils.getStringTurnDate(endingTime, "yyyy-MM");
        List<WritePenBean> writePenType = WritePenUtils.getWritePenType(date, date1);//本月数据库数据
        LogUtils.i("startTime" + date + "endingTime" + date1 + "size" + writePenType.size());
        list = new ArrayList<>();
        double sumTheIncome = 0.00;//总收入
        double overallSpending = 0.00;//总支出
        for (int i = 0; i < writePenType.size(); i++) {
            WritePenBean writePenBean = writePenType.get(i);
            // wp_type 0 counts as expenditure; any other value is added to income.
            if (writePenBean.getWp_type() == 0) {//支出
                overallSpending += writePenBean.getWp_amount_money();
            } else {
                sumTheIncome += writePenBean.getWp_amount_money();
            }
            boolean isSame = false;
            //循环添加子布局  先比较
            for (int j = 0; j < list.size(); j++) {
                RecentBill01Bean recentBill01Bean = (RecentBill01Bean) list.get(j);
                String date5 = Utils.getDateTurnString(writePenBean.getWp_data(), "yyyy-MM-dd");
                if (recentBill01Bean.getDate().equals(date5)) {//有相同
                    RecentBill02Bean recentBill02Bean = new RecentBill02Bean();
                    recentBill02Bean.setWritePenBean(writePenBean);
                    recentBill01Bean.addSubItem(recentBill02Bean);
                    isSame = true;
                    break;
                }
            }
            //说明没有相同大条目
            if (!isSame) {
                String dateString = Utils.getDateTurnString(writePenBean.getWp_data(), "yyyy-MM-dd");
                RecentBill01Bean recentBill01Bean = new RecentBill01Bean();
                recentBill01Bean.setDate(dateString);
                RecentBill02Bean recentBill02Bean = new RecentBill02Bean();
                recentBill02Bean.setWritePenBean(writePenBean);
                recentBill01Bean.addSubItem(recentBill02Bean);
                list.add(recentBill01Bean);
            }
        }
        try {
            // Amounts whose formatted text is longer than seven characters, such as "12345.67"
            // with eight, are set as plain text. Shorter ones are animated from the value the view
            // shows now to the new total.
            String income = Utils.df2().format(sumTheIncome);
            if (income.length() > 7) {
                recentBillIncomeAmount.setText(Utils.df2().format(sumTheIncome));
            } else {
                // Double.valueOf throws if the view's current text is not a plain number. The
                // catch block then writes all three totals as plain text.
                recentBillIncomeAmount.setFloat(Double.valueOf(recentBillIncomeAmount.getText().toString()), sumTheIncome);
                recentBillIncomeAmount.start();
            }
            String expenditure = Utils.df2().format(overallSpending);
            if (expenditure.length() > 7) {
                recentBillExpenditureAmount.setText(Utils.df2().format(overallSpending));
            } else {
                recentBillExpenditureAmount.setFloat(Double.valueOf(recentBillExpenditureAmount.getText().toString()), overallSpending);
                recentBillExpenditureAmount.start();
            }
            String total = Utils.df2().format(sumTheIncome - overallSpending);
            if (total.length() > 7) {
                recentBillTvBudget.setText(Utils.df2().format(sumTheIncome - overallSpending));
            } else {
                // The starting point of the balance animation is computed from the texts of the
                // income and expenditure views after the steps above have already run on them.
                recentBillTvBudget.setFloat(Double.valueOf(recentBillIncomeAmount.getText().toString()) - Double.valueOf((recentBillExpenditureAmount.getText().toString())), sumTheIncome - overallSpending);
                recentBillTvBudget.start();
            }
        } catch (Exception e) {
            e.getMessage();
            recentBillIncomeAmount.setText(Utils.df2().format(sumTheIncome));
            recentBillExpenditureAmount.setText(Utils.df2().format(overallSpending));
            recentBillTvBudget.setText(Utils.df2().format(sumTheIncome - overallSpending));
        }
        // Handing the new list to the adapter and expanding every header makes each day's records
        // visible without tapping.
        recentBillAdapter.setNewData(list);
        recentBillAdapter.expandAll();//展开所有
    }

    /**
     * 刷新主题色和数据
     */
    public void refreshData() {
        try {
            setStatusColor();
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            setAdapteData(currentSelectedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen reapplies the theme and reloads the selected month, so changes
        // made in other activities show up.
        refreshData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) refreshData();//切回账单页时按当前账本刷新
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields must not be used after this.
        unbinder.unbind();
    }

    @OnClick({R.id.recent_bill_iv_date, R.id.recent_bill_tv_time, R.id.recent_bill_book_management, R.id.recent_bill_write_note, R.id.recent_bill_iv_fmw, R.id.recent_bill_tv_left_time, R.id.recent_bill_tv_right_time,R.id.iv_to_red_package})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_to_red_package:
                // Unlike the other buttons, this one plays no click sound.
                requireActivity().startActivity(new Intent(requireActivity(), SnatchRedPackageActivity.class));
                break;
            case R.id.recent_bill_book_management://账本管理
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                // Hands the book-management tap to MainActivity, which toggles its navigation
                // view.
                mainActivity.modifyNavigationViewState();
                break;
            case R.id.recent_bill_iv_date://跳出日历界面
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                startFragmentActivity(CalendarActivity.class);
                break;
            case R.id.recent_bill_iv_fmw://成员管理
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                startFragmentActivity(MemberManagementActivity.class);
                break;
            case R.id.recent_bill_tv_left_time://左箭头
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                try {
                    // Both arrows read the month from the title text rather than from
                    // currentSelectedDate, then write the result back to the title and load it.
                    String month = Utils.lessMonth(recentBillTvTime.getText().toString());
                    recentBillTvTime.setText(month);
                    setAdapteData(month);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.recent_bill_tv_right_time://右箭头
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                try {
                    String month = Utils.subMonth(recentBillTvTime.getText().toString());
                    recentBillTvTime.setText(month);
                    setAdapteData(month);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.recent_bill_tv_time://时间选择
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                // The picker is opened on the first day of the selected month, matching the "-01"
                // suffix used for its upper bound.
                customDatePicker.show(currentSelectedDate + "-01");
                break;
            case R.id.recent_bill_write_note://写笔记 跳页面
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                startFragmentActivity(WriteAnAccountActivity.class);
                break;
        }
    }

    /**
     * Lets callers show or hide the red-package entry without reaching into this fragment's views.
     */
    public void showRedPackage(boolean show){
        if(show){
            ivToRedPackage.setVisibility(View.VISIBLE);
        }else{
            ivToRedPackage.setVisibility(View.GONE);
        }
    }
    /**
     * Shared by the touch listener across events of one gesture: where it started, and whether a
     * starting point is already set.
     */
    private float downY = 0;
    boolean isActionDown = false;
    @Override
    public void onHide() {
        // The cast requires the write-note button to sit directly in a ConstraintLayout. Moving it
        // down by its height plus its bottom margin places it just below its resting position, off
        // the bottom edge.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)recentBillWriteNote.getLayoutParams();
        recentBillWriteNote.animate().translationY(recentBillWriteNote.getHeight()+layoutParams.bottomMargin).setInterpolator(new AccelerateInterpolator(3));
        // Pull-to-refresh stays off while the button is hidden and comes back in onShow.
        recentBillSmartrefreshlayout.setEnableRefresh(false);
    }

    @Override
    public void onShow() {
        // Translation 0 returns the button to its laid-out position, and the decelerating curve
        // mirrors the accelerating exit in onHide.
        recentBillWriteNote.animate().translationY(0).setInterpolator(new DecelerateInterpolator(3));
        recentBillSmartrefreshlayout.setEnableRefresh(true);
    }
}

/*
 * Runs the app's main screen: four tab fragments in one frame, a bottom bar that switches between
 * them, and the ledger (account book) set-up. init binds the layout, registers for EventBus
 * events, starts SynchronizeService, adds the recent-bill fragment and then syncs ledgers from the
 * server. If the server has no books, it creates a default personal book and stores its id in
 * preferences. SelectedItem and mCurrentFragment are shared by the tab handlers, switchFragment
 * and onResume, and must stay in step. A shared book is joined by scanning a QR code; the scan
 * result comes back through onActivityResult and triggers a new ledger sync.
 */
package com.fensazo.bookkeeping.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.OpenAuthTask;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.PermissionUtils;
import com.gtdev5.geetolsdk.mylibrary.widget.CenterDialog;
import com.gtdev5.geetolsdk.mylibrary.widget.OnDialogClickListener;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.adapter.PersonalAccountBookAdapter;
import com.fensazo.bookkeeping.adapter.SharedLedgerBookAdapter;
import com.fensazo.bookkeeping.adset.TTBannerAdUtil;
import com.fensazo.bookkeeping.bean.BookHttpBean;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.bean.SSMessageBean;
import com.fensazo.bookkeeping.dialog.HomeSignedToRedDialog;
import com.fensazo.bookkeeping.fragment.main.PersonalCenterFragment;
import com.fensazo.bookkeeping.fragment.main.RecentBillFragment;
import com.fensazo.bookkeeping.fragment.main.StatisticalBillFragment;
import com.fensazo.bookkeeping.fragment.main.StatisticsFragment;
import com.fensazo.bookkeeping.presenter.LocalHttpUtils;
import com.fensazo.bookkeeping.presenter.GetData;
import com.fensazo.bookkeeping.service.SynchronizeService;
import com.fensazo.bookkeeping.utils.AppConfig;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.PermissionUtils_Check;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.BookUtils;
import com.fensazo.bookkeeping.widget.DialogUtils;
import com.fensazo.bookkeeping.widget.ServiceAgreementDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    private TTBannerAdUtil mAdUtils;

    /**
     * The fragment now visible in main_frame_content. switchFragment hides it before showing the
     * next one and then replaces it, so it must always match the tab in SelectedItem.
     */
    private Fragment mCurrentFragment = null;
    /**
     * Assigned and used only in init for the first add; switchFragment fetches the manager again
     * itself.
     */
    private FragmentManager manager;
    private RecentBillFragment recentBillFragment;//最近账单
    private PersonalCenterFragment personalCenterFragment;//个人中心
    private StatisticalBillFragment statisticsFragment;//统计
    private StatisticsFragment newStatisticsFragment;//记账中心

    private PersonalAccountBookAdapter personalAccountBookAdapter;
    private SharedLedgerBookAdapter sharedLedgerAdapter;

    private boolean isDrawerLayout = false;//侧栏关闭

    /**
     * Starts at 0 because init adds recentBillFragment first. Each Setting* method returns early
     * when its index is already stored here, and onResume reads it to recolour the active label
     * after a theme change.
     */
    private int SelectedItem = 0;//底部0 1 2 3 账单 统计 记账中心 个人中心

    /**
     * onResume reacts to AppConfig.USER_AD_TYPE only while this is true, and then resets both, so
     * the follow-up action runs once per return.
     */
    private boolean adWatched = false;
    @BindView(R.id.main_image_bill)
    ImageView mainImageBill;
    @BindView(R.id.main_tv_bill)
    TextView mainTvBill;
    @BindView(R.id.main_layout_bill)
    LinearLayout mainLayoutBill;
    @BindView(R.id.main_layout_statistics)
    LinearLayout mainLayoutStatistics;
    @BindView(R.id.main_image_statistics)
    ImageView mainImageStatistics;
    @BindView(R.id.main_tv_statistics)
    TextView mainTvStatistics;
    @BindView(R.id.main_image_personal_center)
    ImageView mainImagePersonalCenter;
    @BindView(R.id.main_tv_personal_center)
    TextView mainTvPersonalCenter;
    @BindView(R.id.main_layout_personal_center)
    LinearLayout mainLayoutPersonalCenter;

    @BindView(R.id.main_layout_add_book)
    LinearLayout mainLayoutAddBook;
    @BindView(R.id.main_frame_content)
    FrameLayout mainFrameContent;
    @BindView(R.id.main_frame_vi)
    View mainFrameVi;
    @BindView(R.id.main_frame_frameMenu)
    LinearLayout mainFrameFrameMenu;
    @BindView(R.id.main_drawerlayout)
    DrawerLayout mainDrawerlayout;
    @BindView(R.id.main_tv_add_book)
    TextView mainTvAddBook;
    @BindView(R.id.main_image_add_book)
    ImageView mainImageAddBook;

    @BindView(R.id.main_layout_bookkeeping)
    RelativeLayout mainLayoutBookkeeping;
    @BindView(R.id.yszc_bg)
    View yszcBg;
    /**
     * Has the same value as RESULT_ACTION_USAGE_ACCESS_SETTINGS. The settings screen is opened
     * with this code, so coming back from it lands in the requestCode == 1 branch of
     * onActivityResult and re-checks the permissions.
     */
    public static final int RESULT_ACTION_SETTING = 1;
    private int RESULT_ACTION_USAGE_ACCESS_SETTINGS = 1;

    private String aliAppChannel = "";
    private String aliAppId = "";

    /**
     * Set by the Alipay auth callback in getCode; it ends true only when a successful auth returns
     * an empty auth_code.
     */
    private boolean needGetReadPackage = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        Intent mIntent = new Intent(this, SynchronizeService.class);
        // On API 26 and above, a background start must use startForegroundService. The service
        // then has to call startForeground promptly, or the system stops it.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(mIntent);//启动前台服务
        } else {
            startService(mIntent);
        }


        recentBillFragment = new RecentBillFragment();
        personalCenterFragment = new PersonalCenterFragment();
        statisticsFragment = new StatisticalBillFragment();
        newStatisticsFragment = new StatisticsFragment();

        // Set before the add so the first switchFragment call has a fragment to hide. The tag is
        // the class name, the same key switchFragment looks up with findFragmentByTag.
        mCurrentFragment = recentBillFragment;
        manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(R.id.main_frame_content, mCurrentFragment, mCurrentFragment.getClass().getName());
        // commitAllowingStateLoss does not throw if the activity state has already been saved, at
        // the cost of losing this transaction on restore.
        ft.commitAllowingStateLoss();

        SynchronizeLedgerData();
        // Goes through the same path as tapping yszc_bg, so the service agreement dialog is
        // requested each time init runs.
        onViewClicked(yszcBg);//首次启动先显示用户协议

    }

    /**
     * With a network, this fetches every book from the server and shows a loading dialog that each
     * outcome dismisses. A non-empty list is written to the local database and the book list is
     * refreshed. An empty or null list triggers creation of a default book. Without a network, it
     * refreshes from local data and shows a toast.
     */
    private void SynchronizeLedgerData() {//同步账本
        if (Utils.isNetworkConnected(this)) {
            LocalHttpUtils.getInstance().getAllAccountBook(new BaseCallback<CommonValueBean<List<BookHttpBean>>>() {
                @Override
                public void onRequestBefore() {
                    DialogUtils.showDialog(MainActivity.this);
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    DialogUtils.dissDialog();
                }

                @Override
                public void onSuccess(Response response, CommonValueBean<List<BookHttpBean>> t) {
                    DialogUtils.dissDialog();
                    LogUtils.i("所有账本数据:" + t.toString());
                    // When the server reports failure, including code 0x1002, setDrawerlayout is
                    // not called, so the book list keeps what it showed before.
                    if (t.issucc()) {
                        List<BookHttpBean> data = t.getData();
                        if (data != null && data.size() > 0) {
                            // The local database is updated first so that the refresh below reads
                            // the synced books.
                            BookUtils.SynchronizeLedger(data);
                            setDrawerlayout();
                        } else {
                            //没有账本时默认创建一个账本
                            LocalHttpUtils.getInstance().postCreateAccountBook("个人账本", 1, new BaseCallback<CommonValueBean>() {
                                @Override
                                public void onRequestBefore() {
                                    DialogUtils.showDialog(MainActivity.this);
                                }

                                @Override
                                public void onFailure(Request request, Exception e) {
                                    toast("初始化账本失败");
                                    LogUtils.i("创建账本:" + e.toString());
                                    DialogUtils.dissDialog();
                                }

                                @Override
                                public void onSuccess(Response response, CommonValueBean t) {
                                    DialogUtils.dissDialog();
                                    LogUtils.i("创建账本:" + t.toString());
                                    if (t.issucc()) {

                                        // On success the response code carries the new book's id.
                                        // It is parsed to a long for the local record and stored
                                        // as text in preferences; for example, code "42" gives
                                        // local id 42L and stored bookId "42". A non-numeric code
                                        // would throw NumberFormatException here.
                                        BookUtils.newAccountBook(Long.parseLong(t.getCode()), "个人账本", 1, 0);
                                        // Makes the new book the current one. Type 1 matches the
                                        // type passed to postCreateAccountBook above.
                                        SharedPreferenceUtils.getInstance().setisFristOpen(true);
                                        SharedPreferenceUtils.getInstance().setBookId(t.getCode());
                                        SharedPreferenceUtils.getInstance().setBookType(1);
                                        setDrawerlayout();
                                    } else {
                                        if (t.getCode().equals("0x1002")) {
                                            //用户尚未登录

                                        }
                                    }
                                }

                                @Override
                                public void onError(Response response, int code, Exception e) {
                                    toast("初始化账本失败");
                                    LogUtils.i("创建账本:" + e.toString());
                                    DialogUtils.dissDialog();
                                }
                            });
                            return;
                        }
                    } else {
                        if (t.getCode().equals("0x1002")) {
                            //用户尚未登录

                        }
                    }


                }

                @Override
                public void onError(Response response, int code, Exception e) {
                    DialogUtils.dissDialog();
                }
            });
        } else {
            // Offline, only local books can be shown; the server list is not fetched.
            setDrawerlayout();
            toast("当前网络不可用，初始化账本需要网络");
        }
    }

    /**
     * Receives plain String events on the poster's thread, which is the EventBus default.
     * "updateApp" is ignored; "jumpToNext" starts a server sync and refreshes the personal centre.
     */
    @Subscribe
    public void onEvent(final String flag) {
        //开始同步
        if (flag.equals("updateApp")) {
            //检查更新
        } else {
            if (flag.equals("jumpToNext")) {

                SynchronizeLedgerData();

                // Runs right away, before the asynchronous sync returns, so the list first shows
                // local books and is refreshed again when the sync succeeds.
                setDrawerlayout();

                if (personalCenterFragment != null) {
                    personalCenterFragment.refreshData();
                }
            }
        }
    }


    /**
     * Offers three choices: create a book (AddBookActivity with type 2), join a book by scanning
     * (bookInvite), or cancel. Each button closes the dialog returned by builder.show().
     */
    public void showDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        final View view = LayoutInflater.from(this).inflate(R.layout.new_account_book_dialog, null);
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.show();
        view.findViewById(R.id.nab_book_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, AddBookActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.nab_password_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bookInvite();
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.nab_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks for the camera and storage permissions, then starts a QR-only zxing scan in
     * ScanActivity. The scanned text comes back through onActivityResult. A rationale request is
     * sent to showFailDialog; denial does nothing.
     */
    private void bookInvite() {
        AndPermission.with(this).runtime()
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale((context, data, executor) -> {
                    showFailDialog(executor);
                })
                .onGranted(data -> {
                    IntentIntegrator intentIntegrator = new IntentIntegrator(MainActivity.this);
                    intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
                    intentIntegrator.setCaptureActivity(ScanActivity.class);
                    intentIntegrator.setPrompt("请扫描二维码");
                    intentIntegrator.setCameraId(0);//前置或后置相机
                    intentIntegrator.setBeepEnabled(true);//扫描成功的「哔哔」声
                    intentIntegrator.setBarcodeImageEnabled(true);//扫编成功后保存图片, 完整图，裁剪图
                    intentIntegrator.initiateScan();
                })
                .onDenied(data -> {
                })
                .start();
    }

    /**
     * Cannot be cancelled, so the user must pick a button. Cancel calls executor.cancel(), which
     * abandons the permission request; submit calls executor.execute(), which continues it.
     */
    private void showFailDialog(RequestExecutor executor) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        final View view = LayoutInflater.from(this).inflate(R.layout.tanchuang_view, null);
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.show();
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSoundEffectUtils.getInstance(MainActivity.this).PlayClick();
                executor.cancel();
                dialog.dismiss();

            }
        });
        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSoundEffectUtils.getInstance(MainActivity.this).PlayClick();
                executor.execute();
                dialog.dismiss();

            }
        });
    }

    /**
     * Handles a return from an ad, reapplies the theme colour to the status bar and the active tab
     * label, refreshes user data when logged in, and reloads the book list and both fragments that
     * expose refreshData.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // USER_AD_TYPE selects the follow-up: 1 opens AddBookActivity with type 1, 2 opens the
        // new/join dialog, and any other non-zero value goes to
        // personalCenterFragment.afterAdWatched.
        if(AppConfig.USER_AD_TYPE != 0){
            //广告回来
            if(adWatched){
                int type = AppConfig.USER_AD_TYPE;
                if(type == 1 ){
                    Intent intent = new Intent(MainActivity.this, AddBookActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }else{
                    if(type == 2){
                        showDialog();
                    }else {
                        if (personalCenterFragment != null) {
                            personalCenterFragment.afterAdWatched(type);
                        }
                    }
                }
                adWatched = false;
                AppConfig.USER_AD_TYPE = 0;
            }
        }

        // Color.parseColor below throws IllegalArgumentException unless the stored string is a
        // colour it accepts, for example "#FF5722".
        themeColor = SharedPreferenceUtils.getInstance().getThemeColor();
        ImmersionBar.with(this).statusBarColorTransform(themeColor).statusBarColor(themeColor).init();

        isLightColor = Utils.isLightColor(themeColor);

        int selectColor = Color.parseColor(themeColor);
        int unSelectColor = getResources().getColor(R.color.black);
        int unSelectColor2 = getResources().getColor(R.color.white);
        // Only the selected label is recoloured here. The other labels keep the gray the Setting*
        // methods gave them, and icons are not touched.
        switch (SelectedItem) {
            case 0:
                mainTvBill.setTextColor(selectColor);

                break;
            case 1:
                mainTvStatistics.setTextColor(selectColor);

                break;
            case 2:
                mainTvAddBook.setTextColor(selectColor);

                break;
            case 3:
                mainTvPersonalCenter.setTextColor(selectColor);

                break;
        }

        // Runs only for logged-in users; getIsVip asks GetData to update its stored messages.
        if (ConstantsBean.isLogin()) {
            //获取用户信息及会员状态
            getUserinfo();
            getIsVip();

            isNeedShowRedDialog();
        }

        // Runs on every resume, so books added or joined on other screens appear when the user
        // returns.
        setDrawerlayout();


        //刷新我的页面
        if (personalCenterFragment != null) {
            personalCenterFragment.refreshData();
        }

        if (statisticsFragment != null) {
            statisticsFragment.refreshData();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Returns an uncommitted transaction; every caller must commit it. A fragment is added only
     * when this instance is not added and no fragment has its class-name tag; otherwise it is
     * shown. Example: the first tap on statistics hides recentBillFragment and adds
     * statisticsFragment; a later tap on bill hides statistics and shows the existing
     * recentBillFragment.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (!fragment.isAdded() && fm.findFragmentByTag(fragment.getClass().getName()) == null) {
            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment);
            }
            ft.add(R.id.main_frame_content, fragment, fragment.getClass().getName());
        } else {
            // The Setting* guards keep fragment from being mCurrentFragment here, which would hide
            // and show the same fragment in one transaction.
            ft.hide(mCurrentFragment).show(fragment);
        }
        mCurrentFragment = fragment;
        return ft;
    }

    /**
     * Dispatches bottom-bar taps; every case except yszc_bg plays the click sound first.
     * main_layout_add_book opens the bookkeeping-centre tab (index 2), while
     * main_layout_bookkeeping opens WriteAnAccountActivity and leaves the tabs unchanged.
     */
    @OnClick({R.id.yszc_bg, R.id.main_layout_bill, R.id.main_layout_statistics, R.id.main_layout_bookkeeping, R.id.main_layout_personal_center, R.id.main_layout_add_book})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yszc_bg:
                // Confirming the agreement starts the permission check in PermissionUtils_Check;
                // cancelling does nothing.
                ServiceAgreementDialog.showServiceAgreementDialog(this, yszcBg, new ServiceAgreementDialog.CallBack() {
                    @Override
                    public void next() {
                        PermissionUtils_Check.getInstance(MainActivity.this).initData();
                    }

                    @Override
                    public void cansel() {

                    }
                });
                break;
            case R.id.main_layout_add_book:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                SettingBookkeepingCenter();
                break;
            case R.id.main_layout_bill:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                SettingBill();
                break;
            case R.id.main_layout_statistics:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                SettingStatistics();
                break;

            case R.id.main_layout_bookkeeping:

                ClickSoundEffectUtils.getInstance(this).PlayClick();
                startActivity(WriteAnAccountActivity.class);
                break;
            case R.id.main_layout_personal_center:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                SettingPersonalCenter();

                break;
        }
    }

    /**
     * Does nothing if the bill tab is already active. Otherwise it switches the fragment and sets
     * the selected icon variant for this tab and the "1"-suffixed variant for the other three. The
     * label gets the theme colour and the others gray.
     */
    private void SettingBill() {
        if (SelectedItem != 0) {
            SelectedItem = 0;
            switchFragment(recentBillFragment).commit();
            mainImageBill.setImageResource(R.drawable.icon_main_zd);
            mainImageStatistics.setImageResource(R.drawable.icon_main_tj1);
            mainImageAddBook.setImageResource(R.drawable.icon_main_zb1);
            mainImagePersonalCenter.setImageResource(R.drawable.icon_main_my1);

            int selectColor = Color.parseColor(themeColor);
            int unSelectColor = getResources().getColor(R.color.gray);
            mainTvBill.setTextColor(selectColor);
            mainTvStatistics.setTextColor(unSelectColor);
            mainTvAddBook.setTextColor(unSelectColor);
            mainTvPersonalCenter.setTextColor(unSelectColor);


        }
    }

    /**
     * Same pattern as SettingBill for index 1 and statisticsFragment.
     */
    private void SettingStatistics() {
        if (SelectedItem != 1) {
            SelectedItem = 1;
            switchFragment(statisticsFragment).commit();
            int selectColor = Color.parseColor(themeColor);
            int unSelectColor = getResources().getColor(R.color.gray);
            mainImageBill.setImageResource(R.drawable.icon_main_zd1);
            mainImageStatistics.setImageResource(R.drawable.icon_main_tj);
            mainImageAddBook.setImageResource(R.drawable.icon_main_zb1);
            mainImagePersonalCenter.setImageResource(R.drawable.icon_main_my1);
            mainTvBill.setTextColor(unSelectColor);
            mainTvStatistics.setTextColor(selectColor);
            mainTvAddBook.setTextColor(unSelectColor);
            mainTvPersonalCenter.setTextColor(unSelectColor);
        }
    }

    /**
     * Same pattern for index 2 and newStatisticsFragment; modifyNavigationViewState also opens
     * this tab.
     */
    private void SettingBookkeepingCenter() {
        if (SelectedItem != 2) {
            SelectedItem = 2;
            int selectColor = Color.parseColor(themeColor);
            int unSelectColor = getResources().getColor(R.color.gray);

            switchFragment(newStatisticsFragment).commit();

            mainImageBill.setImageResource(R.drawable.icon_main_zd1);
            mainImageStatistics.setImageResource(R.drawable.icon_main_tj1);
            mainImageAddBook.setImageResource(R.drawable.icon_main_zb);
            mainImagePersonalCenter.setImageResource(R.drawable.icon_main_my1);
            mainTvBill.setTextColor(unSelectColor);
            mainTvStatistics.setTextColor(unSelectColor);
            mainTvAddBook.setTextColor(selectColor);
            mainTvPersonalCenter.setTextColor(unSelectColor);
        }
    }

    private void SettingBottomBar(int i) {
    }

    /**
     * Same pattern for index 3 and personalCenterFragment.
     */
    private void SettingPersonalCenter() {
        if (SelectedItem != 3) {
            SelectedItem = 3;
            int selectColor = Color.parseColor(themeColor);
            int unSelectColor = getResources().getColor(R.color.gray);

            switchFragment(personalCenterFragment).commit();
            mainImageBill.setImageResource(R.drawable.icon_main_zd1);
            mainImageStatistics.setImageResource(R.drawable.icon_main_tj1);
            mainImageAddBook.setImageResource(R.drawable.icon_main_zb1);
            mainImagePersonalCenter.setImageResource(R.drawable.icon_main_my);
            mainTvBill.setTextColor(unSelectColor);
            mainTvStatistics.setTextColor(unSelectColor);
            mainTvAddBook.setTextColor(unSelectColor);
            mainTvPersonalCenter.setTextColor(selectColor);
        }
    }

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast, since the current time minus 0 is far above 2000.
     */
    private long mExitTime;

    /**
     * A second back press within 2000 ms ends the process with System.exit(0). For example,
     * presses at 10000 and 11500 ms differ by 1500, so the app exits; at 12500 ms the gap is 2500,
     * so the toast shows again and the time is reset. Returning true consumes the key, so the
     * activity is never finished by the default back handling.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        //实现按两次键返回键退出应用程序
        if (i == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                toast("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
                // Sends the standard app-widget update action on the first press only, not right
                // before exit.
                sendBroadcast(new Intent("android.appwidget.action.APPWIDGET_UPDATE"));
            } else {
                System.exit(0);
            }
            return true;
        }

        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Left empty; onResume colours the status bar through ImmersionBar instead.
     */
    @Override
    protected void setStatusColor(boolean isDark, String color) {
    }

    /**
     * Request code 1 means a return from the app settings screen. It re-checks the permissions
     * PermissionUtils_Check lists: if all are granted, bindDevice runs; otherwise they are
     * requested again and the answer arrives in onRequestPermissionsResult. Every other code is
     * treated as a possible zxing scan result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1) {
            PermissionUtils.checkAndRequestMorePermissions(this, PermissionUtils_Check.getInstance(this).getPermis(), RESULT_ACTION_USAGE_ACCESS_SETTINGS, new PermissionUtils.PermissionRequestSuccessCallBack() {
                @Override
                public void onHasPermission() {
                    PermissionUtils_Check.getInstance(MainActivity.this).bindDevice();
                }
            });
        } else {
            if (intent != null) {
                // parseActivityResult returns null when the request code is not zxing's, so
                // unrelated results are ignored.
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
                // contents is null when the scan was cancelled
                if (result != null && result.getContents() != null) {
                    String contents = result.getContents();
                    String fullCode = contents;
                    // Keeps the text after the first '&': "join&ab12" gives "ab12". With no '&',
                    // indexOf returns -1, the start index becomes 0 and the whole text is sent.
                    contents = fullCode.substring(fullCode.indexOf("&") + 1);
                    // Offline, no join request is made and no message is shown; only the raw text
                    // is logged below.
                    if (Utils.isNetworkConnected(this)) {
                        LocalHttpUtils.getInstance().postJoinBookMember(contents, new BaseCallback<CommonValueBean>() {
                            @Override
                            public void onRequestBefore() {
                                DialogUtils.showDialog(MainActivity.this);
                            }

                            @Override
                            public void onFailure(Request request, Exception e) {
                                DialogUtils.dissDialog();
                            }

                            @Override
                            public void onSuccess(Response response, CommonValueBean t) {
                                DialogUtils.dissDialog();
                                LogUtils.i("加入共享账本:" + t.toString());
                                if (t.issucc()) {
                                    toast("成功加入");
                                    // Syncs again so the joined shared book is written locally and
                                    // appears in the list.
                                    SynchronizeLedgerData();
                                } else {
                                    if (t.getCode().equals("0x1002")) {
                                        //用户尚未登录

                                    }

                                }
                            }

                            @Override
                            public void onError(Response response, int code, Exception e) {
                                DialogUtils.dissDialog();
                            }
                        });
                    }
                    LogUtils.i(fullCode);
                }
            }
        }

    }

    /**
     * clickListener must be non-null because both buttons call it directly. OK calls OnDialogOK
     * before dismissing; the other button dismisses before OnDialogExit. If the activity is
     * finishing, the dialog is built but never shown.
     */
    public void ShowTipDialog(String title, String text, String sure, final OnDialogClickListener clickListener) {
        int[] listenedItems = {R.id.dialog_bt_dis, R.id.dialog_bt_ok};
        final CenterDialog dialog = new CenterDialog(this, R.layout.dialog_show_tip, listenedItems, false);
        dialog.setOnCenterClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog centerDialog, View view) {
                if (view.getId() == R.id.dialog_bt_ok) {
                    clickListener.OnDialogOK();
                    dialog.dismiss();
                }
                if (view.getId() == R.id.dialog_bt_dis) {
                    dialog.dismiss();
                    clickListener.OnDialogExit();
                }
            }
        });
        if (!isFinishing()) {
            dialog.show();
            dialog.setText(R.id.dialog_tv_title, title);
            dialog.setText(R.id.dialog_tv_text, text);
            dialog.setText(R.id.dialog_bt_ok, sure);
        }
    }

    /**
     * Handles only RESULT_ACTION_USAGE_ACCESS_SETTINGS, and any exception thrown while handling it
     * is swallowed. When all permissions are granted, bindDevice runs. When they are denied, a tip
     * dialog either asks again or opens the settings screen. Choosing exit in either dialog still
     * calls bindDevice.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (requestCode == RESULT_ACTION_USAGE_ACCESS_SETTINGS) {
                PermissionUtils.onRequestMorePermissionsResult(this, permissions, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        PermissionUtils_Check.getInstance(MainActivity.this).bindDevice();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        // OK requests the same permissions with the same code, so the answer comes
                        // back here and can loop until the user grants them or refuses with "don't
                        // ask again".
                        ShowTipDialog("温馨提示", "授予权限能使数据绑定手机哦，点击确定继续授权", "确定", new OnDialogClickListener() {
                            @Override
                            public void OnDialogOK() {
                                PermissionUtils.requestMorePermissions(MainActivity.this, permissions, RESULT_ACTION_USAGE_ACCESS_SETTINGS);
                            }

                            @Override
                            public void OnDialogExit() {
                                PermissionUtils_Check.getInstance(MainActivity.this).bindDevice();
                            }
                        });
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        // After a "don't ask again" refusal, only the system settings screen can
                        // grant the permissions. The return comes through onActivityResult with
                        // code 1, which re-checks them.
                        ShowTipDialog("温馨提示", "授予权限才能使用软件喔，请到设置中允许权限", "确定", new OnDialogClickListener() {
                            @Override
                            public void OnDialogOK() {
                                Intent intent = new Intent();
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                // APPLICATION_DETAILS_SETTINGS expects a "package:" URI naming
                                // this app's package.
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, RESULT_ACTION_SETTING);
                            }

                            @Override
                            public void OnDialogExit() {
                                PermissionUtils_Check.getInstance(MainActivity.this).bindDevice();
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Closes every open drawer of the main DrawerLayout.
     */
    public void closeDrawers() {
        mainDrawerlayout.closeDrawers();
    }

    /**
     * Delivered on the main thread, so the no-argument Handler uses the main looper. Only status
     * 666 triggers a book-list refresh, delayed by 2000 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSSMessage(SSMessageBean messageBean) {
        if (messageBean != null && messageBean.getStatus() == 666) {
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setDrawerlayout();
                }
            }, 2000);

        }
    }


    /**
     * Switches to the bookkeeping-centre tab, where books are managed; nothing happens if it is
     * already active.
     */
    public void modifyNavigationViewState() {
        SettingBookkeepingCenter();//账本在记账中心管理
    }

    /**
     * Unregistering here pairs with the registration in init, so the bus stops delivering events
     * to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private String auth_code = "";

    /**
     * Starts Alipay account authorisation with aliAppId inside the auth URL and as the app id. In
     * the callback, only result 9000 is handled: auth_code is read from the bundle, then
     * needGetReadPackage becomes false if the code is non-empty. For example, 9000 with "abc"
     * gives auth_code "abc" and false; any other result leaves both fields unchanged.
     */
    public void getCode() {
        OpenAuthTask.Callback callback = new OpenAuthTask.Callback() {
            @Override
            public void onResult(int i, String s, Bundle bundle) {
                if (i == 9000) {
                    // Calls toString on whatever the bundle holds under "auth_code", so the key
                    // must be present for result 9000.
                    auth_code = bundle.get("auth_code").toString();
                    needGetReadPackage = true;
                    if (!TextUtils.isEmpty(auth_code)) {
                        needGetReadPackage = false;
                    }
                }
            }
        };

        Map<String, String> loginSignParams = new HashMap<String, String>();
        loginSignParams.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + aliAppId + "&scope=auth_user&state=init");

        OpenAuthTask uiTask = new OpenAuthTask(this);
        uiTask.execute(aliAppId, OpenAuthTask.BizType.AccountAuth, loginSignParams, callback, true);
    }

    public void loadVideoAD() {
    }

    public void reportVideoWatch() {
    }

    /**
     * Shows the HomeSignedToRedDialog; its confirm and dismiss callbacks do nothing.
     */
    private void showReadPackageGetDialog() {
        HomeSignedToRedDialog homeSignedToRedDialog = new HomeSignedToRedDialog(this, new HomeSignedToRedDialog.DialogEnsureClickListener() {
            @Override
            public void enSure() {

            }

            @Override
            public void onDismiss() {

            }
        });
        homeSignedToRedDialog.show();
    }

    public void isNeedShowRedDialog() {

    }

    //显示签你签到提示框信息
    private void showSignEnSureDialog() {

    }

    /*领取红包*/
    public void getRedPackage() {

    }

    //是否广告免抵扣
    public void getIsShowDeductionByAction() {

    }

    /**
     * Asks GetData to update its stored messages; onResume calls this only for logged-in users.
     */
    public void getIsVip() {
        GetData.getInstance(this).UpdateMsg();
    }

    /*获取个人信息*/
    public void getUserinfo() {

    }

    private void setAvatar() {

    }

    /**
     * Does nothing while newStatisticsFragment is null; otherwise it reloads that fragment's
     * personal and shared book lists, passing showTips through.
     */
    public void refreshList(boolean showTips) {
        if (newStatisticsFragment != null) newStatisticsFragment.refreshList(showTips);//刷新记账中心的账本
    }

    /**
     * Only refreshes the bookkeeping-centre book list with tips on; it does not open or change the
     * drawer.
     */
    private void setDrawerlayout() {
        refreshList(true);//记账中心的个人与共享账本一并刷新
    }

    private void gotAppIdAndChannel() {
    }
}

/*
 * Shows the personal center screen: it inflates the layout, binds its views with ButterKnife,
 * tints every row icon with the stored theme color, loads the avatar from a local bitmap cache or
 * the network, and sends taps on each row to another screen. onResume calls refreshData, which
 * re-applies the theme and avatar only while the views are bound. For updates, checkNews asks the
 * server for a newer build, while UpdateDialog starts an APK download whose success, progress and
 * failure callbacks post numbered messages to the handler field; the handler then reads the shared
 * fields file, isProgressBar, getNewBean, progressBar and updateDialog. The remaining methods are
 * a logout confirmation that wipes stored account state and two hooks that record or act on a
 * rewarded-ad type.
 */
package com.fensazo.bookkeeping.fragment.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gtdev5.geetolsdk.mylibrary.beans.GetNewBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.GTShareUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.AboutActivity;
import com.fensazo.bookkeeping.activity.AssetStewardActivity;
import com.fensazo.bookkeeping.activity.BrowserUsActivity;
import com.fensazo.bookkeeping.activity.CalculatorActivity;
import com.fensazo.bookkeeping.activity.DesktopWidgetDescriptionActivity;
import com.fensazo.bookkeeping.activity.ExchangeRateCalculatorActivity;
import com.fensazo.bookkeeping.activity.ExportDataActivity;
import com.fensazo.bookkeeping.activity.InvoiceAssistantActivity;
import com.fensazo.bookkeeping.activity.JoinMembershipActivity;
import com.fensazo.bookkeeping.activity.LogInActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.activity.PasswordUnlockActivity;
import com.fensazo.bookkeeping.activity.SettingActivity;
import com.fensazo.bookkeeping.activity.ShareActivity;
import com.fensazo.bookkeeping.activity.SynchronousDataActviity;
import com.fensazo.bookkeeping.activity.SuggestListActivity;
import com.fensazo.bookkeeping.activity.ThemeSkinningActvity;
import com.fensazo.bookkeeping.alitest.ui.service.CustomerServiceUtils;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.feed.LogoutActivity;
import com.fensazo.bookkeeping.fragment.BaseFragment;
import com.fensazo.bookkeeping.presenter.GetData;
import com.fensazo.bookkeeping.utils.AppConfig;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.DownloadUtil;
import com.fensazo.bookkeeping.utils.GlideUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.MyActivityManager;
import com.fensazo.bookkeeping.utils.ShareBitmapUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.widget.CircleImageView;
import com.fensazo.bookkeeping.widget.DownloadApkDialog;
import com.fensazo.bookkeeping.widget.NumberProgressBar;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The lint suppression covers switching on R.id values, which are not compile-time constants in
 * library modules; onViewClicked relies on such a switch.
 */
@SuppressLint("NonConstantResourceId")
public class PersonalCenterFragment extends BaseFragment {

    /**
     * Holds the APK written by the download; onDownloadSuccess sets it just before posting message
     * 1002, and the handler reads it to build the install URI.
     */
    File file;
    @BindView(R.id.personsl_center_iv_my_member)
    ImageView personslCenterIvMyMember;
    @BindView(R.id.personsl_center_ll2)
    LinearLayout personslCenterLl2;
    @BindView(R.id.personsl_center_head_portrait)
    CircleImageView personslCenterHeadPortrait;
    @BindView(R.id.personsl_center_iv_exchange_rate)
    ImageView personslCenterIvExchangeRate;
    Unbinder unbinder;
    @BindView(R.id.personsl_center_yszc)
    LinearLayout personslCenterYszc;
    @BindView(R.id.personsl_center_iv_yszc)
    ImageView personslCenterIvYszc;
    @BindView(R.id.personsl_center_yhxy)
    LinearLayout personslCenterYhxy;
    @BindView(R.id.personsl_center_iv_yhxy)
    ImageView personslCenterIvYhxy;
    @BindView(R.id.personsl_center_cl)
    ConstraintLayout personslCenterCl;
    @BindView(R.id.pc_name)
    TextView pcName;
    @BindView(R.id.personsl_center_vip_hint)
    TextView personalCenterVipHint;
    @BindView(R.id.personsl_center_login)
    TextView personslCenterLogin;
    @BindView(R.id.personsl_center_rl_title)
    RelativeLayout personslCenterRlTitle;
    @BindView(R.id.rl_vip_all)
    RelativeLayout rlVipAll;
    @BindView(R.id.personsl_center_iv_sound_switch)
    ImageView personslCenterIvSoundSwitch;
    @BindView(R.id.personsl_center_sound_switch)
    LinearLayout personslCenterSoundSwitch;
    @BindView(R.id.personsl_center_sw_sound_switch)
    Switch personslCenterSwSoundSwitch;
    @BindView(R.id.personsl_center_vi1)
    View personslCenterVi1;
    @BindView(R.id.personsl_center_vi2)
    View personslCenterVi2;
    @BindView(R.id.personsl_center_oneclick_sharing)
    LinearLayout personslCenterOneclickSharing;
    @BindView(R.id.personsl_center_oneclick_sharing_iv)
    ImageView personslCenterOneclickSharingIv;
    @BindView(R.id.personsl_center_oneclick_sharing_view)
    View personslCenterOneclickSharingView;
    /**
     * Bound to the skinning view. setStatusColor swaps its image between a dark and a light
     * drawable by theme brightness, and a tap on it opens ThemeSkinningActvity.
     */
    @BindView(R.id.personsl_center_skinning)
    ImageView personslCenterOnlineService;
    @BindView(R.id.personsl_center_contact_customer_service)
    LinearLayout personslCenterContactCustomerService;
    @BindView(R.id.personsl_center_ivcustomer_service)
    ImageView personslCenterIvcustomerService;
    @BindView(R.id.personsl_center_check_version)
    LinearLayout personslCenterCheckVersion;
    @BindView(R.id.personsl_center_iv_check_version)
    ImageView personslCenterIvCheckVersion;
    @BindView(R.id.personsl_center_about_us)
    LinearLayout personslCenterAboutUs;
    @BindView(R.id.personsl_center_iv_about_us)
    ImageView personslCenterIvAboutUs;
    @BindView(R.id.personsl_center_current_version)
    TextView personslCenterCurrentVersion;
    @BindView(R.id.personsl_center_desktop_widget)
    LinearLayout personslCenterDesktopWidget;
    @BindView(R.id.personsl_center_iv_desktop_widget)
    ImageView personslCenterIvDesktopWidget;
    @BindView(R.id.personsl_center_my_member)
    LinearLayout personslCenterMyMember;
    @BindView(R.id.personsl_center_cloud)
    LinearLayout personslCenterCloud;
    @BindView(R.id.personsl_iv_center_cloud)
    ImageView personslIvCenterCloud;
    @BindView(R.id.personsl_center_exchange_rate)
    LinearLayout personslCenterExchangeRate;
    @BindView(R.id.personsl_center_account)
    LinearLayout personslCenterAccount;
    @BindView(R.id.personsl_center_iv_account)
    ImageView personslCenterIvAccount;
    @BindView(R.id.personsl_center_calculator)
    ImageView personslCenterCalculator;
    @BindView(R.id.personsl_center_ll_calculator)
    LinearLayout personslCenterLlCalculator;
    @BindView(R.id.personsl_center_iv_calculator)
    TextView personslCenterIvCalculator;
    @BindView(R.id.personsl_center_export_data)
    ImageView personslCenterExportData;
    @BindView(R.id.personsl_center_ll_export_data)
    LinearLayout personslCenterLlExportData;
    @BindView(R.id.personsl_center_invoice_assistant)
    ImageView personslCenterInvoiceAssistant;
    @BindView(R.id.personsl_center_ll_invoice_assistant)
    LinearLayout personslCenterLlInvoiceAssistant;
    @BindView(R.id.personsl_center_unlock_password)
    ImageView personslCenterUnlockPassword;
    @BindView(R.id.personsl_center_ll_unlock_password)
    LinearLayout personslCenterLlUnlockPassword;
    @BindView(R.id.personsl_center_feedback)
    LinearLayout personslCenterFeedback;
    @BindView(R.id.personsl_center_iv_feedback)
    ImageView personslCenterIvFeedback;
    @BindView(R.id.personsl_center_share_app)
    LinearLayout personslCenterShareApp;
    @BindView(R.id.personsl_center_share)
    ImageView personslCenterShare;
    /**
     * showKf reads its text as the account id placed in the chat URI, so the layout text must hold
     * that id.
     */
    @BindView(R.id.fp_customer_service_qq)
    TextView fpCustomerServiceQq;
    @BindView(R.id.iv_personal_open_now)
    ImageView ivPersonalOpenNow;
    /**
     * Set only in checkNews when the server reports a new version; the handler reads it for the
     * browser fallback URL in cases 1002 and 1004.
     */
    private GetNewBean getNewBean;
    /**
     * Created in UpdateDialog; the handler dismisses it after a finished or failed download,
     * guarded against null because the handler can run without that dialog having been built.
     */
    private AlertDialog updateDialog;
    /**
     * The progress bar inside the update dialog, kept so message 1003 can push the latest download
     * percentage into it.
     */
    private NumberProgressBar progressBar;

    /**
     * Refreshes on every resume, so a theme color or avatar changed while another screen was on
     * top is picked up when this fragment returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_personal_center, container, false);
        // Binding must come before any use of the @BindView fields below, since they are null
        // until this call.
        unbinder = ButterKnife.bind(this, inflate);
        // The one-click sharing row and its divider are hidden on every view creation.
        personslCenterOneclickSharing.setVisibility(View.GONE);
        personslCenterOneclickSharingView.setVisibility(View.GONE);
        setStatusColor();

        // The stored value is applied before the listener is attached, so this initial setChecked
        // does not write the same value back to preferences.
        personslCenterSwSoundSwitch.setChecked(SharedPreferenceUtils.getInstance().getSoundSwitch());
        personslCenterSwSoundSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferenceUtils.getInstance().setSoundSwitch(isChecked);
        });
        // Shows the version name from Utils.getVersionName after a fixed label that means "current
        // version".
        personslCenterCurrentVersion.setText("当前版本：" + Utils.getVersionName(getActivity()));
        return inflate;
    }


    /**
     * Paints every row icon and the header with the stored theme color, then picks text and
     * skin-icon colors to contrast with it. Color.parseColor throws IllegalArgumentException for a
     * string it cannot parse, for example one without a leading '#', so the stored theme value
     * must be a valid color string.
     */
    private void setStatusColor() {
        String mThemeColor = SharedPreferenceUtils.getInstance().getThemeColor();
        int mThemeColor_i = Color.parseColor(mThemeColor);
        personslCenterRlTitle.setBackgroundColor(mThemeColor_i);
        personslCenterCl.setBackgroundColor(mThemeColor_i);
        personslCenterIvMyMember.setBackgroundColor(mThemeColor_i);
        personslIvCenterCloud.setBackgroundColor(mThemeColor_i);
        personslCenterIvExchangeRate.setBackgroundColor(mThemeColor_i);
        personslCenterIvAccount.setBackgroundColor(mThemeColor_i);
        personslCenterIvcustomerService.setBackgroundColor(mThemeColor_i);
        personslCenterIvCheckVersion.setBackgroundColor(mThemeColor_i);
        personslCenterIvAboutUs.setBackgroundColor(mThemeColor_i);
        personslCenterCalculator.setBackgroundColor(mThemeColor_i);
        personslCenterInvoiceAssistant.setBackgroundColor(mThemeColor_i);
        personslCenterExportData.setBackgroundColor(mThemeColor_i);
        personslCenterUnlockPassword.setBackgroundColor(mThemeColor_i);
        personslCenterShare.setBackgroundColor(mThemeColor_i);
        personslCenterIvFeedback.setBackgroundColor(mThemeColor_i);
        personslCenterIvDesktopWidget.setBackgroundColor(mThemeColor_i);
        personslCenterIvSoundSwitch.setBackgroundColor(mThemeColor_i);
        personslCenterIvYszc.setBackgroundColor(mThemeColor_i);
        personslCenterIvYhxy.setBackgroundColor(mThemeColor_i);
        personslCenterOneclickSharingIv.setBackgroundColor(mThemeColor_i);
        //根据主题颜色改变字体颜色
        if (Utils.isLightColor(mThemeColor)) {
            int black = getResources().getColor(R.color.black);
            personslCenterOnlineService.setImageDrawable(getResources().getDrawable(R.mipmap.skin_black));
            pcName.setTextColor(black);

        } else {
            int white = getResources().getColor(R.color.white);
            pcName.setTextColor(white);
            personslCenterOnlineService.setImageDrawable(getResources().getDrawable(R.mipmap.skin));
        }
    }

    /**
     * Shows the avatar, preferring the bitmap cached under "HeadPortrait". The network is used
     * only when no bitmap is cached, a stored avatar file name exists, and
     * Utils.isNetworkConnected_no returns true. If the bitmap is missing, a file name exists, but
     * that check fails, nothing is drawn and the view keeps its previous image.
     */
    private void setAvatar() {
        Bitmap bitmap = ShareBitmapUtils.getBitmap(getActivity(), "HeadPortrait", null);

        if (bitmap == null && !TextUtils.isEmpty(SharedPreferenceUtils.getInstance().getAvatarFile())) {
            if (Utils.isNetworkConnected_no(getActivity())) {
                HttpUtils.getInstance().getHeadImg(SharedPreferenceUtils.getInstance().getAvatarFile(), new BaseCallback<CommonValueBean<String>>() {
                    @Override
                    public void onSuccess(Response response, CommonValueBean<String> commonValueBean) {
                        // The server returns the image as a string; Utils.stringtoBitmap turns it
                        // into a bitmap, which is cached before display so the next refreshData
                        // can skip the request.
                        LogUtils.i("获取头像:" + commonValueBean.toString());

                        if (commonValueBean.issucc()) {

                            Bitmap bitmap = Utils.stringtoBitmap(commonValueBean.getData());
                            ShareBitmapUtils.putBitmap(getActivity(), "HeadPortrait", bitmap);

                            GlideUtils.showBitmapError(getActivity(), bitmap, R.mipmap.zx_head_portrait, personslCenterHeadPortrait);
                        }
                    }

                    // Errors, failures and the pre-request hook are ignored, so a failed avatar
                    // fetch leaves the view unchanged with no message.
                    @Override
                    public void onError(Response response, int errorCode, Exception e) {

                    }

                    @Override
                    public void onFailure(Request request, Exception e) {

                    }

                    @Override
                    public void onRequestBefore() {

                    }
                });
            }
        } else {
            // Reached both when a cached bitmap exists and when no avatar file name is stored; in
            // the second case the bitmap is null and GlideUtils is given the zx_head_portrait
            // resource alongside it.
            GlideUtils.showBitmapError(getActivity(), bitmap, R.mipmap.zx_head_portrait, personslCenterHeadPortrait);

        }

    }


    /**
     * Public so other code can refresh this page; the null check on a bound view stops it from
     * touching views before onCreateView or after onDestroyView has unbound them.
     */
    public void refreshData() {
        if (personslCenterRlTitle != null) {
            setStatusColor();
            setAvatar();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. After this, refreshData skips its work because
        // personslCenterRlTitle is null.
        unbinder.unbind();
    }


    /**
     * Routes taps on the listed views to their screens. ButterKnife attaches this listener only to
     * the ids in the annotation, so a case in the switch runs only if its id is also listed here.
     * Some cases play the click sound before navigating and others do not.
     */
    @OnClick({R.id.personsl_center_login,
            R.id.personsl_center_ll_export_data,
            R.id.personsl_center_ll_unlock_password,
            R.id.personsl_center_ll_invoice_assistant,
            R.id.personsl_center_skinning,
            R.id.personsl_center_ll_calculator,
            R.id.personsl_center_feedback,
            R.id.personsl_center_head_portrait,
            R.id.personsl_center_share_app,
            R.id.personsl_center_contact_customer_service,
            R.id.personsl_center_about_us,
            R.id.personsl_center_check_version,
            R.id.personsl_center_account,
            R.id.personsl_center_cloud,
            R.id.personsl_center_desktop_widget,
            R.id.personsl_center_exchange_rate,
            R.id.personsl_center_yszc,
            R.id.personsl_center_yhxy,
            R.id.personsl_center_oneclick_sharing,
            R.id.iv_personal_open_now,
            R.id.rl_vip_all
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personsl_center_contact_customer_service://在线客服
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                CustomerServiceUtils.showCustomerService(requireActivity());
                break;
            // No server request is made here; the toast always says the app is already up to date.
            case R.id.personsl_center_check_version://检查版本
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                toastFragment("已是最新版本！");
                break;
            case R.id.personsl_center_about_us://关于我们
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                startFragmentActivity(AboutActivity.class);
                break;

            case R.id.personsl_center_cloud:

                ClickSoundEffectUtils.getInstance(requireActivity()).PlayClick();
                startFragmentActivity(SynchronousDataActviity.class);
                break;
            case R.id.personsl_center_login://登录（已登录时进入设置）
                // A logged-in user goes to SettingActivity, and anyone else goes to LogInActivity,
                // as decided by ConstantsBean.isLogin() at tap time.
                startFragmentActivity(ConstantsBean.isLogin() ? SettingActivity.class : LogInActivity.class);
                break;
            case R.id.personsl_center_head_portrait://头像：设置
                startFragmentActivity(SettingActivity.class);
                break;
            case R.id.personsl_center_ll_invoice_assistant://发票助手
                startFragmentActivity(InvoiceAssistantActivity.class);
                break;
            case R.id.personsl_center_share_app://分享
                startFragmentActivity(ShareActivity.class);
                break;
            case R.id.rl_vip_all://会员
                startFragmentActivity(JoinMembershipActivity.class);
                break;
            case R.id.login_out://注销账号
                startFragmentActivity(LogoutActivity.class);
                break;
            case R.id.personsl_center_ll_calculator://计算器
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                startFragmentActivity(CalculatorActivity.class);
                break;
            case R.id.personsl_center_exchange_rate:// 汇率计算器
                startFragmentActivity(ExchangeRateCalculatorActivity.class);
                break;
            case R.id.personsl_center_account: //资产管家
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                startFragmentActivity(AssetStewardActivity.class);
                break;
            case R.id.personsl_center_ll_export_data://导出账单
                startFragmentActivity(ExportDataActivity.class);
                break;
            case R.id.personsl_center_ll_unlock_password://密码锁
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                startFragmentActivity(PasswordUnlockActivity.class);
                break;

            case R.id.personsl_center_feedback://意见反馈
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                startFragmentActivity(SuggestListActivity.class);
                break;
            case R.id.personsl_center_desktop_widget://桌面小组件
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                startFragmentActivity(DesktopWidgetDescriptionActivity.class);
                break;

            case R.id.personsl_center_skinning://皮肤
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                startFragmentActivity(ThemeSkinningActvity.class);
                break;

            case R.id.personsl_center_oneclick_sharing://一键分享
                ClickSoundEffectUtils.getInstance(getActivity()).PlayClick();
                // The share link comes from the update data held by DataSaveUtils and is shared as
                // text with an empty title.
                String share_url = DataSaveUtils.getInstance().getUpdate().getShare_url();
                GTShareUtils.shareText(getActivity(), "", share_url);
                break;
            case R.id.personsl_center_yszc: //隐私政策
                // The privacy policy and user agreement rows both open BrowserUsActivity with a
                // "URL" extra and a display "name" extra. Prefixing "" turns the AppConfig
                // constant into a String extra whatever its type.
                Intent websize_intent = new Intent(getActivity(), BrowserUsActivity.class);
                websize_intent.putExtra("URL", "" + AppConfig.PRIVACY_POLICY);
                websize_intent.putExtra("name", "隐私政策");
                startActivity(websize_intent);
                break;
            case R.id.personsl_center_yhxy: //用户协议
                Intent websize_intent2 = new Intent(getActivity(), BrowserUsActivity.class);
                websize_intent2.putExtra("URL", "" + AppConfig.USER_AGREEMENT);
                websize_intent2.putExtra("name", "用户协议");
                startActivity(websize_intent2);
                break;

        }
    }

    /**
     * Opens a chat with the id shown in fpCustomerServiceQq. getApplicationInfo throws
     * NameNotFoundException when the required app package is absent, and that case shows a toast
     * asking the user to install it. GET_UNINSTALLED_PACKAGES also matches a package that was
     * removed but kept its data.
     */
    private void showKf() {
        try {
            getActivity().getPackageManager().getApplicationInfo("com.tencent.mobileqq", PackageManager.GET_UNINSTALLED_PACKAGES);
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + fpCustomerServiceQq.getText().toString() + "&version=1")));
        } catch (PackageManager.NameNotFoundException e) {
            toastFragment("请先安装QQ");
        }
    }

    /**
     * Asks the server for a newer build only when Utils.isNetworkConnected reports a connection;
     * otherwise nothing happens and nothing is shown.
     */
    public void checkNews() {
        if (Utils.isNetworkConnected(getActivity())) {
            HttpUtils.getInstance().postNews(new BaseCallback<GetNewBean>() {
                @Override
                public void onSuccess(Response response, GetNewBean getNewBean) {
                    LogUtils.i(String.valueOf(getNewBean));
                    // A null bean or hasnew false both count as "already up to date". Otherwise
                    // the bean is kept in the field for the handler's fallback URL, and
                    // DownloadApkDialog takes over using the same FileProvider authority string
                    // the handler uses.
                    if (response.isSuccessful()) {
                        if (getNewBean == null || getNewBean.isHasnew() == false) {
                            toastFragment("当前已是最新版本！");
                        } else {
                            PersonalCenterFragment.this.getNewBean = getNewBean;
                            new DownloadApkDialog(getActivity(), getNewBean, "com.fensazo.bookkeeping.fileprovider").show();
                        }
                    }
                }

                // onError, onFailure and onRequestBefore do nothing, so a failed check gives the
                // user no feedback.
                @Override
                public void onError(Response response, int errorCode, Exception e) {

                }

                @Override
                public void onFailure(Request request, Exception e) {
                }

                @Override
                public void onRequestBefore() {

                }
            });
        }

    }

    /**
     * Builds a non-cancelable update dialog whose title includes the new version name, with the
     * change log as its body, and stores the dialog and its progress bar in fields for the
     * handler. The visibility of btn_ok doubles as the download-in-progress flag: it becomes GONE
     * when a download starts.
     */
    private void UpdateDialog(GetNewBean getNewBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialog);
        @SuppressLint("InflateParams") View inflate1 = LayoutInflater.from(getActivity()).inflate(R.layout.lib_update_app_dialog, null);
        ((TextView) inflate1.findViewById(R.id.tv_title)).setText("是否升级到" + getNewBean.getVername() + "版本？");
        ((TextView) inflate1.findViewById(R.id.tv_update_info)).setText(getNewBean.getLog());
        progressBar = inflate1.findViewById(R.id.npb);

        builder.setView(inflate1);
        builder.setCancelable(false);
        updateDialog = builder.show();
        inflate1.findViewById(R.id.iv_close).setOnClickListener(v -> {
            // While btn_ok is hidden a download is running, so closing is refused with a toast
            // instead of leaving the progress messages without a visible dialog.
            if (inflate1.findViewById(R.id.btn_ok).getVisibility() == View.GONE) {
                toastFragment("正在下载更新中，无法关闭");
                return;
            }
            updateDialog.dismiss();
        });
        inflate1.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            // The network is checked again at tap time, because the state may have changed since
            // the dialog opened.
            if (Utils.isNetworkConnected(getActivity())) {
                inflate1.findViewById(R.id.btn_ok).setVisibility(View.GONE);
                inflate1.findViewById(R.id.npb).setVisibility(View.VISIBLE);
                // Each download callback stores its data in a field first and then posts a message
                // code. 1002 means finished, 1003 means progress, and 1004 means failed. The UI
                // work therefore runs in the handler rather than in the callback.
                DownloadUtil.get().download(getNewBean.getDownurl(), "download", new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        PersonalCenterFragment.this.file = file;
                        handler.obtainMessage(1002).sendToTarget();
                    }

                    @Override
                    public void onDownloading(int progress) {
                        PersonalCenterFragment.this.isProgressBar = progress;
                        handler.obtainMessage(1003).sendToTarget();
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        LogUtils.i(e.toString());
                        handler.obtainMessage(1004).sendToTarget();
                    }
                });
            } else {
                toastFragment("当前网络不可用，请检查网络");
            }
        });
    }

    /**
     * Latest progress value from onDownloading; message 1003 copies it into progressBar. Each
     * progress callback overwrites it, so only the newest value is shown.
     */
    int isProgressBar;

    /**
     * Created together with the fragment and bound to that thread's looper; it turns the download
     * message codes into UI actions.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1002:
                    toastFragment("下载完成");
                    if (updateDialog != null)
                        updateDialog.dismiss();
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.putExtra("name", "");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);

                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Android7.0以后URI的注册调用了不同的方法
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            uri = FileProvider.getUriForFile(context, "com.fensazo.bookkeeping.fileprovider", file);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        // The APK MIME type routes the intent to the package installer.
                        // FLAG_ACTIVITY_NEW_TASK is added because the intent is started through
                        // the context field inherited from BaseFragment rather than this fragment.
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // Any exception while building or starting the install intent falls back
                        // to opening the download URL in a browser. That fallback reads the
                        // getNewBean field assigned in checkNews.
                        LogUtils.i("安装失败：" + e.toString());
                        openActionView(getNewBean.getDownurl());
                    }
                    break;
                case 1003:

                    if (progressBar != null)
                        progressBar.setProgress(isProgressBar);
                    break;
                case 1004:
                    // On failure the browser fallback is opened before the dialog is dismissed,
                    // giving the user another way to get the update.
                    toastFragment("下载失败，打开浏览器进行下载更新");
                    openActionView(getNewBean.getDownurl());
                    if (updateDialog != null)
                        updateDialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Opens url with a VIEW intent. An empty string passes Uri.parse but is then caught by the
     * isEmpty check, which shows an invalid-address toast before any activity starts.
     */
    public void openActionView(final String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        if (uri == null || com.gtdev5.geetolsdk.mylibrary.util.Utils.isEmpty(url)) {
            toastFragment("地址无效");
            return;
        }
        intent.setData(uri);
        startActivity(intent);
    }


    /**
     * Asks the user to confirm logout. Cancel only closes the dialog. Confirm resets every stored
     * account value to empty, zero or a fixed early sync time, and removes the cached
     * "HeadPortrait" bitmap so setAvatar cannot show the old user's picture. It also clears the
     * SDK's login keys with the sign flag set to "0" and turns off the vip flag. Only after that
     * does it finish all activities and call GetData.UpdateMsg.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.dialog);
        @SuppressLint("InflateParams") View view44 = LayoutInflater.from(getContext()).inflate(R.layout.fund_delete_dialog, null);
        TextView tt4 = view44.findViewById(R.id.fd_link);

        tt4.setText("您确定要退出登录吗？");
        alertDialogBuilder.setView(view44);
        alertDialogBuilder.setCancelable(false);
        final AlertDialog dialogThree = alertDialogBuilder.show();
        view44.findViewById(R.id.fd_cancel).setOnClickListener(v -> dialogThree.dismiss());
        view44.findViewById(R.id.fd_submit).setOnClickListener(v -> {
            SharedPreferenceUtils.getInstance().setUkey("");
            SharedPreferenceUtils.getInstance().setPassword("");
            SharedPreferenceUtils.getInstance().setAccountNumber("");
            SharedPreferenceUtils.getInstance().setAvatarFile("");
            SharedPreferenceUtils.getInstance().setUserId(0L);
            SharedPreferenceUtils.getInstance().setWayLogin(0);
            SharedPreferenceUtils.getInstance().setOpenid("");
            SharedPreferenceUtils.getInstance().setNickName("");
            SharedPreferenceUtils.getInstance().setUnionid("");
            SharedPreferenceUtils.getInstance().setBookId("");
            SharedPreferenceUtils.getInstance().setBillingSynchronizationTime("2000-01-01");
            SharedPreferenceUtils.getInstance().setUnlockType(0);

            ShareBitmapUtils.putNullBitmap(getActivity(), "HeadPortrait");

            SpUtils.getInstance().putString("user_nick_name", "");
            SpUtils.getInstance().putString("user_id_by_login", "");
            SpUtils.getInstance().putString("user_id_is_sign", "0");
            SpUtils.getInstance().putString("user_token_by_login", "");
            SpUtils.getInstance().putString("user_phone_by_login", "");
            ConstantsBean.vip = false;
            MyActivityManager.finishAll();
            GetData.getInstance(getActivity()).UpdateMsg();

            dialogThree.dismiss();
        });

    }


    //更新应用广告类型
    public void vipNeedWatchAD(int type) {
        AppConfig.USER_AD_TYPE = type;
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).loadVideoAD();
        }
    }

    //当前广告已观看完，进行下一步操作
    public void afterAdWatched(int type) {
        // Maps a finished ad's type to its screen: 3 opens AssetStewardActivity, 4 opens
        // ExchangeRateCalculatorActivity, 5 opens PasswordUnlockActivity and 6 opens
        // ExportDataActivity. A type of 0 or any other value opens nothing.
        switch (type) {
            case 0:
                break;
            case 3:
                startFragmentActivity(AssetStewardActivity.class);
                break;
            case 4:
                startFragmentActivity(ExchangeRateCalculatorActivity.class);
                break;
            case 5:
                startFragmentActivity(PasswordUnlockActivity.class);
                break;
            case 6:
                startFragmentActivity(ExportDataActivity.class);
                break;
        }
    }
}

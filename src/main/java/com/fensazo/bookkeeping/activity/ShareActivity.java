/*
 * Shows the user's invitation list and lets them share an invite link through WeChat. init binds
 * the views, attaches a ShareAdapter built on the activated list and then calls setData. setData
 * fetches the list, splits it by state into activated and inactivated, and shows the activated
 * part. The two tab headers swap the adapter between those lists and restyle themselves. The
 * invite button checks for the WeChat client and opens a bottom popup; its buttons build a webpage
 * message with a scaled logo thumbnail and send it either to a chat or to the timeline.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.CPResourceUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.adapter.ShareAdapter;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.bean.WechatShareBean;
import com.fensazo.bookkeeping.presenter.LocalHttpUtils;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.widget.DialogUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description : invitation activity 页面
 */

public class ShareActivity extends BaseActivity {


    /**
     * Holds entries whose state is 1. The adapter starts on this list, and the
     * successful-invitation tab shows it again.
     */
    private List<WechatShareBean> activated = new ArrayList<>();
    /**
     * Holds entries with any other state. They are shown only after the failed-invitation tab is
     * tapped.
     */
    private List<WechatShareBean> inactivated = new ArrayList<>();
    private ShareAdapter shareAdapter;
    /**
     * ButterKnife.bind in init fills these fields; they are null until then.
     */
    @BindView(R.id.share_iv_return)
    ImageView shareIvReturn;
    @BindView(R.id.share_title)
    RelativeLayout shareTitle;
    @BindView(R.id.share_rule_activity)
    TextView shareRuleActivity;
    @BindView(R.id.share_successful_invitation)
    TextView shareSuccessfulInvitation;
    @BindView(R.id.share_invitation_failed)
    TextView shareInvitationFailed;
    @BindView(R.id.share_rs_recycleview)
    RecyclerView shareRsRecycleview;
    @BindView(R.id.share_get_right_now)
    ImageView shareGetRightNow;
    @BindView(R.id.share_bsl)
    ScrollView shareBsl;


    @Override
    protected void init() {
        setContentView(R.layout.activity_share);
        // Must come after setContentView, because binding looks the views up in the window's
        // content.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColorTransform("#EF4311") //状态栏修改颜色
                .statusBarColor("#EF4311")
                .init();
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        shareRsRecycleview.setLayoutManager(ms);
        // Starts on the activated list, which is still empty at this point.
        shareAdapter = new ShareAdapter(this, activated);
        shareRsRecycleview.setAdapter(shareAdapter);
        //默认暂无数据的图标
        View emptyView = LayoutInflater.from(this).inflate(R.layout.share_empty_layout, null);
        shareAdapter.setEmptyView(emptyView);

        // Runs the request last, once the adapter exists for onSuccess to update.
        setData();
    }

    /**
     * 查询微信分享列表
     */
    private void setData() {
        // Without a connection nothing is requested and no message is shown, so both lists stay
        // empty.
        if (Utils.isNetworkConnected(this)) {
            LocalHttpUtils.getInstance().getWechatShare(new BaseCallback<CommonValueBean<List<WechatShareBean>>>() {
                @Override
                public void onRequestBefore() {
                    // The loading dialog opened here is closed in each of onFailure, onSuccess and
                    // onError.
                    DialogUtils.showDialog(ShareActivity.this);
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    DialogUtils.dissDialog();
                }

                @Override
                public void onSuccess(Response response, CommonValueBean<List<WechatShareBean>> bean) {
                    DialogUtils.dissDialog();
                    LogUtils.i("获取微信分享列表状态" + bean.toString());
                    if (bean.issucc()) {
                        List<WechatShareBean> data = bean.getData();
                        // A null or empty data list leaves both lists and the adapter as they
                        // were.
                        if (data != null && data.size() > 0) {
                            // Both lists are cleared before refilling, so a repeated fetch does
                            // not duplicate entries.
                            activated.clear();
                            inactivated.clear();
                            for (WechatShareBean wechatShareBean : data) {
                                // Only state 1 counts as activated; every other value, such as 0
                                // or 2, goes to inactivated. For states [1, 0, 2, 1], activated
                                // gets two entries and inactivated gets two.
                                if (wechatShareBean.getState() == 1) {
                                    activated.add(wechatShareBean);
                                } else {
                                    inactivated.add(wechatShareBean);
                                }
                            }
                            // Shows the activated list after every successful load, whichever tab
                            // was last selected.
                            shareAdapter.setNewData(activated);

                        }
                    } else {
                        // This code gets a fixed re-login message; any other failure code shows
                        // the server's own msg.
                        if ((bean.getCode()).equals("0x1002")) {
                            toast("登录信息失效,请重新登录");

                        } else {
                            toast(bean.getMsg());
                        }

                    }

                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    DialogUtils.dissDialog();
                }
            });

        }
    }

    @Override
    protected void setStatusColor(boolean statusColor, String color) {
        // Ignores both arguments and only calls setSlidr.
        setSlidr();
    }

    @OnClick({R.id.share_get_right_now, R.id.share_successful_invitation,
            R.id.share_invitation_failed, R.id.share_iv_return, R.id.share_rule_activity
    })
    public void onViewClicked(View view) {

        // Every branch plays the click sound first. The five cases match the five ids in the
        // @OnClick list above.
        switch (view.getId()) {
            case R.id.share_get_right_now:  //立即邀请好友
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                // Without the client, the toast is shown and the popup is never opened.
                if (!isWXAppInstalledAndSupported()) {
                    toast("请先安装微信客户端");
                    return;
                }
                chooseSharingType();
                break;
            case R.id.share_successful_invitation:  //邀请成功的好友
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                // Each tab hands its list to the adapter and swaps the two headers' styles. The
                // chosen header gets themeColor text on the white background; the other gets white
                // text on the red background.
                shareAdapter.setNewData(activated);
                shareSuccessfulInvitation.setTextColor(getResources().getColor(R.color.themeColor));
                shareSuccessfulInvitation.setBackgroundResource(R.drawable.shear_yq_white_bg);

                shareInvitationFailed.setTextColor(getResources().getColor(R.color.white));
                shareInvitationFailed.setBackgroundResource(R.drawable.shear_yq_red_bg);
                break;
            case R.id.share_invitation_failed: //邀请失败的好友、没激活
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                shareAdapter.setNewData(inactivated);
                shareSuccessfulInvitation.setTextColor(getResources().getColor(R.color.white));
                shareSuccessfulInvitation.setBackgroundResource(R.drawable.shear_yq_red_bg);

                shareInvitationFailed.setTextColor(getResources().getColor(R.color.themeColor));
                shareInvitationFailed.setBackgroundResource(R.drawable.shear_yq_white_bg);
                break;
            case R.id.share_iv_return: //返回
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                finish();
                break;
            case R.id.share_rule_activity: //活动规则
                ClickSoundEffectUtils.getInstance(this).PlayClick();

                // Scrolls the page all the way to its bottom.
                shareBsl.fullScroll(ScrollView.FOCUS_DOWN);
                break;
        }

    }

    /**
     * 将bitmap转成字节
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {

        // Compresses as PNG, which is lossless, so the quality value of 100 does not change the
        // output.
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

        // Recycling happens only after compress has written the bytes. When needRecycle is true,
        // the caller must not use bmp again.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; the catch only covers the exception
            // the method declares.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * 选择要分享的类型
     */
    private void chooseSharingType() {
        // Inflated with a null parent, so the popup sets its own size below.
        View v = LayoutInflater.from(this).inflate(R.layout.choose_sharing_type_item, null);

        LinearLayout csti_wechat = v.findViewById(R.id.csti_wechat);
        LinearLayout csti_wechat_circle = v.findViewById(R.id.csti_wechat_circle);
        TextView csti_cancel = v.findViewById(R.id.csti_cancel);
        // The popup is sized to the whole display, and its background drawable is drawn over that
        // full area.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        final PopupWindow popWindow = new PopupWindow(v, width, height);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setAnimationStyle(R.style.AnimBottom);//设置动性能   在底部出现和慢慢轻出
        // Being focusable and outside-touchable together lets a tap outside the content, or the
        // back key, dismiss the popup.
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        popWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


        csti_wechat.setOnClickListener(new View.OnClickListener() {  //分享微信朋友
            @Override
            public void onClick(View v) {
                ClickSoundEffectUtils.getInstance(ShareActivity.this).PlayClick();

                // Closes the popup first, then builds and sends the message.
                popWindow.dismiss();
                WXWebpageObject webpage = new WXWebpageObject();
                // The link is built from the appid string resource and the user id stored in
                // shared preferences.
                webpage.webpageUrl = "http://pay.share-host.example/wechat/transfer-" + CPResourceUtils.getString("appid") + "-" + SharedPreferenceUtils.getInstance().getUserId() + ".html";
                LogUtils.i("分享的内容：" + webpage.webpageUrl + "==" + CPResourceUtils.getString("appid") + "......." + SharedPreferenceUtils.getInstance().getUserId());
                WXMediaMessage msg = new WXMediaMessage(webpage);
                String nickname = SharedPreferenceUtils.getInstance().getNickName();
                // An empty or null nickname falls back to the fixed app title; otherwise the
                // nickname is put in front of the fixed text.
                if (TextUtils.isEmpty(nickname)) {
                    msg.title = "小账本给您送VIP了";
                } else {
                    msg.title = nickname + "给您送VIP了 ";
                }

                msg.description = "点击免费领取会员，快快行动吧！！！";
                // decodeResource can return null; in that case the message is sent without a
                // thumbnail.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                if (bitmap != null) {
                    // Scales the logo to 120 by 120 pixels, recycles the decoded original, and
                    // converts the scaled copy to PNG bytes, which also recycles it.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                    bitmap.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp, true);
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Both share targets use the same transaction string.
                req.transaction = "1008611";
                req.message = msg;
                // The session scene sends to a single chat. The timeline handler below builds the
                // same message and differs mainly in this scene value.
                req.scene = SendMessageToWX.Req.WXSceneSession;

                // An openid is attached only when the application holds a WeChat message bean.
                if (MyApplication.getInstance().getWxMessageBean1() != null) {
                    req.userOpenId = (MyApplication.getInstance().wxMessageBean1.getOpenid());

                }

                // Sent through the application's shared API object, not the one created in
                // isWXAppInstalledAndSupported.
                MyApplication.mWxApi.sendReq(req);

            }
        });
        csti_wechat_circle.setOnClickListener(new View.OnClickListener() { //分享微信朋友圈
            @Override
            public void onClick(View v) {
                ClickSoundEffectUtils.getInstance(ShareActivity.this).PlayClick();
                popWindow.dismiss();
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = "http://pay.share-host.example/wechat/transfer-" + CPResourceUtils.getString("appid") + "-" + SharedPreferenceUtils.getInstance().getUserId() + ".html";
                WXMediaMessage msg = new WXMediaMessage(webpage);
                if (TextUtils.isEmpty(SharedPreferenceUtils.getInstance().getNickName())) {
                    msg.title = "小账本给您送VIP了";
                } else {
                    msg.title = SharedPreferenceUtils.getInstance().getNickName() + "给您送VIP了 ";
                }

                msg.description = "点击免费领取会员，快快行动吧！！！";
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                if (bitmap != null) {
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                    bitmap.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp, true);
                }


                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "1008611";
                req.message = msg;
                // The timeline scene posts to the user's timeline instead of a single chat.
                req.scene = SendMessageToWX.Req.WXSceneTimeline;

                if (MyApplication.getInstance().getWxMessageBean1() != null) {
                    req.userOpenId = (MyApplication.getInstance().wxMessageBean1.getOpenid());

                }
                MyApplication.mWxApi.sendReq(req);

            }
        });
        csti_cancel.setOnClickListener(new View.OnClickListener() {  //取消
            @Override
            public void onClick(View v) {
                ClickSoundEffectUtils.getInstance(ShareActivity.this).PlayClick();
                // Cancel only closes the popup; nothing is sent.
                popWindow.dismiss();
            }
        });

    }


    /**
     * 检查是否安装微信
     */
    private boolean isWXAppInstalledAndSupported() {

        // Creates and registers a fresh API object on every check. The object is dropped once the
        // result is read.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WX_APP_ID");
        boolean sIsWXAppInstalledAndSupported = false;

        sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled()
                && msgApi.isWXAppInstalled();
        return sIsWXAppInstalledAndSupported;
    }

}

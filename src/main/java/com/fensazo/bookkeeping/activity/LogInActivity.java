/*
 * Runs a login screen that offers phone login with an SMS code and WeChat login, plus a show/hide
 * toggle for the password and clear buttons on the input fields. init binds the views and links
 * each text field to its clear icon, and onViewClicked handles every click: it posts JSON to the
 * server for the SMS code and for phone login, or sends a WeChat SendAuth request. The SMS button
 * stays disabled while runnable counts down once per second on handler, using the shared expireSec
 * value. The WeChat path, getWeChatLogin, stores the account fields, and when the server has no
 * avatar it downloads one on a worker thread in urlGetFile, passes it through mUIHandler, and
 * uploads it in compressionCompleted. Most successful paths clear the activity stack with
 * MyActivityManager.finishAll and open MainActivity.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.bean.LoginInformationBean;
import com.fensazo.bookkeeping.bean.WxMessageBean;
import com.fensazo.bookkeeping.presenter.GetData;
import com.fensazo.bookkeeping.presenter.LocalHttpUtils;
import com.fensazo.bookkeeping.utils.AppHttpConfig;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.HttpJsonObjectHelper;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.MyActivityManager;
import com.fensazo.bookkeeping.utils.ShareBitmapUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.widget.DialogUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class LogInActivity extends BaseActivity
{

    private String ckey;
    @BindView(R.id.we_chat_login)
    ImageView weChatLogin;
    /**
     * True while the password field shows plain text; it starts false (hidden) and each click on
     * login_user_pwd flips it along with the eye icon.
     */
    private boolean mbDisplayFlg = false;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_pwd)
    EditText loginPwd;
    @BindView(R.id.login_login)
    TextView loginLogin;
    @BindView(R.id.login_registered_et_phone)
    EditText loginRegisteredEtPhone;
    @BindView(R.id.login_registered_et_verification_code)
    EditText loginRegisteredEtVerificationCode;
    @BindView(R.id.login_registered_send_messages)
    TextView loginRegisteredSendMessages;
    @BindView(R.id.login_registered_pwd)
    EditText loginRegisteredPwd;
    @BindView(R.id.login_registered_confirm_pwd)
    EditText loginRegisteredConfirmPwd;
    @BindView(R.id.login_registered)
    TextView loginRegistered;
    @BindView(R.id.login_user_pwd)
    ImageView loginUserPwd;
    @BindView(R.id.login_forget_password)
    TextView loginForgetPassword;
    @BindView(R.id.login_change_password)
    TextView loginChangePassword;
    @BindView(R.id.login_iv_return)
    ImageView loginIvReturn;
    @BindView(R.id.login_rl_title)
    RelativeLayout loginRlTitle;
    @BindView(R.id.login_ll_input_box)
    LinearLayout loginLlInputBox;
    @BindView(R.id.login_ll_login)
    LinearLayout loginLlLogin;
    @BindView(R.id.login_ll_registered)
    LinearLayout loginLlRegistered;
    @BindView(R.id.login_ll_menu)
    LinearLayout loginLlMenu;
    @BindView(R.id.login_but)
    Button loginBut;
    @BindView(R.id.login_et_delete_phone)
    ImageView loginEtDeletePhone;
    @BindView(R.id.login_registered_et_delete_phone)
    ImageView loginRegisteredEtDeletePhone;
    @BindView(R.id.login_registered_et_delete_pwd)
    ImageView loginRegisteredEtDeletePwd;
    @BindView(R.id.login_registered_et_delete_confirm_pwd)
    ImageView loginRegisteredEtDeleteConfirmPwd;
    @BindView(R.id.id_selected_date)
    TextView idSelectedDate;
    private boolean status = true;
    /**
     * Seconds left on the SMS resend countdown; runnable displays it, decrements it, and sets it
     * back to 60 once it drops to -1, so the next countdown starts fresh.
     */
    private long expireSec = 60;
    /**
     * Created when the activity is constructed, so it is bound to the main looper; runnable
     * touches views and must run on this thread.
     */
    private Handler handler = new Handler();
    /**
     * Chooses what leaving the screen does: 1 only finishes this activity, while any other value
     * clears the stack and opens MainActivity; after a WeChat login, 1 also resets the unlock type
     * to 0.
     */
    private int type = 0;
    /**
     * Set to 1 once a WeChat authorization request has been sent from this screen.
     */
    private int typewx = 0;

    /**
     * setContentView must come before ButterKnife.bind so the bound views exist, and binding must
     * come before the listeners are attached, because the fields are null until then.
     */
    @Override
    protected void init() {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setAddTextChangedListener(loginEtPhone, loginEtDeletePhone);
        setAddTextChangedListener(loginRegisteredEtPhone, loginRegisteredEtDeletePhone);
        setAddTextChangedListener(loginRegisteredPwd, loginRegisteredEtDeletePwd);
        setAddTextChangedListener(loginRegisteredConfirmPwd, loginRegisteredEtDeleteConfirmPwd);
    }



    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, and the casts
     * below require both button backgrounds to be GradientDrawable, otherwise a ClassCastException
     * is thrown.
     */
    @Override
    protected void setStatusColor(boolean themeStatus, String colorUrl) {
        loginRlTitle.setBackgroundColor(Color.parseColor(colorUrl));
        // Recolors the existing background drawables in place, so each button keeps the shape from
        // its layout and only its fill color changes.
        GradientDrawable myGrad = (GradientDrawable) loginBut.getBackground();
        myGrad.setColor(Color.parseColor(colorUrl));
        GradientDrawable myGrad2 = (GradientDrawable) loginLogin.getBackground();
        myGrad2.setColor(Color.parseColor(colorUrl));
        // The menu gets a newly built outline instead of a recolored background, so only its
        // border follows the theme color and its inside stays transparent.
        GradientDrawable drawable = new GradientDrawable();
        //矩形的圆角大小
        drawable.setCornerRadius(Utils.dipToPx(this, 4));
        //矩形的边框大小以及颜色
        drawable.setStroke(Utils.dipToPx(this, 2), Color.parseColor(colorUrl));
        //矩形的填充色
        drawable.setColor(Color.parseColor("#00000000"));
        loginLlMenu.setBackgroundDrawable(drawable);
        loginRegistered.setTextColor(Color.parseColor(colorUrl));
        loginRegisteredSendMessages.setTextColor(Color.parseColor(colorUrl));
        // true selects black text and the black arrow; false selects white text and the white
        // arrow.
        if (themeStatus) {
            idSelectedDate.setTextColor(getResources().getColor(R.color.black));
            loginIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));

        } else {
            idSelectedDate.setTextColor(getResources().getColor(R.color.white));
            loginIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    /**
     * Shows the icon only while the field has text; clicking the icon empties the field, which
     * fires afterTextChanged with length 0 and hides the icon again.
     */
    private void setAddTextChangedListener(EditText editText, ImageView imageView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
    }


    /**
     * Every branch plays the click sound first; branches that fail validation return early and
     * make no request.
     */
    @OnClick({R.id.login_iv_return, R.id.we_chat_login, R.id.login_but,R.id.login_registered_send_messages, R.id.login_login, R.id.login_registered, R.id.login_user_pwd, R.id.login_forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_iv_return:
                ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
                // Same exit rule as the hardware back key in onKeyDown, driven by type.
                if (type == 1) {
                    finish();
                } else {
                    MyActivityManager.finishAll();
                    startActivity(MainActivity.class);
                    finish();
                }
                break;
            case R.id.we_chat_login:
                ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
                // The check comes before typewx is set, so typewx becomes 1 only when a request is
                // actually sent.
                if (!isWXAppInstalledAndSupported()) {
                    toast("您还未安装微信客户端");
                    return;
                }
                typewx = 1;
                // Asks WeChat for profile authorization; the SDK delivers the response through its
                // own callback, not to this method.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                MyApplication.mWxApi.sendReq(req);
                break;
            case R.id.login_but:
                ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
                // Phone login reads the phone and code from the registration-panel fields. The
                // number must be exactly 11 characters starting with "1", so "13800000000" passes,
                // while "1380000000" (10 characters) or "23800000000" shows the error toast.
                String phoneNum = loginRegisteredEtPhone.getText().toString();
                if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11 || !phoneNum.startsWith("1")) {
                    toast("请输入正确的手机号！");
                    return;
                }
                String messageCode = loginRegisteredEtVerificationCode.getText().toString();
                if (TextUtils.isEmpty(messageCode)) {
                    toast("验证码不能为空！");
                    return;
                }
                Map<String, String> map = new HashMap<String, String>();
                map.put("phone", phoneNum);
                map.put("code", messageCode);
                // Posts phone and code to HOME_HOST + USER_LOGIN; the login counts as successful
                // only when the response's "code" string equals "0", and any other value shows the
                // server's "msg".
                HttpJsonObjectHelper.getInstance(this).postJsonObject(MyApplication.HOME_HOST + AppHttpConfig.USER_LOGIN, map, new HttpJsonObjectHelper.HttpJsonObjectHelperListener() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        if (json != null) {
                            String result = json.optString("code");
                            if (TextUtils.equals("0", result)) {
                                ToastUtils.showShortToast("恭喜您，登录成功！");
                                // On success the token and phone are saved through SpUtils, the
                                // account number through SharedPreferenceUtils, and the unlock
                                // type is reset to 0; then the stack is cleared and MainActivity
                                // is reopened.
                                JSONObject data = json.optJSONObject("data");
                                SpUtils.getInstance().putString("user_token_by_login",data.optString("token"));
                                SpUtils.getInstance().putString("user_token_by_login",data.optString("token"));
                                SpUtils.getInstance().putString("user_phone_by_login",phoneNum);
                                SharedPreferenceUtils.getInstance().setAccountNumber(phoneNum);
                                SharedPreferenceUtils.getInstance().setUnlockType(0);
                                MyActivityManager.finishAll();
                                startActivity(MainActivity.class);
                                finish();
                            }else{
                                ToastUtils.showShortToast(json.optString("msg"));
                            }
                        }
                    }

                    @Override
                    public void onErrors(Call call, Exception e) {

                    }
                });
                break;
            // Only emptiness is checked here, unlike the 11-character rule used for login.
            case R.id.login_registered_send_messages:
                ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
                String phone = loginRegisteredEtPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    toast("手机号不能为空！");
                    return;
                }
                // The button is disabled and the countdown starts before the network check, so the
                // countdown runs even when offline and no request is sent.
                loginRegisteredSendMessages.setEnabled(false);
                handler.postDelayed(runnable, 0);//一进来直接执行 ，不进行延时
                if (Utils.isNetworkConnected(LogInActivity.this)) {
                    Map<String, String> map2 = new HashMap<String, String>();
                    map2.put("phone", phone);
                    HttpJsonObjectHelper.getInstance(this).postJsonObject(MyApplication.HOME_HOST + AppHttpConfig.GET_SMS_CODE, map2, new HttpJsonObjectHelper.HttpJsonObjectHelperListener() {
                        @Override
                        public void onSuccess(JSONObject json) {
                            String result = json.optString("code");
                            // A response code other than "0" is ignored silently, and the
                            // countdown keeps running.
                            if (TextUtils.equals("0", result)) {

                                ToastUtils.showShortToast("验证码发送成功！");
                            }
                        }

                        @Override
                        public void onErrors(Call call, Exception e) {

                        }
                    });

                }
                break;
            case R.id.login_login:
                ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
                setType(true);
                break;
            case R.id.login_registered:
                ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
                setType(false);
                break;
            // Switches between PasswordTransformationMethod (masked) and
            // HideReturnsTransformationMethod (plain text).
            case R.id.login_user_pwd:
                ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
                if (mbDisplayFlg) {
                    loginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation
                    // changes, so the user keeps typing where they left off.
                    loginPwd.setSelection(loginPwd.getText().length());
                    mbDisplayFlg = false;
                    loginUserPwd.setBackgroundResource(R.mipmap.icon_login_eye2);
                } else {
                    loginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPwd.setSelection(loginPwd.getText().length());
                    mbDisplayFlg = true;
                    loginUserPwd.setBackgroundResource(R.mipmap.icon_login_eye);
                }

                break;
        }
    }

    /**
     * Runs first with no delay, then every 1000 ms. Starting from 60, the label shows 60s, 59s, …
     * 1s for one second each. On the 61st run it writes "0s", decrements to -1, and in that same
     * run replaces the label, re-enables the button and resets expireSec to 60.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //倒计时逻辑
            loginRegisteredSendMessages.setText(expireSec + "s");
            expireSec--;

            if (expireSec <= -1) {
                //倒计时完毕置为可用状态
                handler.removeCallbacks(runnable);
                loginRegisteredSendMessages.setText("发送短信");
                loginRegisteredSendMessages.setEnabled(true);
                expireSec = 60;
            } else {
                //每隔1秒循环执行run方法
                handler.postDelayed(this, 1000);
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A disabled button means a countdown is still queued; removing it stops runnable from
        // touching views after the activity is gone.
        if (!loginRegisteredSendMessages.isEnabled()) {
            handler.removeCallbacks(runnable); //停止倒计时
        }
    }

    private void setType(boolean type) {
    }

    /**
     * Creates and registers a new API instance on each call, and returns true only if the WeChat
     * client is reported as installed.
     */
    private boolean isWXAppInstalledAndSupported() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WX_APP_ID");
        boolean sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled()
                && msgApi.isWXAppInstalled();
        if (sIsWXAppInstalledAndSupported) {
            return true;
        }
        return false;
    }


    /**
     * The back key follows the same type rule as the back arrow. The method returns false for
     * every key, so the event is reported as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type == 1) {
                finish();
            } else {
                MyActivityManager.finishAll();
                startActivity(MainActivity.class);
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * times counts attempts. If the server answers but issucc() is false, the method calls itself
     * again while times <= 3. For example, a first call with times = 1 allows retries at 2, 3 and
     * 4, and the failure at 4 shows "登录失败".
     */
    private void getWeChatLogin(final WxMessageBean bean, final int times) {
        // When offline the method returns without showing the progress dialog or any message.
        if (!Utils.isNetworkConnected(this)) {
            return;
        }
        // Sends unionid, nickname, sex converted to a string, and the avatar file already stored
        // in preferences; onRequestBefore shows the dialog again on each attempt.
        LocalHttpUtils.getInstance().getWeChatLogin(bean.getUnionid(), bean.getNickname(), bean.getSex() + "", SharedPreferenceUtils.getInstance().getAvatarFile(), new BaseCallback<CommonValueBean<LoginInformationBean>>() {
            @Override
            public void onRequestBefore() {
                DialogUtils.showDialog(LogInActivity.this);
            }

            @Override
            public void onSuccess(Response response, CommonValueBean<LoginInformationBean> commonValueBean) {
                LogUtils.i("登录:" + commonValueBean.toString());
                // On success the server's user id, ukey, head image and name are stored, along
                // with the WeChat openid, nickname and unionid, and the login method is set to 2
                // before the profile data is refreshed through GetData.
                if (commonValueBean.issucc()) {
                    toast("登录成功");
                    LoginInformationBean mLogin = commonValueBean.getData();
                    SharedPreferenceUtils.getInstance().setUserId(mLogin.getUser_id());
                    SharedPreferenceUtils.getInstance().setUkey(mLogin.getUkey());
                    SharedPreferenceUtils.getInstance().setAvatarFile(mLogin.getHeadimg());
                    SharedPreferenceUtils.getInstance().setAccountNumber(mLogin.getName());
                    SharedPreferenceUtils.getInstance().setOpenid(bean.getOpenid());
                    SharedPreferenceUtils.getInstance().setNickName(bean.getNickname());
                    SharedPreferenceUtils.getInstance().setUnionid(bean.getUnionid());
                    SharedPreferenceUtils.getInstance().setWayLogin(2);
                    GetData.getInstance(LogInActivity.this).UpdateMsg();
                    if (type == 1) {
                        SharedPreferenceUtils.getInstance().setUnlockType(0);
                    }
                    // The dialog stays open while the avatar path runs; it is closed only when
                    // urlGetFile and compressionCompleted finish or fail, or directly here if no
                    // upload is needed.
                    if (TextUtils.isEmpty(mLogin.getHeadimg())) {
                        LogUtils.i("上传头像");
                        urlGetFile(bean.getHeadimgurl());
                    } else {
                        LogUtils.i("不用上传头像");
                        DialogUtils.dissDialog();
                        MyActivityManager.finishAll();
                        startActivity(MainActivity.class);
                        finish();
                    }
                } else {
                    if (times <= 3) {
                        getWeChatLogin(bean, times + 1);
                    } else {
                        DialogUtils.dissDialog();
                        toast("登录失败");
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                DialogUtils.dissDialog();
                toast("登录失败");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                DialogUtils.dissDialog();
                toast("登录失败");
            }
        });
    }

    /**
     * The result only changes the log line; success, error and failure all close the dialog, clear
     * the stack and open MainActivity.
     */
    private void UploadAvatar(String image) {
        LocalHttpUtils.getInstance().getNewSetHead(image, new BaseCallback<CommonValueBean>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onSuccess(Response response, CommonValueBean commonValueBean) {
                DialogUtils.dissDialog();
                if (commonValueBean.issucc()) {
                    LogUtils.i("头像上传成功");
                } else {
                    LogUtils.i("头像上传失败");
                }
                MyActivityManager.finishAll();
                startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                DialogUtils.dissDialog();
                MyActivityManager.finishAll();
                startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                DialogUtils.dissDialog();
                MyActivityManager.finishAll();
                startActivity(MainActivity.class);
                finish();
            }
        });
    }

    /**
     * Written by the worker thread in urlGetFile before it sends message 1, and read on the main
     * thread when that message is handled.
     */
    private File file;
    //上传头像
    private final Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                compressionCompleted(file);
            } else if (msg.what == 2) {
                DialogUtils.dissDialog();
                MyActivityManager.finishAll();
                startActivity(MainActivity.class);
                finish();
            }
        }
    };

    /**
     * future.get() blocks until Glide finishes, so the download runs on a separate thread. Any
     * exception, including a bad or null URL, is turned into message 2 so the main thread can
     * continue.
     */
    private void urlGetFile(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                FutureTarget<File> future = null;
                try {
                    future = Glide.with(LogInActivity.this)
                            .load(url)
                            .downloadOnly(200, 200);
                    file = future.get();
                    Message msg = new Message();
                    msg.what = 1;
                    mUIHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 2;
                    mUIHandler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * Encodes the file to Base64 for the upload and also saves it as a bitmap under
     * "HeadPortrait"; an IOException while saving is only printed, and the upload still goes
     * ahead.
     */
    private void compressionCompleted(File file) {
        String filePath = Utils.imageToBase64(file.getPath());
        String fileName = file.getName();
        LogUtils.i("上传头像-----文件名称" + fileName);
        LogUtils.i("上传头像-----文件的相对路径" + file.getPath());
        LogUtils.i("上传头像-----文件的绝对路径" + file.getAbsolutePath());
        try {
            ShareBitmapUtils.putBitmap(this, "HeadPortrait", Utils.getFileBitmap(this, file));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The upload runs only when online and both the encoded data and the file name are
        // non-empty; otherwise it skips straight to MainActivity.
        if (Utils.isNetworkConnected(this) && !TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(fileName)) {
            HttpUtils.getInstance().setHeadImg(filePath, fileName, new BaseCallback<CommonValueBean>() {
                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onSuccess(Response response, CommonValueBean commonValueBean) {
                    DialogUtils.dissDialog();
                    commonValueBean.issucc();
                    LogUtils.i("上传头像");
                    MyActivityManager.finishAll();
                    startActivity(MainActivity.class);
                    finish();
                }

                // On error or failure only the dialog is closed, so the user stays on this screen,
                // unlike the success path.
                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    DialogUtils.dissDialog();
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    DialogUtils.dissDialog();
                }
            });
        } else {
            DialogUtils.dissDialog();
            MyActivityManager.finishAll();
            startActivity(MainActivity.class);
            finish();
        }
    }

    /**
     * Posts to a fixed query on HOME_HOST with no parameters and ignores both the response and any
     * error.
     */
    public void testHello(){
        HttpJsonObjectHelper.getInstance(this).postJsonObject(MyApplication.HOME_HOST+"bz_ctr=goods&bz_func=goods_quality_category", null, new HttpJsonObjectHelper.HttpJsonObjectHelperListener() {
            @Override
            public void onSuccess(JSONObject json) {
            }

            @Override
            public void onErrors(Call call, Exception e) {

            }
        });
    }
}

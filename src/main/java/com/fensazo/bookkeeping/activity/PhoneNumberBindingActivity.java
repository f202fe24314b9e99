/*
 * Lets the user bind a phone number and set a password: it requests a verification code, then
 * sends phone, code, password and the returned code key in one registration call. init sets the
 * layout and wires the clear buttons, onViewClicked handles the three taps, and setStatusColor
 * themes the title, button and back arrow. The ckey field carries state from the code request to
 * the bind request. The handler and runnable run the resend countdown through expireSec. On a
 * successful bind the phone and password are saved to shared preferences and the screen closes.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.bean.LoginInformationBean;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.widget.DialogUtils;

import okhttp3.Request;
import okhttp3.Response;

public class PhoneNumberBindingActivity extends BaseActivity {

    @BindView(R.id.pnb_tv_name)
    TextView pnbTvName;
    @BindView(R.id.pnb_iv_return)
    ImageView pnbIvReturn;
    @BindView(R.id.pnb_title)
    RelativeLayout pnbTitle;
    @BindView(R.id.pnb_et_phone)
    EditText pnbEtPhone;
    @BindView(R.id.pnb_et_delete_phone)
    ImageView pnbEtDeletePhone;
    @BindView(R.id.pnb_registered_et_verification_code)
    EditText pnbRegisteredEtVerificationCode;
    @BindView(R.id.pnb_registered_send_messages)
    TextView pnbRegisteredSendMessages;
    @BindView(R.id.pnb_registered)
    LinearLayout pnbRegistered;
    @BindView(R.id.pnb_but)
    Button pnbBut;
    @BindView(R.id.pnb_registered_pwd)
    EditText pnbRegisteredPwd;
    @BindView(R.id.pnb_registered_et_delete_pwd)
    ImageView pnbRegisteredEtDeletePwd;
    @BindView(R.id.pnb_registered_confirm_pwd)
    EditText pnbRegisteredConfirmPwd;
    @BindView(R.id.pnb_registered_et_delete_confirm_pwd)
    ImageView pnbRegisteredEtDeleteConfirmPwd;
    /**
     * Key returned by a successful code request and sent with the bind request; it stays null
     * until a code request succeeds and is overwritten by each later success.
     */
    private String ckey;

    @Override
    protected void init() {
        // The layout must be set before ButterKnife.bind, since binding looks the annotated views
        // up in the content view.
        setContentView(R.layout.activity_phone_number_binding);
        ButterKnife.bind(this);
        // Each input gets its own clear icon; all three pairs share the same watcher logic below.
        setAddTextChangedListener(pnbEtPhone, pnbEtDeletePhone);
        setAddTextChangedListener(pnbRegisteredPwd, pnbRegisteredEtDeletePwd);
        setAddTextChangedListener(pnbRegisteredConfirmPwd, pnbRegisteredEtDeleteConfirmPwd);

    }

    /**
     * 输入框监听：有内容时显示清除按钮，点击清除按钮清空输入框
     */
    private void setAddTextChangedListener(final EditText editText, final ImageView imageView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Visibility follows the current length, so the icon appears on the first
                // character and disappears when the field becomes empty. This includes the clear
                // tap below, since setText also triggers afterTextChanged.
                if (editable.length() > 0) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
            }
        });
    }

    @Override
    protected void setStatusColor(boolean status, String statusBarColor) {
        setSlidr();
        // Color.parseColor throws IllegalArgumentException on a malformed string, so
        // statusBarColor must be a valid color such as a #RRGGBB value.
        pnbTitle.setBackgroundColor(Color.parseColor(statusBarColor));
        // The cast requires the button background to be a GradientDrawable; only its fill color is
        // changed here.
        GradientDrawable drawable = (GradientDrawable) pnbBut.getBackground();
        drawable.setColor(Color.parseColor(statusBarColor));
        // A true status selects black text and a dark arrow, and false selects white ones, so the
        // title stays readable on light or dark bar colors.
        if (status) {
            pnbTvName.setTextColor(getResources().getColor(R.color.black));
            pnbIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            pnbTvName.setTextColor(getResources().getColor(R.color.white));
            pnbIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }


    @OnClick({R.id.pnb_iv_return, R.id.pnb_but, R.id.pnb_registered_send_messages})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.pnb_iv_return:
                ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
                finish();
                break;
            //获取验证码
            case R.id.pnb_registered_send_messages:
                ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
                String phone = pnbEtPhone.getText().toString();
                // An empty phone stops here, before the label is disabled or the countdown starts.
                if (TextUtils.isEmpty(phone)) {
                    toast("手机号不能为空！");
                    return;
                }
                pnbRegisteredSendMessages.setEnabled(false);
                // A zero delay runs the first tick at once, so the label shows 60s right after the
                // tap. The countdown starts before the network check and does not depend on the
                // request result.
                handler.postDelayed(runnable, 0);//立即开始倒计时
                // When offline, no request is made and no message is shown, while the countdown
                // still runs.
                if (Utils.isNetworkConnected(this)) {
                    // The progress dialog opens in onRequestBefore and is dismissed in each other
                    // callback. On success with issucc true the code key is stored; otherwise the
                    // server message is shown.
                    HttpUtils.getInstance().getVarCode(phone, "STP_110151", "",
                            new BaseCallback<CommonValueBean>() {
                                @Override
                                public void onRequestBefore() {
                                    DialogUtils.showDialog(PhoneNumberBindingActivity.this);
                                }

                                @Override
                                public void onFailure(Request request, Exception e) {
                                    toast("验证码请求失败");
                                    DialogUtils.dissDialog();
                                }

                                @Override
                                public void onSuccess(Response response, CommonValueBean bean) {
                                    LogUtils.i("验证码：" + bean.toString());
                                    DialogUtils.dissDialog();
                                    if (bean.issucc()) {
                                        toast("验证码发送成功");
                                        ckey = bean.getCode();

                                    } else {
                                        toast(bean.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Response response, int code, Exception e) {
                                    DialogUtils.dissDialog();
                                }
                            });
                }
                break;
            //绑定手机号
            case R.id.pnb_but:
                // Checks run in this order: phone, code, empty password, length, match. The first
                // failure shows its message and returns; for example, password 12345 stops at the
                // length rule even if the confirmation matches.
                String phoneNumber = pnbEtPhone.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    toast("手机号不能为空");
                    return;
                }
                String verificationCode = pnbRegisteredEtVerificationCode.getText().toString();
                if (TextUtils.isEmpty(verificationCode)) {
                    toast("验证码不能为空");
                    return;
                }
                String paw = pnbRegisteredPwd.getText().toString();
                String confirmPwd = pnbRegisteredConfirmPwd.getText().toString();
                if (TextUtils.isEmpty(paw)) {
                    toast("密码不能为空");
                    return;
                }
                if (paw.length() < 6) {
                    toast("为了安全，密码不得小于6位");
                    return;
                }
                // The comparison is exact and case-sensitive, with no trimming.
                if (!paw.equals(confirmPwd)) {
                    toast("密码与确认密码不同");
                    return;
                }
                // Offline taps do nothing and show no message. The request sends ckey as it is at
                // this moment, which is null if no code request has succeeded on this screen.
                if (Utils.isNetworkConnected(this)) {
                    HttpUtils.getInstance().userRegister(phoneNumber, verificationCode, paw,
                            ckey, new BaseCallback<CommonValueBean<LoginInformationBean>>() {
                                @Override
                                public void onRequestBefore() {
                                    DialogUtils.showDialog(PhoneNumberBindingActivity.this);

                                }

                                @Override
                                public void onFailure(Request request, Exception e) {
                                    DialogUtils.dissDialog();
                                }

                                @Override
                                public void onSuccess(Response response, CommonValueBean<LoginInformationBean> bean) {
                                    DialogUtils.dissDialog();
                                    LogUtils.i("绑定手机号:" + bean.toString());
                                    if (bean.issucc()) {
                                        toast("绑定成功");
                                        // Phone and password are saved only after the server
                                        // reports success, and then finish closes the screen. On
                                        // failure the form stays filled for another try.
                                        SharedPreferenceUtils.getInstance().setAccountNumber(phoneNumber);
                                        SharedPreferenceUtils.getInstance().setPassword(paw);
                                        finish();

                                    } else
                                        toast(bean.getMsg());
                                }

                                @Override
                                public void onError(Response response, int code, Exception e) {
                                    DialogUtils.dissDialog();
                                }
                            });
                }
                break;
        }
    }


    //重复获取验证码的倒计时
    private long expireSec = 60;
    /**
     * expireSec above counts the seconds left and is reset to 60 when the countdown ends. The
     * Handler binds to the thread that builds the activity, the main thread, so the runnable can
     * update views.
     */
    private Handler handler = new Handler();

    /**
     * Each run shows the value, decrements it and reschedules itself one second later. Trace: 60s
     * is shown first, then 59s, down to 0s; after that tick expireSec is -1, so the label and
     * button are restored and the count is reset. That gives 61 ticks and about 60 seconds of
     * lockout.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //显示剩余秒数，每秒重新调度一次
            pnbRegisteredSendMessages.setText(expireSec + "s");
            expireSec--;
            if (expireSec <= -1) {
                //倒计时结束，恢复按钮
                handler.removeCallbacks(runnable);
                pnbRegisteredSendMessages.setText("获取验证码");
                pnbRegisteredSendMessages.setEnabled(true);
                expireSec = 60;
            } else {
                handler.postDelayed(this, 1000);//延迟1秒执行Runnable
            }
        }
    };
}

/*
 * Runs a fingerprint check screen whose behaviour depends on the integer "type" extra read at
 * start. init binds the views and picks which header controls to show. It then wires a
 * FingerprintCore to the mResultListener callbacks and starts authentication. On success the
 * listener may store an unlock type and open another screen, and it always closes this one; on
 * failure or error it only updates the status text. The avatar loader shows a locally cached
 * bitmap if there is one, otherwise asks the server for one and caches the result.
 */
package com.fensazo.bookkeeping.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.GlideUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.ShareBitmapUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.widget.CircleImageView;
import com.fensazo.bookkeeping.widget.fingerprint.FingerprintCore;
import com.fensazo.bookkeeping.widget.fingerprint.FingerprintUtil;

import okhttp3.Request;
import okhttp3.Response;

public class FingerprintActivity extends BaseActivity {
    @BindView(R.id.fingerprint_iv_return)
    ImageView fingerprintIvReturn;
    @BindView(R.id.fingerprint_selected_date)
    TextView fingerprintSelectedDate;
    @BindView(R.id.fingerprint_title)
    RelativeLayout fingerprintTitle;
    @BindView(R.id.fingerprint_tv)
    TextView fingerprintTv;
    @BindView(R.id.fingerprint_iv)
    ImageView fingerprintIv;
    @BindView(R.id.f_head_portrait)
    CircleImageView fHeadPortrait;
    @BindView(R.id.f_forget_password)
    TextView fForgetPassword;
    private FingerprintCore mFingerprintCore;
    /**
     * Entry mode from the "type" extra, 0 when the extra is absent; it decides both the header
     * layout and what a successful scan does.
     */
    private int gesture_type = 0;

    @Override
    protected void init() {
        setContentView(R.layout.activity_fingerprint);
        // Views must be bound here, before any of the annotated fields are touched below.
        ButterKnife.bind(this);
        fHeadPortrait.setImageResource(R.mipmap.zx_head_portrait);//头像
        gesture_type = getIntent().getIntExtra("type", 0);//进入类型
        // Types 4 and 5 show the forget-password link and hide the title bar; every other value
        // does the reverse.
        if (gesture_type == 4 || gesture_type == 5) {
            fForgetPassword.setVisibility(View.VISIBLE);
            fingerprintTitle.setVisibility(View.GONE);
        } else {
            fingerprintTitle.setVisibility(View.VISIBLE);
            fForgetPassword.setVisibility(View.GONE);
        }
        mFingerprintCore = new FingerprintCore(this);
        // The listener is registered before authentication starts so its callbacks receive the
        // results of that first attempt.
        mFingerprintCore.setFingerprintManager(mResultListener);
        startFingerprintRecognition();//开始指纹
    }

    /**
     * Counts the user as logged in only when a non-empty token is stored under
     * user_token_by_login; a missing key yields the empty default and so false.
     */
    public boolean isLogin() {//判断用户是否登陆

        String possword = SpUtils.getInstance().getString("user_token_by_login", "");
        if (TextUtils.isEmpty(possword)) {
            return false;
        }
        return true;
    }

    /**
     * Color.parseColor throws IllegalArgumentException if color is not a colour string it can
     * parse. When is is true the title text turns black and the dark arrow is used, otherwise
     * white text and the light arrow.
     */
    @Override
    protected void setStatusColor(boolean is, String color) {
        //标题栏背景
        fingerprintTitle.setBackgroundColor(Color.parseColor(color));
        if (is) {//字体颜色变换
            fingerprintSelectedDate.setTextColor(getResources().getColor(R.color.black));
            fingerprintIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            fingerprintSelectedDate.setTextColor(getResources().getColor(R.color.white));
            fingerprintIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    /**
     * Checks run in a fixed order: hardware support first, then enrolled fingerprints, then
     * whether a session is already running.
     */
    private void startFingerprintRecognition() {
        if (!mFingerprintCore.isSupport()) {
            toast("此设备不支持指纹解锁");
        } else {
            if (!mFingerprintCore.isHasEnrolledFingerprints()) {
                toast("您还没有录制指纹，请录入！");
                // With no enrolled fingerprints FingerprintUtil.openFingerPrintSettingPage is
                // called and the method returns without starting authentication.
                FingerprintUtil.openFingerPrintSettingPage(this);
                return;
            }
            toast("请进行指纹识别，长按指纹解锁键");
            // Prevents starting a second authentication while one is already in progress; only a
            // toast is shown then.
            if (mFingerprintCore.isAuthenticating()) {
                toast("指纹识别已经开启，长按指纹解锁键");
            } else {
                mFingerprintCore.startAuthenticate();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The core is released and both references are cleared, since the anonymous listener holds
        // this activity and should not be reached after destruction.
        if (mFingerprintCore != null) {
            mFingerprintCore.onDestroy();
            mFingerprintCore = null;
        }
        mResultListener = null;
    }

    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        @Override
        public void onAuthenticateSuccess() {
            toast("指纹识别成功");
            // Success action by type: 0 stores unlock type 1, 1 stores 0, 2 and 3 store 0 and open
            // the gesture or numeric password screen with type 0, and 5 opens MainActivity. Type 4
            // and any other value only close this screen.
            if (gesture_type == 0) {
                SharedPreferenceUtils.getInstance().setUnlockType(1);
            } else if (gesture_type == 1) {
                SharedPreferenceUtils.getInstance().setUnlockType(0);
            } else if (gesture_type == 2) {
                SharedPreferenceUtils.getInstance().setUnlockType(0);
                Intent intent = new Intent(FingerprintActivity.this, GesturePasswordActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            } else if (gesture_type == 3) {
                SharedPreferenceUtils.getInstance().setUnlockType(0);
                Intent intent = new Intent(FingerprintActivity.this, NumericPasswordActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);

            } else if (gesture_type == 5) {
                startActivity(MainActivity.class);
            }
            // Every successful scan ends this screen, including after another activity has been
            // launched.
            finish();
        }

        @Override
        public void onAuthenticateFailed(int helpId, String errString) {
            // An empty error string calls finish(), but execution continues and the failure text
            // below is still set.
            if (TextUtils.isEmpty(errString)) {
                finish();
            }
            fingerprintTv.setText("指纹识别失败，请重试");
            fingerprintTv.setTextColor(getResources().getColor(R.color.red_light));
            // After 1000 ms the status text and its colour go back to the prompt state.
            new Handler().postDelayed(() -> {
                fingerprintTv.setText("请开始指纹验证");
                fingerprintTv.setTextColor(getResources().getColor(R.color.white));
            }, 1000);
        }

        @Override
        public void onAuthenticateError(int errMsgId) {
            // Errors only reset the status text and show a message; authentication is not
            // restarted from here.
            resetGuideViewState();
            toast("指纹识别错误，等待几秒之后再重试");
            toast.setText("指纹识别错误，等待几秒之后再重试");
        }

        @Override
        public void onStartAuthenticateResult(boolean isSuccess) {

        }

        private void resetGuideViewState() {
            fingerprintTv.setText("指纹识别失败，请重试");
        }
    };

    /**
     * 设置头像
     */
    private void setAvatar() {
        //查看本地是否有头像
        Bitmap bitmap = ShareBitmapUtils.getBitmap(this, "HeadPortrait", null);
        // A bitmap cached under the key HeadPortrait is shown directly, with the default portrait
        // as the error image.
        if (bitmap != null) {
            //有头像
            GlideUtils.showBitmapError(this, bitmap, R.mipmap.zx_head_portrait, fHeadPortrait);
        } else {
            //没有头像，获取
            if (!TextUtils.isEmpty(SharedPreferenceUtils.getInstance().getAvatarFile()) && Utils.isNetworkConnected_no(this)) {
                // The request is skipped when a stored avatar file name exists and
                // Utils.isNetworkConnected_no returns true. In every other case, including an
                // empty name, it is sent.
                return;
            }
            HttpUtils.getInstance().getHeadImg(SharedPreferenceUtils.getInstance().getAvatarFile(), new BaseCallback<CommonValueBean<String>>() {
                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onSuccess(Response response, CommonValueBean<String> data) {
                    LogUtils.i("获取头像:" + data.toString());
                    // Only a response flagged successful is decoded, cached under HeadPortrait for
                    // later calls, and displayed; errors and failures are ignored.
                    if (data.issucc()) {
                        Bitmap bitmap = Utils.stringtoBitmap(data.getData());
                        ShareBitmapUtils.putBitmap(FingerprintActivity.this, "HeadPortrait", bitmap);
                        GlideUtils.showBitmapError(FingerprintActivity.this, bitmap, R.mipmap.zx_head_portrait, fHeadPortrait);
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {

                }

                @Override
                public void onFailure(Request request, Exception e) {

                }
            });
        }
    }

    @OnClick({R.id.f_forget_password, R.id.fingerprint_iv_return})
    public void onViewClicked(View view) {
        // Both clicks play the same sound; only the back arrow closes the screen, while
        // forget-password does nothing further.
        switch (view.getId()) {
            case R.id.fingerprint_iv_return:
                ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
                finish();
                break;
            case R.id.f_forget_password:
                ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
                break;
        }
    }

}

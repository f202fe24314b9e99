/*
 * Runs a three-step account-deletion flow, then sends the deletion request and resets local login
 * state when it succeeds. Each step row opens its own dialog, and a step can only be opened once
 * the step before it is done. Step 2 sends an SMS code through sendYzm, and the code is confirmed
 * in its dialog. The confirm button sends the account number, the code and the key returned with
 * it. On success, stored credentials, profile and sync values are cleared, tracked activities are
 * finished and the login screen is started.
 */
package com.fensazo.bookkeeping.feed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.LogInActivity;
import com.fensazo.bookkeeping.presenter.GetData;
import com.fensazo.bookkeeping.utils.MyActivityManager;
import com.fensazo.bookkeeping.utils.ShareBitmapUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;

import okhttp3.Request;
import okhttp3.Response;

public class LogoutActivity extends AppCompatActivity {
    /**
     * The three check views double as the flow's state: each holds a Boolean tag that turns true
     * when its step's dialog is confirmed.
     */
    TextView tv_check01;
    TextView tv_check02;
    TextView tv_check03;

    /**
     * Code and key accepted in step 2 and sent by the confirm button; the cancel button empties
     * both before closing.
     */
    String m_yzm="";
    String m_Key="";
    /**
     * Key from the most recent successful code request; copied into m_Key only when the step-2
     * dialog is confirmed.
     */
    private String mKey;
    private TimeCount mTimeCount;

    /**
     * Resend label in the currently open step-2 dialog; TimeCount writes its countdown here, and
     * it is reassigned each time that dialog opens.
     */
    TextView tv_code =null;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        // initView must run first, because every click handler set here casts a check view's tag
        // to Boolean, and an unset tag would fail to unbox.
        initView();
        initListener();
    }


    public void initView(){
        tv_check01 = findViewById(R.id.tv_check01);
        tv_check02 = findViewById(R.id.tv_check02);
        tv_check03 = findViewById(R.id.tv_check03);
        findViewById(R.id.iv_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();//结束
            }
        }   );

        // Start every step as not done so the Boolean casts in the listeners always find a value.
        tv_check01.setTag(false);
        tv_check02.setTag(false);
        tv_check03.setTag(false);
    }
    public void initListener(){
        findViewById(R.id.ll_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A completed step ignores taps, so its dialog cannot be reopened.
                if ((Boolean)tv_check01.getTag())
                {

                }
                else
                {
                    logout1();
                }

            }
        });
        findViewById(R.id.ll_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Step 2 opens only after step 1 is done; if step 2 is already done, the tap does
                // nothing.
                if ((Boolean)tv_check01.getTag())
                {
                    if ((Boolean)tv_check02.getTag())
                    {

                    }
                    else
                    {
                        logout2();
                    }
                }
                else
                {
                    ToastUtils.showLongToast("请先完成第一条");
                }
            }
        });

        findViewById(R.id.ll_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Step 3 checks only step 2, which itself could only be set after step 1.
                if ((Boolean)tv_check02.getTag())
                {
                    if ((Boolean)tv_check03.getTag())
                    {

                    }
                    else
                    {
                        logout3();
                    }
                }
                else
                {
                    ToastUtils.showLongToast("请先完成第二条");
                }
            }
        });

        findViewById(R.id.tv_qd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Step 3 can only be done after step 2, and step 2 is only marked done after a
                // non-empty code was stored in m_yzm.
                if ((Boolean)tv_check03.getTag())
                {
                    if (Utils.isEmpty(m_yzm)){
                        ToastUtils.showLongToast("验证码为空");
                    }

                    HttpHelper.loginOut(SharedPreferenceUtils.getInstance().getAccountNumber(),
                          m_yzm,
                           m_Key, new BaseCallback<ResultBean>() {
                               @Override
                               public void onRequestBefore() {
                                   // Dismiss and drop any dialog left over from an earlier attempt
                                   // before creating a new one, so only one is on screen.
                                   if (progressDialog != null && progressDialog.isShowing()) {
                                       progressDialog.dismiss();
                                       progressDialog = null;
                                   }
                                   progressDialog = new ProgressDialog(LogoutActivity.this);
                                   progressDialog.setMessage("注销账号中...");
                                   // Skips showing the dialog while the activity is finishing,
                                   // since it would have no live window to attach to.
                                   if (!isFinishing())
                                       progressDialog.show();
                               }

                               @Override
                               public void onFailure(Request request, Exception e) {
                                   if (progressDialog != null && progressDialog.isShowing()) {
                                       progressDialog.dismiss();
                                       progressDialog = null;
                                   }

                               }

                               @Override
                               public void onSuccess(Response response, ResultBean resultBean) {

                                   // Only a non-null result flagged as successful counts as
                                   // deleted; every other outcome just dismisses the dialog.
                                   if (resultBean != null && resultBean.isIssucc()) {
                                       if (progressDialog != null && progressDialog.isShowing()) {
                                           progressDialog.dismiss();
                                           progressDialog = null;
                                       }
                                       Toast.makeText(LogoutActivity.this, "注销账号成功", Toast.LENGTH_LONG).show();
                                       // Wipe the stored session token, password, account number,
                                       // third-party login ids, profile and current book id, so no
                                       // signed-in state survives the deletion.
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

                                       // Reset billing sync time and unlock type to their default
                                       // values, and clear the login token that SpUtils keeps
                                       // separately.
                                       SharedPreferenceUtils.getInstance().setBillingSynchronizationTime("2000-01-01");
                                       SharedPreferenceUtils.getInstance().setUnlockType(0);
                                       SpUtils.getInstance().putString("user_token_by_login", "");
                                       GetData.getInstance(LogoutActivity.this).UpdateMsg();

                                       ShareBitmapUtils.putNullBitmap(LogoutActivity.this,"HeadPortrait");

                                       // Finish the tracked activities first, then open the login
                                       // screen so it becomes the next screen shown.
                                       MyActivityManager.finishAll();

                                       startActivity(new Intent(LogoutActivity.this, LogInActivity.class));
                                   }
                                   else
                                   {
                                       // Show the server's message only when one is present; a
                                       // failure with no message closes the dialog silently.
                                       if (resultBean != null && !Utils.isEmpty(resultBean.getMsg())) {
                                           ToastUtils.showLongToast(resultBean.getMsg());
                                       }

                                       if (progressDialog != null && progressDialog.isShowing()) {
                                           progressDialog.dismiss();
                                           progressDialog = null;
                                       }
                                   }

                               }

                               @Override
                               public void onError(Response response, int errorCode, Exception e) {
                                   // Transport failures and error responses only dismiss the
                                   // dialog, so the user stays on this screen and can tap confirm
                                   // again.
                                   if (progressDialog != null && progressDialog.isShowing()) {
                                       progressDialog.dismiss();
                                       progressDialog = null;
                                   }

                               }
                           });
                }
                else
                {
                    ToastUtils.showLongToast("请先完成以上步骤");
                }
            }
        });

        findViewById(R.id.tv_qx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Discard the accepted code and key so a later visit starts from step 2 again.
                m_yzm = "";
                m_Key = "";
                finish();
            }
        });
    }



    /**
     * Shows the step-1 dialog; tapping next marks step 1 done, and tapping cancel closes the
     * dialog without changing any state.
     */
    public void logout1(){
        View view = LayoutInflater.from(this).inflate(R.layout.logout_1,null);
        AlertDialog vipDialog_guadan  = new AlertDialog.Builder(this,R.style.Theme_Transparent).create();
        // Not cancelable, so back or an outside tap cannot close it; only its two buttons can.
        vipDialog_guadan.setCancelable(false);
        vipDialog_guadan.setView(view,0, 0,0,0);
        vipDialog_guadan.show();
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isFinishing())
                    vipDialog_guadan.dismiss();
            }
        });

        view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isFinishing()){

                    vipDialog_guadan.dismiss();
                    // Show the selected image and set the tag the step-2 gate reads.
                    tv_check01.setBackground(getResources().getDrawable(R.mipmap.logout_select));
                    tv_check01.setTag(true);
                }

          }
        });
    }

    /**
     * Shows the step-2 dialog and requests a code as soon as it opens. Next accepts the typed code
     * only once a key has arrived, then marks step 2 done.
     */
    public void logout2(){
        this.sendYzm();
        String m_phone =  SharedPreferenceUtils.getInstance().getAccountNumber();
        View view = LayoutInflater.from(this).inflate(R.layout.logout_2,null);
        AlertDialog vipDialog_guadan  = new AlertDialog.Builder(this,R.style.Theme_Transparent).create();
        vipDialog_guadan.setView(view,0, 0,0,0);
        vipDialog_guadan.show();

        TextView tv_phone = view.findViewById(R.id.tv_sendphone);

        tv_code = view.findViewById(R.id.tv_code);
        // With no stored number, return before the code field and buttons get their listeners.
        if (TextUtils.isEmpty(m_phone)) {
            ToastUtils.showLongToast("当前本地手机号为空!");
            return;
        }
        else
        {
            // Mask the middle of the number: 12345678901 shows as "123****8901". The number must
            // have at least four characters for the suffix substring.
            tv_phone.setText("我们已将验证码发送到\n"+m_phone.substring(0,3)+"****"+m_phone.substring(m_phone.length()-4,m_phone.length() ));
        }
        EditText et_code =  view.findViewById(R.id.et_code);
        tv_code= view.findViewById(R.id.tv_code);
        tv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendYzm();
            }
        });
        view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = et_code.getText().toString();

                SharedPreferenceUtils.getInstance().getAccountNumber();

                // Both the typed code and a key from a successful request are needed; mKey stays
                // null until the request in sendYzm succeeds.
                if (Utils.isEmpty(code)) {
                    ToastUtils.showShortToast("请输入验证码");
                    return;
                }
                if (Utils.isEmpty(mKey)){
                    ToastUtils.showShortToast("验证码无效");
                    return;
                }

                // Store the pair only here, so the confirm button always sends a code together
                // with its matching key.
                m_yzm = code;
                m_Key=mKey;


                tv_check02.setBackground(getResources().getDrawable(R.mipmap.logout_select));
                tv_check02.setTag(true);

               if(!isFinishing())
                vipDialog_guadan.dismiss();


            }
        });
    }

    /**
     * Starts the resend countdown and requests an SMS code for the stored account number; on
     * success the returned key goes into mKey for step 2.
     */
    public void sendYzm(){
        if (mTimeCount == null) {
            // Only the first call creates and starts the countdown; later calls find the timer
            // already set and start no new one.
            mTimeCount = new TimeCount(59000, 1000);//构造CountDownTimer对象
            mTimeCount.start() ;
        }
        String phone = SharedPreferenceUtils.getInstance().getAccountNumber();
        HttpUtils.getInstance().getVarCode(phone, "STP_143624","", new BaseCallback<ResultBean>() {

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                if (resultBean != null && resultBean.isIssucc()) {
                    // The key comes from the result's code field and must be sent back with the
                    // user's code when the account is deleted.
                    mKey = resultBean.getCode();
                    ToastUtils.showShortToast("验证码发送成功");
                }  else {
                    if (resultBean != null && !Utils.isEmpty(resultBean.getMsg())) {
                        ToastUtils.showShortToast(resultBean.getMsg());
                    }
                }
            }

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
    /**
     * 59-second countdown that writes the remaining seconds into tv_code each second, and shows
     * the resend text when it ends.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            if(tv_code!=null){
                tv_code.setText("重新发送");

                tv_code.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if(tv_code!=null){
                // Integer division drops the remainder: 58,600 ms left shows "58s".
                tv_code.setText(millisUntilFinished / 1000 + "s");
            }
        }
    }


    /**
     * Shows the step-3 dialog; like step 1, it cannot be cancelled, and tapping next marks the
     * last step done so the confirm button is enabled.
     */
    public void logout3(){
        View view = LayoutInflater.from(this).inflate(R.layout.logout_3,null);
        AlertDialog vipDialog_guadan  = new AlertDialog.Builder(this,R.style.Theme_Transparent).create();
        vipDialog_guadan.setCancelable(false);
        vipDialog_guadan.setView(view,0, 0,0,0);
        vipDialog_guadan.show();
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isFinishing())
                    vipDialog_guadan.dismiss();
            }
        });

        view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isFinishing())
                {
                    vipDialog_guadan.dismiss();
                    tv_check03.setBackground(getResources().getDrawable(R.mipmap.logout_select));
                    tv_check03.setTag(true);
                }

            }
        });
    }
}

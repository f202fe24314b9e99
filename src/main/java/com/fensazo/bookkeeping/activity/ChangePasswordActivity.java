/*
 * Screen that takes an account, the current password and a new password, checks them locally and
 * sends the change through the shared HTTP client. init inflates the layout, binds the views, then
 * pairs each text field with its clear icon. setStatusColor tints the title bar, button and back
 * arrow from a theme color. onViewClicked handles the back arrow and the submit button, showing a
 * progress dialog around the request and a toast with the server's answer.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.widget.DialogUtils;

import okhttp3.Request;
import okhttp3.Response;

public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.cp_iv_return)
    ImageView cpIvReturn;
    @BindView(R.id.cp_title)
    RelativeLayout cpTitle;
    @BindView(R.id.cp_et_phone)
    EditText cpEtPhone;
    @BindView(R.id.cp_et_delete_phone)
    ImageView cpEtDeletePhone;
    @BindView(R.id.cp_pwd)
    EditText cpPwd;
    @BindView(R.id.cp_et_delete_pwd)
    ImageView cpEtDeletePwd;
    @BindView(R.id.cp_confirm_pwd)
    EditText cpConfirmPwd;
    @BindView(R.id.cp_et_delete_confirm_pwd)
    ImageView cpEtDeleteConfirmPwd;
    @BindView(R.id.cp_registered)
    LinearLayout cpRegistered;
    @BindView(R.id.cp_but)
    Button cpBut;
    @BindView(R.id.cp_tv_name)
    TextView cpTvName;

    @Override
    protected void init() {
        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // view in it and fails on any id that is missing.
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);

        // Each field is paired with its own clear icon; the three calls are independent of each
        // other.
        setAddTextChangedListener(cpEtPhone, cpEtDeletePhone);
        setAddTextChangedListener(cpPwd, cpEtDeletePwd);
        setAddTextChangedListener(cpConfirmPwd, cpEtDeleteConfirmPwd);
    }

    @Override
    protected void setStatusColor(boolean isDartColor, String color) {
        setSlidr();
        cpTitle.setBackgroundColor(Color.parseColor(color));

        // The cast assumes the button's background is a GradientDrawable, so its fill can be
        // recolored while its shape stays; any other drawable type throws ClassCastException.
        GradientDrawable drawable = (GradientDrawable) cpBut.getBackground();
        drawable.setColor(Color.parseColor(color));

        // When the flag is set, black title text and the black arrow icon are used; otherwise
        // white text and the other arrow icon.
        if (isDartColor) {
            cpTvName.setTextColor(getResources().getColor(R.color.black));

            cpIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            cpTvName.setTextColor(getResources().getColor(R.color.white));

            cpIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    @OnClick({R.id.cp_iv_return, R.id.cp_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cp_iv_return:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                finish();
                break;
            case R.id.cp_but:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                // Checks run in this order and stop at the first failure with a toast: account,
                // current password, new password, then new-password length; the account text is
                // checked but not passed to the request.
                if (TextUtils.isEmpty(cpEtPhone.getText().toString())) {

                    toast("账号不能为空");
                    return;
                }
                String pwd = cpPwd.getText().toString();
                if (TextUtils.isEmpty(pwd)) {

                    toast("旧密码不能为空");
                    return;
                }
                String newPwd = cpConfirmPwd.getText().toString();
                if (TextUtils.isEmpty(newPwd)) {

                    toast("新密码不能为空");
                    return;
                }
                // Only the new password has a minimum length: abc123 (six characters) passes,
                // abc12 (five) is rejected; the current password only has to be non-empty.
                if (newPwd.length() < 6) {

                    toast("为了安全，密码不得小于6位");
                    return;
                }
                // Without a network connection the click does nothing further and no message is
                // shown.
                if (Utils.isNetworkConnected(this)) {

                    // The dialog opened in onRequestBefore is closed in each of onFailure,
                    // onSuccess and onError, so it is dismissed whichever outcome arrives; the
                    // activity stays open after a success.
                    HttpUtils.getInstance().modifyPwd(pwd, newPwd, new BaseCallback<CommonValueBean>() {
                        @Override
                        public void onRequestBefore() {
                            DialogUtils.showDialog(ChangePasswordActivity.this);
                        }

                        @Override
                        public void onFailure(Request request, Exception e) {
                            // A failed request only closes the dialog; the user sees no message.
                            DialogUtils.dissDialog();
                        }

                        @Override
                        public void onSuccess(Response response, CommonValueBean commonValueBean) {
                            DialogUtils.dissDialog();
                            LogUtils.i("修改密码:" + commonValueBean.toString());
                            // issucc picks the toast: a fixed success text, or the server's own
                            // message when the change is refused.
                            if (commonValueBean.issucc()) {
                                toast("修改密码成功");
                            } else {

                                toast(commonValueBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Response response, int errorCode, Exception e) {
                            DialogUtils.dissDialog();
                        }
                    });
                }
                break;
        }
    }


    /**
     * Shows the clear icon only while its field has text and empties the field when the icon is
     * tapped; until the first edit the icon's visibility is whatever the layout sets.
     */
    private void setAddTextChangedListener(final EditText editText, final ImageView ivDelete) {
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

                    ivDelete.setVisibility(View.VISIBLE);
                } else {

                    ivDelete.setVisibility(View.GONE);
                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the text fires afterTextChanged with length 0, which hides the icon
                // again.
                editText.setText("");
            }
        });
    }
}

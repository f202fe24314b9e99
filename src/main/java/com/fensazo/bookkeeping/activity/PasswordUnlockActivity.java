/*
 * Settings screen that shows which one of the fingerprint, gesture or numeric locks is active, and
 * opens the matching setup screen with an integer "type" extra when a switch or a modify row is
 * tapped. init inflates and binds the layout, syncs the switches from the stored unlock type,
 * hides the fingerprint row when no hardware is detected, and installs the switch listeners.
 * settingStatus stores that type in unlock_type, and every switch listener branches on this field.
 * onResume runs settingStatus again, so the switches show the stored value whenever the screen
 * comes back.
 */
package com.fensazo.bookkeeping.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;

public class PasswordUnlockActivity extends BaseActivity {
    @BindView(R.id.password_unlock_iv_return)//返回
            ImageView passwordUnlockIvReturn;       @BindView(R.id.password_unlock_selected_date)//密码解锁
    TextView passwordUnlockSelectedDate;
    @BindView(R.id.password_unlock_title)//头部
            RelativeLayout passwordUnlockTitle;
    @BindView(R.id.pu_fingerprint_switch)//指纹解锁开关
            Switch puFingerprintSwitch;
    @BindView(R.id.pu_fingerprint)//指纹解锁
            LinearLayout puFingerprint;
    @BindView(R.id.pu_gesture_password_switch)//手势密码解锁
            Switch puGesturePasswordSwitch;
    @BindView(R.id.pu_gesture_password)//手势密码解锁
            LinearLayout puGesturePassword;
    @BindView(R.id.pu_gesture_numeric_switch)//数字密码解锁开关
            Switch puGestureNumericSwitch;
    @BindView(R.id.pu_numeric_password)//数字密码解锁
            LinearLayout puNumericPassword;
    @BindView(R.id.pu_modify_gesture_password)//修改手势密码
            LinearLayout puModifyGesturePassword;
    /**
     * Copy of the stored unlock type, refreshed by settingStatus. Going by that method, 0 means no
     * lock, 1 fingerprint, 2 gesture and 3 numeric. The click listeners branch on this field, not
     * on the switches' own state.
     */
    private int unlock_type = 0;
    private AlertDialog dialog;
    @BindView(R.id.pu_modify_numeric_password)//修改数字密码
            LinearLayout puModifyNumericPassword;

    @Override
    protected void init() {
        // The layout must be inflated and bound before settingStatus runs, since it writes to the
        // bound switches and rows; running it earlier would hit null fields.
        setContentView(R.layout.activity_password_unlock);
        ButterKnife.bind(this);
        settingStatus();
        // Only the fingerprint row is hidden here; the gesture and numeric rows stay visible
        // whatever the hardware.
        if (!isHardwareDetected()) {//不支持指纹
            puFingerprint.setVisibility(View.GONE);
        } else {
            puFingerprint.setVisibility(View.VISIBLE);
        }
        setCheckedChangeListener();
    }

    /**
     * 判断指纹功能可用性
     */
    @SuppressWarnings({"ConstantConditions", "WeakerAccess"})
    public boolean isHardwareDetected() {
        // Both a null manager and an exception from the query yield false, so callers only ever
        // see true or false.
        FingerprintManager fingerprintManager = getFingerprintManager(this);
        if (fingerprintManager == null) {
            return false;
        }
        try {
            return fingerprintManager.isHardwareDetected();
        } catch (Throwable ignored) {

        }
        return false;
    }

    /**
     * 初始指纹管理器
     */
    public static FingerprintManager getFingerprintManager(Context context) {
        FingerprintManager fingerprintManager = null;
        // Any Throwable from the lookup is swallowed, so null comes back both when the service is
        // absent and when the lookup fails; callers must null-check, as isHardwareDetected does.
        try {
            fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        } catch (Throwable ignored) {

        }
        return fingerprintManager;
    }
    /**
     * 设置状态颜色
     *
     * @param flag Boolean true 黑色 false 白色
     * @param key  String
     */
    @Override
    protected void setStatusColor(boolean flag, String key) {
        setSlidr();//导航
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so key
        // must be a color string such as "#FFFFFF".
        passwordUnlockTitle.setBackgroundColor(Color.parseColor(key));
        // flag true gives black title text and the black arrow for a light header; false gives
        // white text and the white arrow.
        if (flag) {
            passwordUnlockSelectedDate.setTextColor(getResources().getColor(R.color.black));
            passwordUnlockIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            passwordUnlockSelectedDate.setTextColor(getResources().getColor(R.color.white));
            passwordUnlockIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }

    }

    private void settingStatus() {
        //设置各个开关状态
        int unlockType = SharedPreferenceUtils.getInstance().getUnlockType();
        unlock_type = unlockType;
        if (unlockType == 0) {
            puFingerprintSwitch.setChecked(false);
            puGesturePasswordSwitch.setChecked(false);
            puGestureNumericSwitch.setChecked(false);
            puModifyGesturePassword.setVisibility(View.GONE);
            puModifyNumericPassword.setVisibility(View.GONE);

        } else if (unlockType == 1) {
            puFingerprintSwitch.setChecked(true);
            puGesturePasswordSwitch.setChecked(false);
            puGestureNumericSwitch.setChecked(false);
            puModifyGesturePassword.setVisibility(View.GONE);
            puModifyNumericPassword.setVisibility(View.GONE);
        } else if (unlockType == 2) {
            puFingerprintSwitch.setChecked(false);
            puGesturePasswordSwitch.setChecked(true);
            puGestureNumericSwitch.setChecked(false);
            puModifyGesturePassword.setVisibility(View.VISIBLE);
            puModifyNumericPassword.setVisibility(View.GONE);
        } else if (unlockType == 3) {
            puFingerprintSwitch.setChecked(false);
            puGesturePasswordSwitch.setChecked(false);
            puGestureNumericSwitch.setChecked(true);
            puModifyGesturePassword.setVisibility(View.GONE);
            puModifyNumericPassword.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Whatever the launched screen did, the switches are reset from the stored value here,
        // which undoes the toggle a tap made if the stored type did not change.
        settingStatus();
    }

    private void setCheckedChangeListener() {
        // A Switch toggles its checked state before calling its click listener, so isChecked()
        // below is the state after the tap. Example: with unlock_type 1 and the switch shown on, a
        // tap turns it off and type 1 goes to FingerprintActivity; a tap from off sends type 0.
        puFingerprintSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSoundEffectUtils.getInstance(PasswordUnlockActivity.this).PlayClick();
                // When another lock is active, the tap opens that active lock's screen rather than
                // the fingerprint screen, each branch with its own type code.
                if (unlock_type == 0) {
                    //-----------------当前为无解锁---------------
                    //打开指纹解锁页面  type=0
                    Intent intent = new Intent(PasswordUnlockActivity.this, FingerprintActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else if (unlock_type == 1) {
                    //-----------------当前为指纹解锁---------------
                    //打开指纹页面，true时传0 ，false时传1
                    Intent intent = new Intent(PasswordUnlockActivity.this, FingerprintActivity.class);
                    if (puFingerprintSwitch.isChecked()) {
                        intent.putExtra("type", 0);
                    } else {
                        intent.putExtra("type", 1);
                    }
                    startActivity(intent);
                } else if (unlock_type == 2) {
                    //-----------------当前为手势密码解锁---------------
                    //打开手势密码页面  type=3
                    Intent intent = new Intent(PasswordUnlockActivity.this, GesturePasswordActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                } else if (unlock_type == 3) {
                    //-----------------当前为数字密码解锁---------------
                    //打开数字密码页面  type=2
                    Intent intent = new Intent(PasswordUnlockActivity.this, NumericPasswordActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            }
        });
        // Same routing as the fingerprint switch, but for the gesture switch: the active lock's
        // screen is opened. Only when gesture is already active does the post-tap checked state
        // choose type 0 or type 1.
        puGesturePasswordSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSoundEffectUtils.getInstance(PasswordUnlockActivity.this).PlayClick();
                if (unlock_type == 0) {
                    //-----------------当前为无解锁---------------
                    //打开手势密码解锁页面
                    Intent intent = new Intent(PasswordUnlockActivity.this, GesturePasswordActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else if (unlock_type == 1) {
                    //-----------------当前为指纹解锁---------------
                    //打开指纹页面  type=2
                    Intent intent = new Intent(PasswordUnlockActivity.this, FingerprintActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else if (unlock_type == 2) {
                    //-----------------当前为手势密码解锁---------------
                    //开关为true时 type=0  false时 type=1
                    Intent intent = new Intent(PasswordUnlockActivity.this, GesturePasswordActivity.class);
                    if (puGesturePasswordSwitch.isChecked()) {
                        intent.putExtra("type", 0);
                    } else {
                        intent.putExtra("type", 1);
                    }
                    startActivity(intent);
                } else if (unlock_type == 3) {
                    //-----------------当前为数字密码解锁---------------
                    //打开数字密码页面  type=3
                    Intent intent = new Intent(PasswordUnlockActivity.this, NumericPasswordActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }
            }
        });
        // Same routing for the numeric switch. With unlock_type 2 it sends type 4 to
        // GesturePasswordActivity, a code no other listener sends to that screen.
        puGestureNumericSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSoundEffectUtils.getInstance(PasswordUnlockActivity.this).PlayClick();
                if (unlock_type == 0) {
                    //-----------------当前为无解锁---------------
                    //打开数字密码解锁页面
                    Intent intent = new Intent(PasswordUnlockActivity.this, NumericPasswordActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else if (unlock_type == 1) {
                    //-----------------当前为指纹解锁---------------
                    //打开指纹页面  type=3
                    Intent intent = new Intent(PasswordUnlockActivity.this, FingerprintActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                } else if (unlock_type == 2) {
                    //-----------------当前为手势密码解锁---------------
                    Intent intent = new Intent(PasswordUnlockActivity.this, GesturePasswordActivity.class);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                } else if (unlock_type == 3) {
                    //-----------------当前为数字密码解锁---------------
                    if (puGestureNumericSwitch.isChecked()) {
                        Intent intent = new Intent(PasswordUnlockActivity.this, NumericPasswordActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(PasswordUnlockActivity.this, NumericPasswordActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The binding class wraps each of these three ids in a debouncing listener. The two modify
     * rows can only be tapped while visible, and settingStatus shows each one just for its
     * matching active type.
     */
    @OnClick({R.id.password_unlock_iv_return, R.id.pu_modify_gesture_password, R.id.pu_modify_numeric_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.password_unlock_iv_return:
                ClickSoundEffectUtils.getInstance(PasswordUnlockActivity.this).Play(R.raw.buling);
                finish();
                break;
            case R.id.pu_modify_gesture_password://修改手势密码
                ClickSoundEffectUtils.getInstance(PasswordUnlockActivity.this).Play(R.raw.buling);
                Intent intent = new Intent(PasswordUnlockActivity.this, GesturePasswordActivity.class);
                // Type 2 here and type 4 below are sent only by the modify rows. The switch
                // listeners never send 2 to GesturePasswordActivity or 4 to
                // NumericPasswordActivity.
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.pu_modify_numeric_password://修改数字密码
                ClickSoundEffectUtils.getInstance(PasswordUnlockActivity.this).Play(R.raw.buling);
                Intent intent1 = new Intent(PasswordUnlockActivity.this, NumericPasswordActivity.class);
                intent1.putExtra("type", 4);
                startActivity(intent1);
                break;
        }
    }
}

/*
 * Collects a four-digit numeric code from keypad buttons, shows progress with four dot images, and
 * acts on the code according to the integer "type" extra read at start. Each digit press appends
 * to numInput and redraws the dots, then inputCheck classifies the entry and doForResult acts on
 * that class. In mode 0 the first full entry is cached in tmpPassword and checkInput is set, so
 * the second entry must match before the code and unlock type 3 are saved through
 * SharedPreferenceUtils. Other modes compare one entry with the stored password, then close, open
 * another screen, or switch to mode 0.
 */
package com.fensazo.bookkeeping.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.InputResult;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class NumericPasswordActivity extends BaseActivity {

    /**
     * Dot images in entry order, where index n shows whether digit n+1 has been entered;
     * deleteNumber relies on these indexes lining up with numInput.
     */
    private List<ImageView> pointList;
    /**
     * Holds at most COUNT single-character strings taken from button labels; doForResult clears it
     * after a rejected entry or the first entry of a pair.
     */
    private List<String> numInput; // 已输入的数字
    /**
     * Changing this also needs matching dot views, since init fills pointList with exactly four.
     */
    private static final int COUNT = 4; // 输入密码位数

    /**
     * 是否是检查第一次输入正确的时候
     */
    private boolean checkInput = false;

    /**
     * 已输入的密码缓存，用于第二次确认密码匹对，密码正确情况下密码会保存到SP
     */
    private String tmpPassword;
    /**
     * Mode from the intent: 0 sets a new code, 1 verifies then sets unlock type 0 and closes, 2
     * and 3 verify then do the same and open the fingerprint or gesture screen, 4 verifies then
     * switches to 0, 5 verifies and closes, 6 verifies and opens MainActivity.
     */
    private int gesture_type=0;

    @BindView(R.id.np_iv_return)
    ImageView npIvReturn;
    @BindView(R.id.np_selected_date)
    TextView npSelectedDate;
    @BindView(R.id.np_title)
    RelativeLayout npTitle;
    @BindView(R.id.np_text)
    TextView npText;
    @BindView(R.id.np_point_1)
    ImageView npPoint1;
    @BindView(R.id.np_point_2)
    ImageView npPoint2;
    @BindView(R.id.np_point_3)
    ImageView npPoint3;
    @BindView(R.id.np_point_4)
    ImageView npPoint4;
    @BindView(R.id.number_1)
    Button number1;
    @BindView(R.id.number_2)
    Button number2;
    @BindView(R.id.number_3)
    Button number3;
    @BindView(R.id.number_4)
    Button number4;
    @BindView(R.id.number_5)
    Button number5;
    @BindView(R.id.number_6)
    Button number6;
    @BindView(R.id.number_7)
    Button number7;
    @BindView(R.id.number_8)
    Button number8;
    @BindView(R.id.number_9)
    Button number9;
    @BindView(R.id.number_clear)
    ImageButton numberClear;
    @BindView(R.id.number_10)
    Button number10;
    @BindView(R.id.number_delete)
    ImageButton numberDelete;
    @BindView(R.id.np_forget_password)
    TextView npForgetPassword;

    @Override
    protected void init() {
        setContentView(R.layout.activity_numeric_password);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra yields 0, the set-password mode.
        int type = intent.getIntExtra("type", 0);
        gesture_type=type;
        // Modes 5 and 6 hide the title bar and its back arrow.
        if(type!=5 && type!=6){
            npTitle.setVisibility(View.VISIBLE);
        }else{
            npTitle.setVisibility(View.GONE);
        }
        // The forget-password link is hidden in every mode.
        npForgetPassword.setVisibility(View.GONE);
        if(gesture_type==0){
            npText.setText("请设置解锁密码");
        }else{
            npText.setText("请输入密码");
        }
        numInput = new ArrayList<>();
        pointList = new ArrayList<>(COUNT);
        pointList.add(npPoint1);
        pointList.add(npPoint2);
        pointList.add(npPoint3);
        pointList.add(npPoint4);
        for (ImageView point :
                pointList) {
            // All dots start with yt_bg; clickNumber switches entered positions to yt_no_bg.
            point.setImageDrawable(getResources().getDrawable(R.drawable.yt_bg));
        }
    }

    @Override
    public void onBackPressed() {
        if (gesture_type == 5) {//解锁时返回键不跳过验证，退到后台
            // Sending the task back keeps this activity alive and on top, so the prompt is still
            // there when the app returns.
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void setStatusColor(boolean isLight, String bgColor) {
        // Color.parseColor throws IllegalArgumentException if bgColor is not a recognised colour
        // string.
        npTitle.setBackgroundColor(Color.parseColor(bgColor));
        if (isLight) {//字体黑色
            npSelectedDate.setTextColor(getResources().getColor(R.color.black));
            npIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            npSelectedDate.setTextColor(getResources().getColor(R.color.white));
            npIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    @OnClick({R.id.np_iv_return, R.id.number_1, R.id.number_2, R.id.number_3, R.id.number_4, R.id.number_5,
            R.id.number_6, R.id.number_7, R.id.number_8, R.id.number_9, R.id.number_10, R.id.number_clear, R.id.number_delete, R.id.np_forget_password})
    public void onViewClicked(View view) {
        // Every handled id plays the same click sound before acting.
        switch (view.getId()) {
            case R.id.np_iv_return:
                ClickSoundEffectUtils.getInstance(NumericPasswordActivity.this).Play(R.raw.buling);
                finish();
                break;
            case R.id.number_1:
                ClickSoundEffectUtils.getInstance(NumericPasswordActivity.this).Play(R.raw.buling);
                // The digit added is the button's label text, so the layout decides which
                // character each key contributes; number_10 is handled the same way.
                clickNumber(number1,1);
                break;
            case R.id.number_2:
                ClickSoundEffectUtils.getInstance(NumericPasswordActivity.this).Play(R.raw.buling);
                clickNumber(number2,1);
                break;
            case R.id.number_3:
                ClickSoundEffectUtils.getInstance(NumericPasswordActivity.this).Play(R.raw.buling);
                clickNumber(number3,1);
                break;
            case R.id.number_4:
                ClickSoundEffectUtils.getInstance(NumericPasswordActivity.this).Play(R.raw.buling);
                clickNumber(number4,1);
                break;
            case R.id.number_5:
                ClickSoundEffectUtils.getInstance(NumericPasswordActivity.this).Play(R.raw.buling);
                clickNumber(number5,1);
                break;
            case R.id.number_6:
                ClickSoundEffectUtils.getInstance(NumericPasswordActivity.this).Play(R.raw.buling);
                clickNumber(number6,1);
                break;
            case R.id.number_7:
                ClickSoundEffectUtils.getInstance(NumericPasswordActivity.this).Play(R.raw.buling);
                clickNumber(number7,1);
                break;
            case R.id.number_8:
                ClickSoundEffectUtils.getInstance(NumericPasswordActivity.this).Play(R.raw.buling);
                clickNumber(number8,1);
                break;
            case R.id.number_9:
                ClickSoundEffectUtils.getInstance(NumericPasswordActivity.this).Play(R.raw.buling);
                clickNumber(number9,1);
                break;
            case R.id.number_10:
                ClickSoundEffectUtils.getInstance(NumericPasswordActivity.this).Play(R.raw.buling);
                clickNumber(number10,1);
                break;
            case R.id.number_clear:
                ClickSoundEffectUtils.getInstance(NumericPasswordActivity.this).Play(R.raw.buling);
                clearNumber();
                break;
            case R.id.number_delete:
                ClickSoundEffectUtils.getInstance(NumericPasswordActivity.this).Play(R.raw.buling);
                deleteNumber();
                break;
        }
    }

    /**
     * Appends one digit only while fewer than COUNT are held, redraws every dot from the current
     * count, joins the digits and hands the classification to doForResult. Example: after pressing
     * 1, 2, 3 the size is 3, so dots 0 to 2 get yt_no_bg, dot 3 gets yt_bg, and inputCheck returns
     * CONTINUE.
     */
    private void clickNumber(Button v,int type) {
        if (numInput.size() < COUNT) {
            numInput.add(v.getText().toString().trim());
        }

        int i = 0;
        for (ImageView pointView :
                pointList) {
            // Both cases draw identically; every caller passes 1.
            switch (type){
                case 0:
                    if (i++ < numInput.size()) {
                        pointView.setImageDrawable(getResources().getDrawable(R.drawable.yt_no_bg));
                    } else {
                        pointView.setImageDrawable(getResources().getDrawable(R.drawable.yt_bg));
                    }
                    break;
                case 1:
                    if (i++ < numInput.size()) {
                        pointView.setImageDrawable(getResources().getDrawable(R.drawable.yt_no_bg));
                    } else {
                        pointView.setImageDrawable(getResources().getDrawable(R.drawable.yt_bg));
                    }
                    break;
            }
        }
        // Joined string is what gets cached or compared, e.g. the list [1,2,3,4] becomes "1234".
        StringBuffer stringBuffer = new StringBuffer();
        for (String input :
                numInput) {
            stringBuffer.append(input);
        }
        doForResult(numInput, pointList, inputCheck(numInput, stringBuffer.toString()));

    }

    /**
     * Only a full COUNT-digit entry is judged. In the first-entry state it also caches the string
     * in tmpPassword, which the verify modes then compare with the stored code. Example: "1234"
     * with checkInput false gives ONCE and tmpPassword "1234"; then "1243" with checkInput true
     * gives ERROR.
     */
    private InputResult inputCheck(List<String> gestures, String s) {
        InputResult result;
        // 小于COUNT，CONTINUE
        if (gestures.size() == COUNT) {
            // 等于COUNT，根据条件判断返回SUCCESS，ERROR，ONCE
            if (checkInput) {// 第二次输入密码，看输入是否一致
                if (s.equals(tmpPassword)) {
                    result = InputResult.SUCCESS;
                } else {
                    result = InputResult.ERROR;
                }
            } else {// 第一次输入密码
                result = InputResult.ONCE;
                tmpPassword = s;
            }
        } else {
            result = InputResult.CONTINUE;
        }
        return result;
    }

    /**
     * Empties the dot for the last digit before removing it, because index size-1 must be read
     * while that digit is still in the list; does nothing when empty.
     */
    private void deleteNumber() {
        if (numInput.size() == 0) {
            return;
        }
        pointList.get(numInput.size() - 1).setImageDrawable(getResources().getDrawable(R.drawable.yt_bg));
        numInput.remove(numInput.size() - 1);
    }

    /**
     * Empties all dots and the entered digits together; does nothing when nothing has been
     * entered.
     */
    private void clearNumber() {
        if (numInput.size() == 0) {
            return;
        }
        for (ImageView pointView :
                pointList) {
            pointView.setImageDrawable(getResources().getDrawable(R.drawable.yt_bg));
        }
        numInput.clear();
    }

    /**
     * Acts on the classification from inputCheck. CONTINUE changes nothing, so the dots drawn by
     * clickNumber stay as they are.
     */
    private void doForResult(List<String> gestures, List<ImageView> points, InputResult inputResult) {
        switch (inputResult) {
            case CONTINUE:
                break;
            case ERROR:
                // Resetting checkInput sends the next full entry back through the first-entry
                // path, so setup restarts from a new first code.
                checkInput = false;
                gestures.clear();
                updateLockTipString("2131689532", true);
                npText.setText(getString(R.string.create_num_error));
                break;
            case ONCE:
                if (gesture_type == 0) {
                    // With checkInput set, the next full entry is compared with tmpPassword
                    // instead of becoming a new first entry.
                    checkInput = true;
                    updateLockTipString("2131689535", false);
                    npText.setText(getString(R.string.create_num_second));
                    gestures.clear();
                } else if (gesture_type == 1) {
                    // Verify modes never set checkInput, so every full entry arrives here as ONCE,
                    // with tmpPassword holding the digits just typed.
                    if (SharedPreferenceUtils.getInstance().getUnlockPassword().equals(tmpPassword)){
                        SharedPreferenceUtils.getInstance().setUnlockType(0);
                        finish();
                    }else{
                        checkInput=false;
                        gestures.clear();
                        updateLockTipString("密码验证错误，请重新输入正确的密码",false);
                        npText.setText("密码验证错误，请重新输入正确的密码");
                    }
                }else if(gesture_type==2){
                    if (SharedPreferenceUtils.getInstance().getUnlockPassword().equals(tmpPassword)){
                        SharedPreferenceUtils.getInstance().setUnlockType(0);
                        // The fingerprint screen is started with type 0 before this one closes.
                        Intent intent = new Intent(this, FingerprintActivity.class);
                        intent.putExtra("type",0 );
                        startActivity(intent);
                        finish();
                    }else{
                        checkInput=false;
                        gestures.clear();
                        updateLockTipString("密码错误",false);
                        npText.setText("密码错误");
                    }
                }
                else if(gesture_type==3){
                    if (SharedPreferenceUtils.getInstance().getUnlockPassword().equals(tmpPassword)){
                        SharedPreferenceUtils.getInstance().setUnlockType(0);
                        // The gesture screen is started with type 0 before this one closes.
                        Intent intent = new Intent(this, GesturePasswordActivity.class);
                        intent.putExtra("type",0 );
                        startActivity(intent);
                        finish();
                    }else{
                        checkInput=false;
                        gestures.clear();
                        updateLockTipString("密码验证错误，请重新输入正确的密码",false);
                        npText.setText("密码验证错误，请重新输入正确的密码");
                    }
                }
                else if(gesture_type==4){
                    if (SharedPreferenceUtils.getInstance().getUnlockPassword().equals(tmpPassword)){
                        // Switching to mode 0 with checkInput false turns the next two entries
                        // into the set-and-confirm flow, whose SUCCESS branch overwrites the
                        // stored code.
                        gesture_type=0;
                        checkInput=false;
                        gestures.clear();
                        npText.setText("请设置新的解锁密码");
                    }else{
                        checkInput=false;
                        gestures.clear();
                        updateLockTipString("密码验证错误，请重新输入正确的密码",false);
                        npText.setText("密码错误");
                    }
                }else if(gesture_type==5){
                    if (SharedPreferenceUtils.getInstance().getUnlockPassword().equals(tmpPassword)){
                        // A correct code just closes this screen; the back key in this mode is
                        // handled by onBackPressed.
                        finish();
                    }else{
                        checkInput=false;
                        gestures.clear();
                        updateLockTipString("密码验证错误，请重新输入正确的密码",false);
                        npText.setText("密码错误");
                    }
                }else if(gesture_type==6){
                    if (SharedPreferenceUtils.getInstance().getUnlockPassword().equals(tmpPassword)){
                        // A correct code opens MainActivity, then this screen closes.
                        startActivity(MainActivity.class);
                        finish();
                    }else{
                        checkInput=false;
                        gestures.clear();
                        updateLockTipString("密码验证错误，请重新输入正确的密码",false);
                        npText.setText("密码错误");
                    }
                }
                break;
            case SUCCESS:
                // Stores unlock type 3 and the confirmed code together. This is reachable only in
                // mode 0 after two matching entries, because only that branch sets checkInput.
                SharedPreferenceUtils.getInstance().setUnlockType(3);
                SharedPreferenceUtils.getInstance().setUnlockPassword(tmpPassword);
                updateLockTipString("2131689534", false);
                createLockSuccess();
                break;
        }

    }

    /**
     * Shows a short toast saying the code was changed, then closes the screen.
     */
    public void createLockSuccess() {

        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < numInput.size(); i++) {
            stringBuffer.append(numInput.get(i));
        }
        ToastUtils.showShortToast("密码修改成功");
        finish();
    }


    /**
     * When isToastTip is true, the dots are emptied at once. In every case the shared runnable is
     * posted to empty them one second later.
     */
    public void updateLockTipString(String tip, boolean isToastTip) {
        if (isToastTip) {
            for (ImageView point :
                    pointList) {
                point.setImageDrawable(getResources().getDrawable(R.drawable.yt_bg));
            }
        }

        // 1秒后重置密码圆点
        npText.postDelayed(showImageRunnable, 1000);

        // Callers set npText after this call, so the check sees the previous attempt's text. After
        // a failed confirmation, the prompt goes back to the first-entry text before the caller
        // sets its own.
        if (npText.getText().toString().equals(getString(R.string.create_num_error))) {
            npText.setText(getString(R.string.create_num_first));
        }
    }
    /**
     * One shared instance posted on npText. It empties every dot, so a completed row stays filled
     * for about one second after a tip update.
     */
    private Runnable showImageRunnable = () -> {
        for (ImageView point:
             pointList) {
            point.setImageDrawable(getResources().getDrawable(R.drawable.yt_bg));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass setup runs first; this binding targets the same annotated fields that
        // init binds.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

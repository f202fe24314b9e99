/*
 * Shows a pattern-lock screen that either records a new unlock pattern or checks a drawn pattern
 * against the saved one, with the mode taken from the "type" intent extra. init reads the mode:
 * mode 0 puts the lock view into first-drawing state, and every other mode loads the saved pattern
 * string into the view for comparison. The lock view then reports back through the listener:
 * onFirstSetPattern and onSecondSetPattern during setting, onGestureEvent for a check, and
 * onUnmatchedExceedBoundary once too many checks fail. gesture_type is state shared by all these
 * callbacks, and startSetting resets it to 0, so a verified mode 2 continues as a setting flow on
 * the same screen. Patterns are saved as strings of dot digits by patternToString and read back by
 * stringToPattern.
 */
package com.fensazo.bookkeeping.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.databinding.ActivityGesturePasswordBinding;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.widget.GesturePassword.LockPatternViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码
 * type 0 设置  1 验证后关闭  2 修改(验证后重新设置)  3 验证后切换到指纹  4 验证后切换到数字密码
 * type 5 解锁(验证后返回)  6 启动解锁(验证后进入首页)
 */
public class GesturePasswordActivity extends BaseActivity {

    /**
     * The failure budget given to the lock view, both at start and again when the lockout ends, so
     * the count starts over after each lockout.
     */
    private static final int TRY_TIMES = 4;//最多尝试次数

    private ActivityGesturePasswordBinding binding;
    /**
     * Current mode; 0 means a new pattern is being set, whether the screen opened that way or
     * switched to it through startSetting.
     */
    private int gesture_type = 0;

    @Override
    protected void init() {
        binding = ActivityGesturePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra falls back to 0, the setting mode.
        gesture_type = getIntent().getIntExtra("type", 0);
        // The title bar holding the return arrow, which finishes the screen, is shown only outside
        // the two unlock modes 5 and 6.
        if (gesture_type != 5 && gesture_type != 6) {
            binding.gesturePasswordTitle.setVisibility(View.VISIBLE);
        } else {
            binding.gesturePasswordTitle.setVisibility(View.GONE);
        }
        binding.gpForgetPassword.setVisibility(View.GONE);
        binding.gesturePasswordPwd.setOnLockPatternViewListener(listener);
        binding.gesturePasswordPwd.setUnMatchExceedBoundary(TRY_TIMES);
        if (gesture_type == 0) {
            startSetting("请绘制解锁图案");
        } else {
            // Gives the lock view the saved dots to match against; a null or empty saved value
            // becomes an empty list.
            binding.gesturePasswordPwd.setList(stringToPattern(SharedPreferenceUtils.getInstance().getGesturePassword()));
            binding.gesturePasswordText.setText("请绘制解锁图案");
        }
        binding.gesturePasswordIvReturn.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(GesturePasswordActivity.this).Play(R.raw.buling);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        if (gesture_type == 5) {//解锁时返回键不跳过验证，退到后台
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void setStatusColor(boolean isLight, String color) {
        binding.gesturePasswordTitle.setBackgroundColor(Color.parseColor(color));
        if (isLight) {//字体黑色
            binding.gesturePasswordSelectedDate.setTextColor(getResources().getColor(R.color.black));
            binding.gesturePasswordIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            binding.gesturePasswordSelectedDate.setTextColor(getResources().getColor(R.color.white));
            binding.gesturePasswordIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    /**
     * 进入设置图案状态（第一次绘制）
     */
    private void startSetting(String tip) {
        // Resetting the mode matters for mode 2. After the old pattern is verified, a later
        // matched onGestureEvent falls through every branch because 0 has none. The new drawings
        // then go to the set callbacks.
        gesture_type = 0;
        // The second-set flag is cleared here, so a retry after a mismatch starts again from the
        // first drawing instead of being compared as a confirmation.
        binding.gesturePasswordPwd.isSecondSet(false);
        binding.gesturePasswordPwd.isFirstSet(true);
        binding.gesturePasswordText.setText(tip);
    }

    private final LockPatternViewGroup.OnLockPatternViewListener listener = new LockPatternViewGroup.OnLockPatternViewListener() {
        @Override
        public void onBlockSelected(int cId) {
        }

        @Override
        public void onGestureEvent(boolean matched, List<Integer> chooses) {
            // A failed check changes nothing here and leaves the screen open for another try.
            if (!matched) {
                binding.gesturePasswordText.setText("图案错误，请重新绘制");
                return;
            }
            if (gesture_type == 1) {//关闭手势密码
                SharedPreferenceUtils.getInstance().setUnlockType(0);
                finish();
            } else if (gesture_type == 2) {//修改：验证通过后设置新图案
                startSetting("请绘制新的解锁图案");
            } else if (gesture_type == 3) {//切换到指纹
                SharedPreferenceUtils.getInstance().setUnlockType(0);
                Intent intent = new Intent(GesturePasswordActivity.this, FingerprintActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                finish();
            } else if (gesture_type == 4) {//切换到数字密码
                SharedPreferenceUtils.getInstance().setUnlockType(0);
                Intent intent = new Intent(GesturePasswordActivity.this, NumericPasswordActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                finish();
            } else if (gesture_type == 5) {
                finish();
            } else if (gesture_type == 6) {
                startActivity(MainActivity.class);
                finish();
            }
        }

        // Shows the lockout message for 30 seconds, during which drawing on the lock view is
        // blocked.
        @Override
        public void onUnmatchedExceedBoundary() {//错误次数过多：锁定30秒，之后才能再次绘制
            binding.gesturePasswordText.setText("错误次数过多，请30秒后重试");
            // A touch listener that returns true consumes each event, so the lock view's own
            // onTouchEvent is not reached during the lockout.
            binding.gesturePasswordPwd.setOnTouchListener((v, event) -> true);
            // Posted on the view, so it runs on the main thread 30000 ms (30 s) later. It removes
            // the blocking listener, restores the failure budget and resets the prompt.
            binding.gesturePasswordPwd.postDelayed(() -> {
                binding.gesturePasswordPwd.setOnTouchListener(null);
                binding.gesturePasswordPwd.setUnMatchExceedBoundary(TRY_TIMES);
                binding.gesturePasswordText.setText("请绘制解锁图案");
            }, 30000);
        }

        @Override
        public void onFirstSetPattern(boolean matched, List<Integer> chooses) {
            // A rejected first drawing, for example one of only three dots, restarts setting with
            // the four-point hint.
            if (matched) {
                binding.gesturePasswordPwd.isSecondSet(true);
                binding.gesturePasswordText.setText("请再次绘制解锁图案");
            } else {
                startSetting("至少连接4个点，请重新绘制");
            }
        }

        @Override
        public void onSecondSetPattern(boolean matched, List<Integer> chooses) {
            if (matched) {
                // Unlock type 2 marks the gesture as the active lock. The second drawing's dots
                // are saved, for example [1, 2, 3, 6] becomes "1236".
                SharedPreferenceUtils.getInstance().setUnlockType(2);
                SharedPreferenceUtils.getInstance().setGesturePassword(patternToString(chooses));
                toast("手势密码设置成功");
                finish();
            } else {
                // A mismatched confirmation sends the user back to the first drawing, not to
                // another confirmation.
                startSetting("与上次绘制不一致，请重新绘制");
            }
        }
    };

    /**
     * 图案(点的编号1-9)保存为字符串，如 "1235"
     */
    private static String patternToString(List<Integer> pattern) {
        // Dots 1 to 9 each add one character, so the string length equals the dot count and
        // stringToPattern can read it back one character at a time.
        StringBuilder builder = new StringBuilder();
        for (Integer i : pattern) {
            builder.append(i);
        }
        return builder.toString();
    }

    /**
     * Each character minus '0' gives its dot number, for example "7896" gives [7, 8, 9, 6].
     */
    private static List<Integer> stringToPattern(String s) {
        List<Integer> pattern = new ArrayList<>();
        if (!TextUtils.isEmpty(s)) {
            for (int i = 0; i < s.length(); i++) {
                pattern.add(s.charAt(i) - '0');
            }
        }
        return pattern;
    }
}

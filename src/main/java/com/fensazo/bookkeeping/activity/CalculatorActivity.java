/*
 * Implements a calculator screen. Key taps build an expression as a list of string tokens, which
 * is shown joined in one text view and handed to Manger for evaluation when "=" is pressed. Every
 * calculator key goes through onClick, where Manger.checkInput compares the new key with the last
 * token; the status it returns decides whether the key appends a token, extends or replaces the
 * last one, or is refused. Single key sounds play at once through SoundUtils. A result is read out
 * digit by digit instead: raw resource ids are queued in sounds, and a 500 ms Timer drains them
 * one per tick through the main-thread Handler. The sound switch is saved in
 * SharedPreferenceUtils, and together with the theme color it picks which speaker icon is shown.
 */
package com.fensazo.bookkeeping.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.utils.Manger;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.SoundUtils;
import com.fensazo.bookkeeping.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class CalculatorActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_name)
    TextView ivName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_nosound)
    ImageView ivNosound;
    @BindView(R.id.calculator_title)
    RelativeLayout calculatorTitle;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_curent_number)
    TextView text_express;
    @BindView(R.id.tv_numberrecord)
    TextView text_result;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_kl)
    TextView tvKl;
    @BindView(R.id.tv_kr)
    TextView tvKr;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_x)
    TextView tvX;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_equal)
    TextView tvEqual;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.linearLayout19)
    LinearLayout linearLayout19;
    /**
     * Single-thread executor used once, to create SoundUtils off the main thread; until that
     * finishes soundUtils is null, which is why every play call checks it first.
     */
    private ExecutorService initexcutor;
    /**
     * Polls the sounds queue every 500 ms for the whole life of the screen; it is cancelled in
     * onDestroy.
     */
    private Timer SoundTimer;

    @Override
    protected void init() {
        // The layout must be set and bound before setOnClinck and initData touch any of the bound
        // views.
        setContentView(R.layout.activity_calculator);
        ButterKnife.bind(this);
        setOnClinck();
        initData();
    }

    /**
     * Tints the title bar and the equals key with the theme color; isDark chooses black text and
     * icons, otherwise white ones, and the speaker icon follows isneedsound as it stands when this
     * runs.
     */
    @Override
    protected void setStatusColor(boolean isDark, String themecolor) {
        setSlidr();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // themecolor must be a valid color string.
        calculatorTitle.setBackgroundColor(Color.parseColor(themecolor));
        tvEqual.setBackgroundColor(Color.parseColor(themecolor));
        if (isDark) {
            ivName.setTextColor(getResources().getColor(R.color.black));
            ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
            if (isneedsound) {
                ivNosound.setImageResource(R.mipmap.music_open_black);
            } else {
                ivNosound.setImageResource(R.mipmap.music_off_black);
            }
        } else {
            ivName.setTextColor(getResources().getColor(R.color.white));
            ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
            if (isneedsound) {
                ivNosound.setImageResource(R.mipmap.music_open);
            } else {
                ivNosound.setImageResource(R.mipmap.music_off);
            }
        }
    }


    private void setOnClinck() {
        // Back, sound toggle and copy use their own lambdas; every other key is sent to onClick,
        // which dispatches on the view id.
        ivBack.setOnClickListener(view -> finish());
        ivNosound.setOnClickListener(view -> ChangeSound());
        tvClear.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        tvCopy.setOnClickListener(view -> CopyResult());
        tvKl.setOnClickListener(this);
        tvKr.setOnClickListener(this);
        tvB.setOnClickListener(this);
        tvC.setOnClickListener(this);
        tv7.setOnClickListener(this);
        tv8.setOnClickListener(this);
        tv9.setOnClickListener(this);
        tvX.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv6.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tv0.setOnClickListener(this);
        tvPoint.setOnClickListener(this);
        tvEqual.setOnClickListener(this);
    }

    /**
     * 复制结果
     */
    private void CopyResult() {
        // Copies whatever the main display shows, which after "=" is the result rather than the
        // expression.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(text_express.getText());
        toast("复制成功");
    }

    /**
     * 声音开关
     */
    private void ChangeSound() {
        // Flips and saves the sound flag, then rereads the theme color so the icon matches it:
        // light themes get the black variant.
        isneedsound = !isneedsound;
        SharedPreferenceUtils.getInstance().setCalculatorSound(isneedsound);
        themeColor = SharedPreferenceUtils.getInstance().getThemeColor();
        isLightColor = Utils.isLightColor(themeColor);
        if (isneedsound) {
            if (isLightColor) {
                ivNosound.setImageResource(R.mipmap.music_open_black);
            } else {
                ivNosound.setImageResource(R.mipmap.music_open);
            }
        } else {
            if (isLightColor) {
                ivNosound.setImageResource(R.mipmap.music_off_black);
            } else {
                ivNosound.setImageResource(R.mipmap.music_off);
            }
        }
    }


    /**
     * Expression tokens in input order; every branch of onClick leaves at least one element, and
     * initData seeds it with "0".
     */
    private ArrayList<String> m_express = new ArrayList<String>();
    /**
     * Mirrors the last token and is passed to Manger.checkInput as the context for the next key.
     */
    private String m_tmpStr = "0";// 当前输入或显示的数字
    /**
     * True after clear or "=", marking the shown value as a leftover that the next key may
     * overwrite instead of extending.
     */
    private boolean m_isNoInput = true;
    private Manger m_manger = new Manger();

    private boolean isneedsound;
    private SoundUtils soundUtils;
    /**
     * The timer thread only checks its size; items are added in onClick and PlayResultSound and
     * removed in the handler, all on the main thread.
     */
    private List<Integer> sounds;//语音播放队列

    protected void initData() {
        isneedsound = SharedPreferenceUtils.getInstance().getCalculatorSound();
        themeColor = SharedPreferenceUtils.getInstance().getThemeColor();
        isLightColor = Utils.isLightColor(themeColor);
        if (isneedsound) {
            if (isLightColor) {
                ivNosound.setImageResource(R.mipmap.music_open_black);
            } else {
                ivNosound.setImageResource(R.mipmap.music_open);
            }
        } else {
            if (isLightColor) {
                ivNosound.setImageResource(R.mipmap.music_off_black);
            } else {
                ivNosound.setImageResource(R.mipmap.music_off);
            }
        }
        initexcutor = Executors.newSingleThreadExecutor();
        // Loading runs in the background, so early key presses may find soundUtils still null and
        // play nothing.
        initexcutor.execute(new Runnable() {
            @Override
            public void run() {
                soundUtils = SoundUtils.getInstance(CalculatorActivity.this);
            }
        });
        SoundTimer = new Timer();
        sounds = new ArrayList<>();
        // The task runs on the Timer's own thread, so it does not play anything itself; it posts
        // message 0 and the handler plays on the main thread. It runs first at once, then every
        // 500 ms, so a queue of five ids takes about two and a half seconds to empty.
        SoundTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (sounds.size() != 0) {
                    handler.sendEmptyMessage(0);
                }
            }
        }, 0, 500);
        // Seeds the token list so that delete, equals and checkInput always have a last token to
        // look at.
        m_express.add("0");
    }

    /**
     * 播放计算结果数字字符串
     *
     * @param s 结果字符串
     */
    private void PlayResultSound(String s) {
        // Only plain decimal numbers such as "-12.5" are read out; any other string, such as
        // "Error", adds nothing beyond what the caller queued.
        Pattern NUMBER_PATTERN = Pattern.compile("^(\\-?)\\d+(\\.\\d+)?$");
        if (!NUMBER_PATTERN.matcher(s).matches()) {
            return;
        }
        char[] chars = s.toCharArray();
        if (sounds == null) {
            sounds = new ArrayList<>();
        }
        // Characters are queued in order; the leading minus has no case and is skipped, so "-12.5"
        // queues the ids for 1, 2, point and 5.
        for (char aChar : chars) {
            String s1 = String.valueOf(Character.valueOf(aChar));
            switch (s1) {
                case "0":
                    sounds.add(R.raw.num0);
                    break;
                case "1":
                    sounds.add(R.raw.num1);
                    break;
                case "2":
                    sounds.add(R.raw.num2);
                    break;
                case "3":
                    sounds.add(R.raw.num3);
                    break;
                case "4":
                    sounds.add(R.raw.num4);
                    break;
                case "5":
                    sounds.add(R.raw.num5);
                    break;
                case "6":
                    sounds.add(R.raw.num6);
                    break;
                case "7":
                    sounds.add(R.raw.num7);
                    break;
                case "8":
                    sounds.add(R.raw.num8);
                    break;
                case "9":
                    sounds.add(R.raw.num9);
                    break;
                case ".":
                    sounds.add(R.raw.point);
                    break;
            }
        }
    }


    /**
     * 声音延时播放处理
     */
    private Handler handler = new Handler() {
        // Each tick plays the head of the queue and then removes it.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (sounds.size() != 0) {
                    if (soundUtils != null) {
                        soundUtils.Play(sounds.get(0), isneedsound);
                    }
                    // The head is removed even when soundUtils is still null, so sounds queued
                    // before loading finishes are dropped, not delayed.
                    sounds.remove(0);
                }
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops new messages; removing callbacks drops the ones already
        // posted, so nothing plays after the screen is gone.
        if (SoundTimer != null) {
            SoundTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        if (sounds != null) {
            sounds.clear();
        }
    }

    @Override
    public void onClick(View view) {//计算器各个功能实现方法
        // Any tap empties the pending readout, so a new key interrupts a result being read; the
        // equals branch queues its own sounds after this.
        sounds.clear();
        String curr_num = "";
        int m_checkInputStatus;
        switch (view.getId()) {
            case R.id.tv_clear:
                if (soundUtils != null) {
                    soundUtils.Play(R.raw.clear, isneedsound);
                }
                // Resets to the same single "0" token that initData starts with.
                m_express.clear();
                m_tmpStr = "0";
                m_express.add(m_tmpStr);
                text_express.setText(m_tmpStr);
                text_result.setText("");
                m_isNoInput = true;
                return;
            case R.id.iv_delete:
                if (soundUtils != null) {
                    soundUtils.Play(R.raw.delete, isneedsound);
                }
                // With one token, a one-character token or a leftover value resets to "0";
                // otherwise the last character is cut from the text, so "125" becomes "12" and "7"
                // becomes "0".
                if (m_express.size() == 1) {
                    String curString = text_express.getText().toString();
                    if (String.valueOf(m_express.get(0)).length() == 1 || m_isNoInput) {
                        m_express.clear();
                        m_tmpStr = "0";
                        m_express.add(m_tmpStr);
                        text_express.setText(m_tmpStr);
                        text_result.setText("");
                        m_isNoInput = true;
                    } else {
                        curString = curString.substring(0, curString.length() - 1);
                        m_express.set(0, curString);
                        text_express.setText(curString);
                        text_result.setText("");
                    }
                    return;
                }

                // With several tokens, a one-character token (operator, bracket, single digit) is
                // removed and m_tmpStr moves to the new last token; a longer token loses its last
                // character. For example, ["12","+","34"] becomes ["12","+","3"], then ["12","+"]
                // with m_tmpStr "+".
                String tmpStr = m_express.get(m_express.size() - 1);
                if (tmpStr.length() == 1) {
                    m_express.remove(m_express.size() - 1);
                    m_tmpStr = m_express.get(m_express.size() - 1);
                } else {
                    String curString = tmpStr.substring(0, tmpStr.length() - 1);
                    m_express.set(m_express.size() - 1, curString);
                    m_tmpStr = curString;
                }
                // The text is rebuilt from the tokens, not trimmed, so it stays in step with
                // m_express.
                for (int i = 0; i < m_express.size(); i++) {
                    curr_num += m_express.get(i);
                }
                text_express.setText(curr_num);
                return;

            case R.id.tv_equal:
                m_isNoInput = true;
                // A single token has nothing to evaluate, so "=" only marks it as a leftover.
                if (m_express.size() <= 1) {
                    return;
                }
                String result = m_manger.caculate(m_express);
                curr_num = text_express.getText().toString();
                // The finished expression moves to the secondary line, and the result becomes the
                // only token, so a following operator continues from it.
                text_result.setText(curr_num);
                m_express.clear();
                text_express.setText(result);
                // The equals sound is queued ahead of the result digits, and the timer plays them
                // in that order.
                sounds.add(R.raw.equal);
                PlayResultSound(result);
                curr_num = "0";
                // On "Error" curr_num keeps its "0", so the display reads Error while the lone
                // token is "0".
                if (result.equals("Error")) {
                    Toast.makeText(this, "输入错误", Toast.LENGTH_SHORT).show();
                } else if (result.equals("Error")) {
                    Toast.makeText(this, "错误", Toast.LENGTH_SHORT).show();
                } else {
                    curr_num = result;
                }
                m_express.add(curr_num);
                m_tmpStr = curr_num;
                return;

            // Brackets and the tv_c key use their label as the token; PlaySound has no case for
            // them, so they make no key sound.
            case R.id.tv_kl:
            case R.id.tv_kr:
            case R.id.tv_c:
                curr_num = ((TextView) view).getText().toString();
                PlaySound(curr_num);
                break;
            // This key always inserts π, whatever its label says, and plays no key sound.
            case R.id.tv_b:
                curr_num = "π";
                break;
            case R.id.tv_0:
            case R.id.tv_1:
            case R.id.tv_2:
            case R.id.tv_3:
            case R.id.tv_4:
            case R.id.tv_5:
            case R.id.tv_6:
            case R.id.tv_7:
            case R.id.tv_8:
            case R.id.tv_9:
            case R.id.tv_reduce:
            case R.id.tv_add:
            case R.id.tv_x:
            case R.id.tv_point:
                // Digits, operators and the point use their label as the token; PlaySound maps
                // digits, point and + - × ÷ to sounds.
                curr_num = ((TextView) view).getText().toString();
                PlaySound(curr_num);
                break;
        }

        // Only ids handled by the switch above set curr_num; any other id leaves it empty and
        // nothing changes.
        if (!curr_num.equals("")) {
            String tmpStr = curr_num;
            // The status code from checkInput decides how the switch below changes the token list;
            // later checks may override it.
            m_checkInputStatus = Manger.checkInput(m_tmpStr, tmpStr);

            boolean isCloseBracket = ")".equals(curr_num);

            // A closing bracket that would become a new token is allowed only while there are more
            // "(" tokens than ")" tokens. For example, ["(","3",")"] counts one of each, so
            // another ")" gets status 4 and is refused.
            if (isCloseBracket && m_checkInputStatus == 1) {
                // 右括号数量不能超过左括号
                int count1 = 0;
                int count2 = 0;
                for (int i = 0; i < m_express.size(); i++) {
                    if ("(".equals(m_express.get(i))) {
                        count1 = count1 + 1;
                    } else if (")".equals(m_express.get(i))) {
                        count2 = count2 + 1;
                    }
                }
                if (count1 <= count2) {
                    m_checkInputStatus = 4;
                }
            } else if (m_isNoInput) {
                if (Manger.isNum(tmpStr) && m_checkInputStatus == 2) {
                    m_checkInputStatus = 3;
                } else if (m_checkInputStatus == 4
                        && Manger.checkIs_ORDER_1(curr_num)) {
                    if (Manger.mustHasBracketBehind(curr_num))
                        m_checkInputStatus = 6;
                    else
                        m_checkInputStatus = 3;
                }
            }
            // Statuses 1 and 5 push a new token, 2 appends to the last token, 3 and 6 overwrite
            // the last token, and 4 leaves the list unchanged and shows a toast.
            switch (m_checkInputStatus) {
                case 1:
                    m_express.add(tmpStr);
                    m_tmpStr = tmpStr;
                    break;

                case 2:
                    m_tmpStr = m_express.get(m_express.size() - 1);
                    m_tmpStr += tmpStr;
                    m_express.set(m_express.size() - 1, m_tmpStr);
                    break;

                case 3:
                    m_tmpStr = m_express.get(m_express.size() - 1);
                    m_tmpStr = tmpStr;
                    m_express.set(m_express.size() - 1, m_tmpStr);
                    break;

                case 4:// 输入错误
                    Toast.makeText(this, "不可输入", Toast.LENGTH_SHORT).show();
                    break;

                case 5:
                    m_express.add(tmpStr);
                    m_tmpStr = tmpStr;
                    break;

                case 6:
                    m_tmpStr = m_express.get(m_express.size() - 1);
                    m_tmpStr = tmpStr;
                    m_express.set(m_express.size() - 1, m_tmpStr);
                    break;
                default:
                    break;
            }
            curr_num = "";
            // Tokens are joined with no separators, so ["12","+","3"] displays as "12+3".
            for (int i = 0; i < m_express.size(); i++) {
                curr_num += m_express.get(i);
            }
            text_express.setText(curr_num);
            // Any handled key, even a refused one, ends the leftover state, so the next digit
            // extends instead of replacing.
            m_isNoInput = false;
        }

    }

    /**
     * 播放点击按键的声音
     *
     * @param s 按键显示text
     */
    private void PlaySound(String s) {
        // Unlike the result readout, key sounds play at once and are not queued; the flag is
        // checked here rather than passed to Play.
        if (isneedsound) {
            if (soundUtils != null) {
                switch (s) {
                    case "0":
                        soundUtils.Play(R.raw.num0);
                        break;
                    case "1":
                        soundUtils.Play(R.raw.num1);
                        break;
                    case "2":
                        soundUtils.Play(R.raw.num2);
                        break;
                    case "3":
                        soundUtils.Play(R.raw.num3);
                        break;
                    case "4":
                        soundUtils.Play(R.raw.num4);
                        break;
                    case "5":
                        soundUtils.Play(R.raw.num5);
                        break;
                    case "6":
                        soundUtils.Play(R.raw.num6);
                        break;
                    case "7":
                        soundUtils.Play(R.raw.num7);
                        break;
                    case "8":
                        soundUtils.Play(R.raw.num8);
                        break;
                    case "9":
                        soundUtils.Play(R.raw.num9);
                        break;
                    case ".":
                        soundUtils.Play(R.raw.point);
                        break;
                    case "+":
                        soundUtils.Play(R.raw.add);
                        break;
                    case "-":
                        soundUtils.Play(R.raw.minus);
                        break;
                    case "×":
                        soundUtils.Play(R.raw.multiply);
                        break;
                    case "÷":
                        soundUtils.Play(R.raw.divide);
                        break;
                }
            }
        }
    }

}

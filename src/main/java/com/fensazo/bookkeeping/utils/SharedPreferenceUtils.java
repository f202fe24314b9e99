/*
 * Keeps app settings and login state in one private preference file behind a singleton. init must
 * run once with a context before getInstance is used. Each getter supplies its own default when
 * nothing is saved. Each setter commits with apply, which updates the in-memory copy at once and
 * writes to disk in the background, so a read right after a set sees the new value.
 */
package com.fensazo.bookkeeping.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.fensazo.bookkeeping.R;

/**
 * 本地设置：主题色、当前账本、登录信息、解锁方式、声音开关等
 * 在 MyApplication.onCreate 中 init
 */
public class SharedPreferenceUtils {
    /**
     * Every key below lives in this file, so renaming it makes all saved settings read back as
     * defaults.
     */
    private static final String SP_FILE_NAME = "bookkeeping_setting";

    /**
     * The key strings are what is stored on disk. Changing one orphans its saved value and the
     * getter falls back to its default.
     */
    private static final String THEME_COLOR = "theme_color";//主题色 #AARRGGBB
    private static final String SOUND_SWITCH = "sound_switch";//点击音效开关
    private static final String CALCULATOR_SOUND = "calculator_sound";//计算器语音开关
    private static final String BOOK_ID = "book_id";//当前账本（账本时间戳，服务器账本id）
    private static final String BOOK_TYPE = "book_type";//当前账本类型 1个人 2共享
    private static final String USER_ID = "user_id";//0 未登录
    private static final String UKEY = "ukey";
    private static final String PASSWORD = "password";
    private static final String ACCOUNT_NUMBER = "account_number";//手机号
    private static final String WAY_LOGIN = "way_login";//登录方式 0未登录 2微信
    private static final String OPENID = "openid";
    private static final String NICK_NAME = "nick_name";
    private static final String UNIONID = "unionid";
    private static final String AVATAR_FILE = "avatar_file";//头像文件名
    private static final String BILLING_SYNCHRONIZATION_TIME = "billing_synchronization_time";//上次同步账单的时间
    private static final String UNLOCK_TYPE = "unlock_type";//0无 1指纹 2手势 3数字
    private static final String UNLOCK_PASSWORD = "unlock_password";//数字密码
    private static final String GESTURE_PASSWORD = "gesture_password";//手势密码
    private static final String EXCHANGE_RATE = "exchange_rate";//上次更新汇率的时间
    private static final String WRITE_NOTE = "write_note";//记账页是否显示引导
    private static final String FRIST_OPEN = "frist_open";

    /**
     * Assigned only by init, so it stays null until init runs.
     */
    private static SharedPreferenceUtils instance;
    private SharedPreferences sp;
    /**
     * Fallback for getThemeColor, built from the theme color resource when the instance is
     * created.
     */
    private String defaultThemeColor;

    private SharedPreferenceUtils(Context context) {
        sp = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
        // %08X prints the ARGB int as eight unsigned hex digits, for example 0xFF336699 becomes
        // "#FF336699". A negative int prints without a minus sign because Formatter treats it as
        // unsigned.
        defaultThemeColor = String.format("#%08X", ContextCompat.getColor(context, R.color.themeColor));
    }

    public static void init(Context context) {
        // Holding the application context keeps the singleton from pinning an activity. Calling
        // init again replaces the instance.
        instance = new SharedPreferenceUtils(context.getApplicationContext());
    }

    public static SharedPreferenceUtils getInstance() {
        // Returns null if init has not run.
        return instance;
    }

    public String getThemeColor() {
        // Returns the saved string as it is stored, with no format check.
        return sp.getString(THEME_COLOR, defaultThemeColor);
    }

    public void setThemeColor(String color) {
        sp.edit().putString(THEME_COLOR, color).apply();
    }

    public boolean getSoundSwitch() {
        // Click sounds are on until the user turns them off.
        return sp.getBoolean(SOUND_SWITCH, true);
    }

    public void setSoundSwitch(boolean soundSwitch) {
        sp.edit().putBoolean(SOUND_SWITCH, soundSwitch).apply();
    }

    public boolean getCalculatorSound() {
        return sp.getBoolean(CALCULATOR_SOUND, true);
    }

    public void setCalculatorSound(boolean calculatorSound) {
        sp.edit().putBoolean(CALCULATOR_SOUND, calculatorSound).apply();
    }

    public String getBookId() {
        // Returns an empty string when no book has been saved.
        return sp.getString(BOOK_ID, "");
    }

    public void setBookId(String bookId) {
        sp.edit().putString(BOOK_ID, bookId).apply();
    }

    public void setBookType(int bookType) {
        sp.edit().putInt(BOOK_TYPE, bookType).apply();
    }

    public long getUserId() {
        // The default 0 matches the not-logged-in value noted on USER_ID.
        return sp.getLong(USER_ID, 0);
    }

    public void setUserId(long userId) {
        sp.edit().putLong(USER_ID, userId).apply();
    }

    public void setUkey(String ukey) {
        sp.edit().putString(UKEY, ukey).apply();
    }

    public void setPassword(String password) {
        sp.edit().putString(PASSWORD, password).apply();
    }

    public String getAccountNumber() {
        return sp.getString(ACCOUNT_NUMBER, "");
    }

    public void setAccountNumber(String accountNumber) {
        sp.edit().putString(ACCOUNT_NUMBER, accountNumber).apply();
    }

    public int getWayLogin() {
        // Returns 0 until a login method is saved.
        return sp.getInt(WAY_LOGIN, 0);
    }

    public void setWayLogin(int wayLogin) {
        sp.edit().putInt(WAY_LOGIN, wayLogin).apply();
    }

    public void setOpenid(String openid) {
        sp.edit().putString(OPENID, openid).apply();
    }

    public String getNickName() {
        return sp.getString(NICK_NAME, "");
    }

    public void setNickName(String nickName) {
        sp.edit().putString(NICK_NAME, nickName).apply();
    }

    public void setUnionid(String unionid) {
        sp.edit().putString(UNIONID, unionid).apply();
    }

    public String getAvatarFile() {
        return sp.getString(AVATAR_FILE, "");
    }

    public void setAvatarFile(String avatarFile) {
        sp.edit().putString(AVATAR_FILE, avatarFile).apply();
    }

    public String getBillingSynchronizationTime() {
        // Returns a fixed default string before any sync is recorded, so callers always get a date
        // string and never an empty one.
        return sp.getString(BILLING_SYNCHRONIZATION_TIME, "2000-01-01");
    }

    public void setBillingSynchronizationTime(String time) {
        sp.edit().putString(BILLING_SYNCHRONIZATION_TIME, time).apply();
    }

    public int getUnlockType() {
        // Returns 0 until a type is chosen, which per the key's note means no lock.
        return sp.getInt(UNLOCK_TYPE, 0);
    }

    public void setUnlockType(int unlockType) {
        sp.edit().putInt(UNLOCK_TYPE, unlockType).apply();
    }

    public String getUnlockPassword() {
        return sp.getString(UNLOCK_PASSWORD, "");
    }

    public void setUnlockPassword(String unlockPassword) {
        sp.edit().putString(UNLOCK_PASSWORD, unlockPassword).apply();
    }

    public String getGesturePassword() {
        return sp.getString(GESTURE_PASSWORD, "");
    }

    public void setGesturePassword(String gesturePassword) {
        sp.edit().putString(GESTURE_PASSWORD, gesturePassword).apply();
    }

    public long getExchangeRate() {
        // Returns 0 until the first update is recorded, so any elapsed-time comparison against it
        // sees a very old time.
        return sp.getLong(EXCHANGE_RATE, 0);
    }

    public void setExchangeRate(long time) {
        sp.edit().putLong(EXCHANGE_RATE, time).apply();
    }

    public boolean getWriteNote() {
        // Returns true until it is switched off, so the guide shows by default.
        return sp.getBoolean(WRITE_NOTE, true);
    }

    public void setWriteNote(boolean writeNote) {
        sp.edit().putBoolean(WRITE_NOTE, writeNote).apply();
    }

    /**
     * Write-only here, because the class has no getter for this key.
     */
    public void setisFristOpen(boolean isFristOpen) {
        sp.edit().putBoolean(FRIST_OPEN, isFristOpen).apply();
    }
}

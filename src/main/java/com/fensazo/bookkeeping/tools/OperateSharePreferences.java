/*
 * Wraps one private SharedPreferences file, named by SP_FILE_NAME_SETTING, in a lazily created
 * singleton with typed getters and setters for login state, profile fields, one-time flags,
 * message read states, popup counters and day markers. Every setter writes through edit().apply(),
 * so later getters see the new value at once while the disk write happens in the background.
 * Day-based features store a date string built from the current Calendar and compare it with
 * today's string. The two daily counters pack that date and a count into one string joined by an
 * underscore.
 */
package com.fensazo.bookkeeping.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Calendar;

public class OperateSharePreferences {
    private final String TAG = OperateSharePreferences.class.getSimpleName();
    /**
     * The single preferences file that every accessor reads and writes; all keys, including
     * caller-supplied message ids and game-count keys, share this one namespace.
     */
    private SharedPreferences mStateSharedPreferences;
    /**
     * Shared instance, created on the first getInstance call and kept for the life of the process.
     */
    private static OperateSharePreferences my;

    /**
     * Instance field initializers run before this body, so SP_FILE_NAME_SETTING already holds its
     * value even though it is declared further down.
     */
    private OperateSharePreferences(Context context) {
        mStateSharedPreferences = context.getSharedPreferences(SP_FILE_NAME_SETTING,
                Context.MODE_PRIVATE);
    }

    /**
     * Builds the instance from the first Context passed in; later calls ignore their argument and
     * return the same object.
     */
    public static OperateSharePreferences getInstance(Context context) {
        if (my == null) {
            my = new OperateSharePreferences(context);
        }
        return my;
    }

    private final String SP_FILE_NAME_USER = "userInfo";
    private final String SP_USER_NAME = "userName";
    private final String SP_USER_HEAD_PIC = "userHeadPic";
    private final String SP_USER_KEY = "userKey";
    private final String SP_USER_ISLOGIN = "isLogin";
    private final String SP_USER_ID = "userId";



    public void saveUserName(String userName) {
        mStateSharedPreferences.edit().putString(SP_USER_NAME, userName)
                .apply();
    }

    public String getUserName() {
        return mStateSharedPreferences
                .getString(SP_USER_NAME, "");
    }

    /**
     * Public keys used by the radio and vedio search-status methods further down; both getters
     * default to "0".
     */
    public final String SP_RADIO_SEARCH_STATUS = "sp_radio_search_status";
    public final String SP_VEDIO_SEARCH_STATUS = "sp_vedio_search_status";

    public void saveUserHeadPic(String userHead) {
        mStateSharedPreferences.edit().putString(SP_USER_HEAD_PIC, userHead)
                .apply();
    }

    public String getUserHeadPic() {
        return mStateSharedPreferences
                .getString(SP_USER_HEAD_PIC, "");
    }

    public void saveUserId(String userId) {
        mStateSharedPreferences.edit().putString(SP_USER_ID, userId).apply();
    }

    /**
     * Returns the stored id normalized through an int parse, so a stored "007" comes back as "7".
     * An empty or missing value gives "". A value that is not a whole number within int range
     * makes parseInt throw, and the empty catch then leaves id as the raw stored string.
     */
    public String getUserId() {
        String id = mStateSharedPreferences.getString(SP_USER_ID,
                "");

        try {
            if (!TextUtils.isEmpty(id)) {
                id = String.valueOf(Integer.parseInt(id));
            } else {
                id = "";
            }
        } catch (Exception e) {

        }
        return id;
    }

    public void saveUserKey(String userKey) {
        mStateSharedPreferences.edit().putString(SP_USER_KEY, userKey).apply();
    }

    public String getUserKey() {
        return mStateSharedPreferences.getString(SP_USER_KEY, "");
    }

    public void saveIsLogin(boolean isLogin) {
        mStateSharedPreferences.edit().putBoolean(SP_USER_ISLOGIN, isLogin)
                .apply();
    }

    /**
     * Defaults to false when nothing has been saved.
     */
    public boolean getIsLogin() {
        return mStateSharedPreferences.getBoolean(SP_USER_ISLOGIN, false);
    }
    /**
     * File name passed to getSharedPreferences in the constructor; every key in this class lives
     * in this file.
     */
    private final String SP_FILE_NAME_SETTING = "setting";
    public void saveIfShowNewUserPrice(String ifShow) {
        mStateSharedPreferences.edit()
                .putString(SP_IS_SHOW_NEWUSER_PRICE, ifShow).apply();
    }


    /**
     * Defaults to "2" when nothing has been saved.
     */
    public String getIfShownewUserPrice() {
        return mStateSharedPreferences.getString(SP_IS_SHOW_NEWUSER_PRICE, "2");
    }

    public void saveIsFirst(boolean isFirst) {
        mStateSharedPreferences.edit().putBoolean(SP_FIRST, isFirst).apply();
    }

    /**
     * Defaults to true until saveIsFirst stores a value.
     */
    public boolean getIsFirst() {
        return mStateSharedPreferences.getBoolean(SP_FIRST, true);
    }

    public void saveGameMD5(String md5) {
        mStateSharedPreferences.edit().putString("MD5", md5).apply();
    }

    public String getGameMD5() {
        return mStateSharedPreferences.getString("MD5", "");
    }

    /**
     * Stores under a caller-chosen key in the same file as every other setting, so a key equal to
     * one of this class's constants would overwrite that setting.
     */
    public void saveGameCount(String key, String value) {
        mStateSharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Returns "0" for a key that was never saved.
     */
    public String getGameCount(String key) {
        return mStateSharedPreferences.getString(key, "0");
    }

    private final String SP_SUSER_ID = "sUserId";
    private final String SP_SPASSWORD = "sPassword";
    private final String SP_SISLOGIN = "sIsLogin";

    public String getSUserId() {
        return mStateSharedPreferences.getString(SP_SUSER_ID, "");
    }

    public void saveSUserId(String userId) {
        mStateSharedPreferences.edit().putString(SP_SUSER_ID, userId).apply();
    }

    public String getSPassword() {
        return mStateSharedPreferences.getString(SP_SPASSWORD, "");
    }

    public void saveSPassword(String sPassword) {
        mStateSharedPreferences.edit().putString(SP_SPASSWORD, sPassword).apply();
    }

    public Boolean getSIsLogin() {
        return mStateSharedPreferences.getBoolean(SP_SISLOGIN, false);
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed for
     * putBoolean; the same holds for the other Boolean-parameter setters below.
     */
    public void saveSIsLogin(Boolean sIsLogin) {
        mStateSharedPreferences.edit().putBoolean(SP_SISLOGIN, sIsLogin).apply();
    }

    /**
     * Reads the single "messageId" int, which is separate from the per-message entries keyed by
     * the id string itself.
     */
    public int getMessageId() {
        return mStateSharedPreferences.getInt("messageId", 0);
    }

    /**
     * Looks up an int stored under the message id string; a missing key reads as 0, and any
     * non-zero state counts as read.
     */
    public boolean isMessageRead(String messageId) {
        return mStateSharedPreferences.getInt(messageId, 0) == 0 ? false : true;
    }

    /**
     * Writes the state under the message id itself; isMessageRead treats any non-zero state as
     * read.
     */
    public void saveMessageId(String messageId, int state) {
        mStateSharedPreferences.edit().putInt(messageId, state).apply();
    }

    /**
     * This overload updates the single "messageId" value read by getMessageId, not a per-message
     * state.
     */
    public void saveMessageId(int messageId) {
        mStateSharedPreferences.edit().putInt("messageId", messageId).apply();
    }

    /**
     * Defaults to true until a value is saved.
     */
    public Boolean getIsFirstShowRecommend() {
        return mStateSharedPreferences.getBoolean("isFirstShowRecommend", true);
    }

    public void saveIsFirstShowRecommend(Boolean isFirstShowRecommend) {
        mStateSharedPreferences.edit().putBoolean("isFirstShowRecommend", isFirstShowRecommend).apply();
    }

    public final String SP_ISAGREE_PRIVACY = "sp_isagree_privacy";

    public Boolean getIsAgreePrivacy() {
        return mStateSharedPreferences.getBoolean(SP_ISAGREE_PRIVACY, false);
    }

    public void saveIsAgreePrivacy(Boolean isagree) {
        mStateSharedPreferences.edit().putBoolean(SP_ISAGREE_PRIVACY, isagree).apply();
    }

    public final String SP_SHOW_HOMEGUIDE = "sp_show_homeguide";

    public Boolean getShowHomeGuide() {
        // Defaults to true until a value is saved.
        return mStateSharedPreferences.getBoolean(SP_SHOW_HOMEGUIDE, true);
    }

    public void saveShowHomeGuide(Boolean show) {
        mStateSharedPreferences.edit().putBoolean(SP_SHOW_HOMEGUIDE, show).apply();
    }

    public String getPatchId() {
        return mStateSharedPreferences.getString("patch_id", "");
    }

    public void savePatchId(String id) {
        mStateSharedPreferences.edit().putString("patch_id", id).apply();
    }

    public String getSecKillUrl() {
        return mStateSharedPreferences.getString("sec_kill_url", "");
    }

    public void setSecKillUrl(String url) {
        mStateSharedPreferences.edit().putString("sec_kill_url", url).apply();
    }

    public String getSecKillGroupBuyId() {
        return mStateSharedPreferences.getString("sec_kill_group_buy_id", "");
    }

    public void setSecKillGroupBuyId(String groupBuyId) {
        mStateSharedPreferences.edit().putString("sec_kill_group_buy_id", groupBuyId).apply();
    }

    public String getPoppedAdv() {
        return mStateSharedPreferences.getString("popped_adv", "");
    }

    public void setPoppedAdv(String advUrl) {
        mStateSharedPreferences.edit().putString("popped_adv", advUrl).apply();
    }

    /**
     * Returns a boxed Integer, autoboxed from the int read with a default of 0.
     */
    public Integer getPoppedTimes() {
        return mStateSharedPreferences.getInt("popped_count", 0);

    }

    public void setPoppedTimes(int url) {
        mStateSharedPreferences.edit().putInt("popped_count", url).apply();
    }

    public String getLanguage() {
        return mStateSharedPreferences.getString("setting_language", "");
    }


    public void setLanguage(String language) {
        mStateSharedPreferences.edit().putString("setting_language", language).apply();
    }


    public final String SP_ORDER_INFO = "sp_order_info";

    /**
     * Each id gets its own key formed by appending it to SP_ORDER_INFO, so id 12 writes to
     * "sp_order_info12".
     */
    public void saveOrderInfo(String id, String orderSN) {
        mStateSharedPreferences.edit().putString(SP_ORDER_INFO + id, orderSN).apply();
    }

    public void setApiIsRelease(boolean isRelease) {
        mStateSharedPreferences.edit().putBoolean("api_release_debug", isRelease).apply();
    }

    public boolean getApiIsRelease() {
        // Defaults to false when never set.
        return mStateSharedPreferences.getBoolean("api_release_debug", false);
    }


    private final String SP_USER_TYPE = "userType";

    public String getUserType() {
        return mStateSharedPreferences
                .getString(SP_USER_TYPE, "" );
    }

    public void saveUserType(String userType) {
        mStateSharedPreferences.edit().putString(SP_USER_TYPE, userType).apply();
    }

    public final String SP_FIRST_PERSON = "sp_first_person";

    public void saveFirstPerson(boolean firstPerson) {
        mStateSharedPreferences.edit().putBoolean(SP_FIRST_PERSON, firstPerson).apply();
    }

    public boolean getFirstPerson() {
        return mStateSharedPreferences.getBoolean(SP_FIRST_PERSON, false);
    }

    public final String SP_FIRST_HOME = "sp_first_home";

    public void saveFirstHome(boolean firstHome) {
        mStateSharedPreferences.edit().putBoolean(SP_FIRST_HOME, firstHome).apply();
    }

    public boolean getFirstHome() {
        return mStateSharedPreferences.getBoolean(SP_FIRST_HOME, false);
    }

    public void saveIntoShop() {
        mStateSharedPreferences.edit().putBoolean("isIntoShop", true).apply();
    }

    /**
     * saveIntoShop only ever writes true, and no method in this class sets the flag back to false.
     */
    public boolean isIntoShop() {
        return mStateSharedPreferences.getBoolean("isIntoShop", false);
    }

    public void saveVoucherFloatingImagePath(String path) {
        mStateSharedPreferences.edit().putString("voucherFloatingImage", path).apply();
    }

    public String getVoucherFloatingImagePath() {
        return mStateSharedPreferences.getString("voucherFloatingImage", "");
    }

    public void saveUserSex(String usersex) {
        mStateSharedPreferences.edit().putString("usersex", usersex).apply();
    }

    /**
     * Defaults to "1" when no value has been saved.
     */
    public String getUserSex() {
        return mStateSharedPreferences
                .getString("usersex", "1");
    }

    public final String SP_IS_FIRST_SHOW_SEARCH_RESULT = "sp_is_first_show_search_result";

    public void saveIsFirstShowSearchResult(boolean isFirstShowSearchResult) {
        mStateSharedPreferences.edit().putBoolean(SP_IS_FIRST_SHOW_SEARCH_RESULT, isFirstShowSearchResult).apply();
    }

    public boolean getisFirstShowSearchResult() {
        return mStateSharedPreferences.getBoolean(SP_IS_FIRST_SHOW_SEARCH_RESULT, false);
    }

    /**
     * Only sets the flag to true; nothing in this class clears it.
     */
    public void saveReadVoiceSearch() {
        mStateSharedPreferences.edit().putBoolean("read_voice_search", true).apply();
    }

    public boolean isReadVoiceSearch() {
        return mStateSharedPreferences.getBoolean("read_voice_search", false);
    }

    /**
     * Saves today as the year, month plus one (Calendar months start at 0) and day, concatenated
     * without separators or zero padding, so month 3 day 5 adds "35" after the year.
     * isTodayShowedWaitPayNotice rebuilds the same string to compare.
     */
    public void saveShowWaitPayDate() {
        Calendar cal = Calendar.getInstance();
        String days = "" + cal.get(Calendar.YEAR) + (cal.get(Calendar.MONTH) + 1)
                + cal.get(Calendar.DAY_OF_MONTH);
        mStateSharedPreferences.edit().putString("show_notice_date", days).apply();
    }

    /**
     * True only when the saved string equals today's rebuilt string; it returns false before any
     * save and on every later day.
     */
    public boolean isTodayShowedWaitPayNotice() {
        Calendar cal = Calendar.getInstance();
        String days = "" + cal.get(Calendar.YEAR) + (cal.get(Calendar.MONTH) + 1)
                + cal.get(Calendar.DAY_OF_MONTH);
        return TextUtils.equals(days, mStateSharedPreferences.getString("show_notice_date", ""));
    }

    /**
     * Uses SP_NEW_USER_DIALOGS_TIMES, declared at the end of the class; it is set during
     * construction, before any method can run.
     */
    public int getNewUserDialogTimes() {
        return mStateSharedPreferences.getInt(SP_NEW_USER_DIALOGS_TIMES, 0);
    }

    public void saveNewUserDialogTimes(int times) {
        mStateSharedPreferences.edit().putInt(SP_NEW_USER_DIALOGS_TIMES, times).apply();
    }

    public void saveRadioSearchStatus(String units) {
        mStateSharedPreferences.edit().putString(SP_RADIO_SEARCH_STATUS, units).apply();
    }

    public String getRadioSearchStatus() {
        String key = mStateSharedPreferences.getString(SP_RADIO_SEARCH_STATUS, "0");
        return key;
    }

    public void saveVedioSearchStatus(String units) {
        mStateSharedPreferences.edit().putString(SP_VEDIO_SEARCH_STATUS, units).apply();
    }

    public String getVedioSearchStatus() {
        String key = mStateSharedPreferences.getString(SP_VEDIO_SEARCH_STATUS, "0");
        return key;
    }

    /**
     * Keys for saveIfShowNewUserPrice and saveIsFirst above; as instance fields they are set
     * during construction, before those methods run.
     */
    private final String SP_IS_SHOW_NEWUSER_PRICE = "sp_is_show_newuser_price";
    private final String SP_FIRST = "first";
    public final String SP_HOME_DIALOG_TIME = "sp_home_dialog_time";

    public void saveHomedialogtime(long time) {
        mStateSharedPreferences.edit().putLong(SP_HOME_DIALOG_TIME, time).apply();
    }

    /**
     * Returns 0 until a time has been saved.
     */
    public long getHomedialogtime() {
        return mStateSharedPreferences.getLong(SP_HOME_DIALOG_TIME, 0);
    }

    public final String SP_OPENAPPDATE = "sp_openappdate";

    /**
     * Marks today as seen for getIstodayfirst, using the same unpadded date format as getDate.
     */
    public void saveOpenappdate() {
        Calendar cal = Calendar.getInstance();
        String days = "" + cal.get(Calendar.YEAR) + (cal.get(Calendar.MONTH) + 1)
                + cal.get(Calendar.DAY_OF_MONTH);
        mStateSharedPreferences.edit().putString(SP_OPENAPPDATE, days).apply();
    }

    /**
     * True whenever the stored date differs from today, including when nothing was stored, so it
     * stays true for the whole day until saveOpenappdate runs.
     */
    public boolean getIstodayfirst() {
        String date = mStateSharedPreferences.getString(SP_OPENAPPDATE, "");
        Calendar cal = Calendar.getInstance();
        String days = "" + cal.get(Calendar.YEAR) + (cal.get(Calendar.MONTH) + 1)
                + cal.get(Calendar.DAY_OF_MONTH);
        return !(TextUtils.equals(date, days));
    }

    public final String SP_REPORT_AB_DATA_STRING = "sp_today_report_ab_data_string";

    public void saveABJsonString(String jsonString) {
        mStateSharedPreferences.edit().putString(SP_REPORT_AB_DATA_STRING, jsonString).apply();
    }

    public String getABJsonString() {
        return mStateSharedPreferences.getString(SP_REPORT_AB_DATA_STRING, "");
    }

    public final String SP_IS_OPEN_PERSONAL_RECOMMEND = "sp_is_open_personal_recommend";

    /**
     * Builds today's key string from year, month plus one and day, unpadded; the daily counters
     * below compare their stored prefix against it.
     */
    public String getDate() {
        Calendar cal = Calendar.getInstance();
        String days = "" + cal.get(Calendar.YEAR) + (cal.get(Calendar.MONTH) + 1)
                + cal.get(Calendar.DAY_OF_MONTH);
        return days;
    }

    public final String SP_TODAY_OPEN_TIMES = "sp_today_open_times";

    /**
     * Keeps "date_count" in one string. An empty entry becomes today's date plus "_1", an entry
     * from today has its count raised by one, and an entry from another day is reset to today plus
     * "_1". Three calls in one day leave today's date followed by "_3".
     */
    public void saveTodayOpenTimes() {
        String info = mStateSharedPreferences.getString(SP_TODAY_OPEN_TIMES, "");
        if (TextUtils.isEmpty(info)) {
            mStateSharedPreferences.edit().putString(SP_TODAY_OPEN_TIMES, getDate() + "_1").apply();
        } else {
            // Expects exactly the date_count layout: a value with no underscore makes split[1]
            // throw ArrayIndexOutOfBoundsException, and a non-numeric count makes parseInt throw
            // NumberFormatException.
            String[] split = info.split("_");
            if (TextUtils.equals(getDate(), split[0])) {
                int times = Integer.parseInt(split[1]);
                times++;
                // Writes split[0] back, which equals getDate() here because the branch just
                // checked it.
                mStateSharedPreferences.edit()
                        .putString(SP_TODAY_OPEN_TIMES, split[0] + "_" + times).apply();
            } else {
                mStateSharedPreferences.edit().putString(SP_TODAY_OPEN_TIMES, getDate() + "_1").apply();
            }
        }

    }

    /**
     * Returns the stored count only if its date prefix is today; an empty entry or one from
     * another day yields 0 without rewriting storage.
     */
    public int getTodayOpenTimes() {
        String info = mStateSharedPreferences.getString(SP_TODAY_OPEN_TIMES, "");
        if (TextUtils.isEmpty(info)) {
            return 0;
        } else {
            String[] split = info.split("_");
            if (TextUtils.equals(getDate(), split[0])) {
                int openInt = Integer.parseInt(split[1]);
                return openInt;
            } else {
                return 0;
            }
        }
    }

    public final String SP_ADV_DIALOG_TODAY_OPEN_TIMES = "sp_adv_dialog_today_open_times";

    /**
     * Same date_count scheme as saveTodayOpenTimes, kept under its own key so the two counters
     * advance independently.
     */
    public void saveTodayAdvDialogOpenTimes() {
        String info = mStateSharedPreferences.getString(SP_ADV_DIALOG_TODAY_OPEN_TIMES, "");
        if (TextUtils.isEmpty(info)) {
            mStateSharedPreferences.edit()
                    .putString(SP_ADV_DIALOG_TODAY_OPEN_TIMES, getDate() + "_1").apply();
        } else {
            String[] split = info.split("_");
            if (TextUtils.equals(getDate(), split[0])) {
                int times = Integer.parseInt(split[1]);
                times++;
                mStateSharedPreferences.edit()
                        .putString(SP_ADV_DIALOG_TODAY_OPEN_TIMES, split[0] + "_" + times).apply();
            } else {
                mStateSharedPreferences.edit()
                        .putString(SP_ADV_DIALOG_TODAY_OPEN_TIMES, getDate() + "_1").apply();
            }
        }
    }

    /**
     * Mirror of getTodayOpenTimes for the SP_ADV_DIALOG_TODAY_OPEN_TIMES counter; a stale date
     * reads as 0, and a malformed entry throws as described above.
     */
    public int getTodayAdvDialogOpenTimes() {
        String info = mStateSharedPreferences.getString(SP_ADV_DIALOG_TODAY_OPEN_TIMES, "");
        if (TextUtils.isEmpty(info)) {
            return 0;
        } else {
            String[] split = info.split("_");
            if (TextUtils.equals(getDate(), split[0])) {
                int openInt = Integer.parseInt(split[1]);
                return openInt;
            } else {
                return 0;
            }
        }
    }

    public final String SP_IS_SHOW_POINTS_DIALOG = "sp_is_show_points_dialog";

    /**
     * Only ever writes true; nothing in this class resets the flag.
     */
    public void saveIsShowedPointsDialog() {
        mStateSharedPreferences.edit().putBoolean(SP_IS_SHOW_POINTS_DIALOG, true).apply();
    }

    public boolean getIsShowedPointsDialog() {
        return mStateSharedPreferences.getBoolean(SP_IS_SHOW_POINTS_DIALOG, false);
    }

    public void saveIsOpenPersonalRecommend(boolean isOpen) {
        mStateSharedPreferences.edit().putBoolean(SP_IS_OPEN_PERSONAL_RECOMMEND, isOpen).apply();
    }

    /**
     * Defaults to true when never saved.
     */
    public boolean getIsOpenPersonalRecommend() {
        return mStateSharedPreferences.getBoolean(SP_IS_OPEN_PERSONAL_RECOMMEND, true);
    }

    public final String SP_OPENAPPDATE2 = "sp_openappdate2";

    /**
     * Writes to SP_OPENAPPDATE2, separate from SP_OPENAPPDATE, so getIstodayfirst2 and
     * getIstodayfirst each track their own day.
     */
    public void saveOpenappdate2() {
        Calendar cal = Calendar.getInstance();
        String days = "" + cal.get(Calendar.YEAR) + (cal.get(Calendar.MONTH) + 1)
                + cal.get(Calendar.DAY_OF_MONTH);
        mStateSharedPreferences.edit().putString(SP_OPENAPPDATE2, days).apply();
    }

    /**
     * True until saveOpenappdate2 has run today; an empty stored value also returns true.
     */
    public boolean getIstodayfirst2() {
        String date = mStateSharedPreferences.getString(SP_OPENAPPDATE2, "");
        Calendar cal = Calendar.getInstance();
        String days = "" + cal.get(Calendar.YEAR) + (cal.get(Calendar.MONTH) + 1)
                + cal.get(Calendar.DAY_OF_MONTH);
        return !(TextUtils.equals(date, days));
    }

    public final String SP_IS_FIRST_SHOW_HOME29 = "sp_is_first_show_home29";

    public void saveIsFirstShowHome29(boolean b) {
        mStateSharedPreferences.edit().putBoolean(SP_IS_FIRST_SHOW_HOME29, b).apply();
    }

    public boolean getisFirstShowHome29() {
        return mStateSharedPreferences.getBoolean(SP_IS_FIRST_SHOW_HOME29, false);
    }

    public final String SP_IS_FIRST_SHOW_LONG_PRESS_HINT = "sp_is_first_show_long_press_hint";

    public void saveIsFirstShowLongPressHint(boolean b) {
        mStateSharedPreferences.edit().putBoolean(SP_IS_FIRST_SHOW_LONG_PRESS_HINT, b).apply();
    }

    public boolean getisFirstShowLongPressHint() {
        return mStateSharedPreferences.getBoolean(SP_IS_FIRST_SHOW_LONG_PRESS_HINT, false);
    }

    public final String SP_IS_FIRST_SHOW_LONG_PRESS_HINT_CENTER = "sp_is_first_show_long_press_hint_center";

    public void saveIsFirstShowLongPressHintCenter(boolean b) {
        mStateSharedPreferences.edit().putBoolean(SP_IS_FIRST_SHOW_LONG_PRESS_HINT_CENTER, b).apply();
    }

    public boolean getIsFirstShowLongPressHintCenter() {
        return mStateSharedPreferences.getBoolean(SP_IS_FIRST_SHOW_LONG_PRESS_HINT_CENTER, false);
    }

    public final String SP_IS_FIRST_SHOW_LONG_PRESS_HINT_CART = "sp_is_first_show_long_press_hint_cart";

    public void saveIsFirstShowLongPressHintCart(boolean b) {
        mStateSharedPreferences.edit().putBoolean(SP_IS_FIRST_SHOW_LONG_PRESS_HINT_CART, b).apply();
    }

    /**
     * Unlike the other long-press hint flags, this one defaults to true.
     */
    public boolean getIsFirstShowLongPressHintCart() {
        return mStateSharedPreferences.getBoolean(SP_IS_FIRST_SHOW_LONG_PRESS_HINT_CART, true);
    }

    public final String SP_IS_FIRST_SHOW_LONG_PRESS_HINT_MESSAGE = "sp_is_first_show_long_press_hint_message";

    public void saveIsFirstShowLongPressHintMessage(boolean b) {
        mStateSharedPreferences.edit().putBoolean(SP_IS_FIRST_SHOW_LONG_PRESS_HINT_MESSAGE, b).apply();
    }

    public boolean getIsFirstShowLongPressHintMessage() {
        return mStateSharedPreferences.getBoolean(SP_IS_FIRST_SHOW_LONG_PRESS_HINT_MESSAGE, false);
    }

    public final String SP_OPEN_APP_DATE3 = "sp_open_app_date3";

    /**
     * Key for the counter read by getNewUserDialogTimes and written by saveNewUserDialogTimes.
     */
    public final String SP_NEW_USER_DIALOGS_TIMES = "sp_new_user_dialog_times";
}

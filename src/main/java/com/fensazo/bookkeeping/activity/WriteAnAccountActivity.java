/*
 * Provides the screen for entering a new bookkeeping entry or editing an existing one. The entry
 * has an amount typed on an on-screen calculator keypad, an expenditure or income category picked
 * from a grid, a date, a remark, a book and an asset account. init reads the "type" extra: type 1
 * with a WritePenBean prefills every field for an update, and any other value starts a new entry
 * using the book id stored in SharedPreferenceUtils. Keypad taps go through onViewClicked to
 * setValueData, setValueOperationData or settingOperation. Each of these rewrites keyboardTvValue
 * as a number, optionally signed, with at most one pending operator, and a TextWatcher flips the
 * confirm key between "=" and "OK". addTo validates the amount and category, then updates or
 * inserts through WritePenUtils depending on type, reading the shared fields account_type,
 * dataTime, timestampBookId and the label texts.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.adapter.AssetStewarBookAdapter;
import com.fensazo.bookkeeping.adapter.ChooseBookAdapter;
import com.fensazo.bookkeeping.adapter.WriteAnAccountAategoryAdapter;
import com.fensazo.bookkeeping.bean.AssetStewardBean;
import com.fensazo.bookkeeping.bean.BookBean;
import com.fensazo.bookkeeping.bean.CategoryBean;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.utils.AnimationUtil;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.ConstantUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.AssetStewarUtils;
import com.fensazo.bookkeeping.utils.sql.BookUtils;
import com.fensazo.bookkeeping.utils.sql.CategoryUtils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;
import com.fensazo.bookkeeping.widget.datepicker.CustomDatePicker;
import com.fensazo.bookkeeping.widget.datepicker.DateFormatUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WriteAnAccountActivity extends BaseActivity {

    @BindView(R.id.an_account_iv_return)
    ImageView anAccountIvReturn;
    @BindView(R.id.an_account_tv_title)
    TextView anAccountTvTitle;
    @BindView(R.id.an_account_income)
    TextView anAccountIncome;
    @BindView(R.id.an_account_expenditure)
    TextView anAccountExpenditure;
    @BindView(R.id.an_account_carry_out)
    TextView anAccountCarryOut;
    @BindView(R.id.an_account_title)
    RelativeLayout anAccountTitle;
    @BindView(R.id.an_account_recyclerview)
    RecyclerView anAccountRecyclerview;
    @BindView(R.id.keyboard_iv_date)
    ImageView keyboardIvDate;
    @BindView(R.id.keyboard_tv_date)
    TextView keyboardTvDate;
    @BindView(R.id.keyboard_ll_date)
    LinearLayout keyboardLlDate;
    @BindView(R.id.keyboard_et_remarks)
    EditText keyboardEtRemarks;
    @BindView(R.id.keyboard_tv_1)
    TextView keyboardTv1;
    @BindView(R.id.keyboard_tv_2)
    TextView keyboardTv2;
    @BindView(R.id.keyboard_tv_3)
    TextView keyboardTv3;
    @BindView(R.id.keyboard_tv_increase)
    TextView keyboardTvIncrease;
    @BindView(R.id.keyboard_tv_4)
    TextView keyboardTv4;
    @BindView(R.id.keyboard_tv_5)
    TextView keyboardTv5;
    @BindView(R.id.keyboard_tv_6)
    TextView keyboardTv6;
    @BindView(R.id.keyboard_tv_cut_back)
    TextView keyboardTvCutBack;
    @BindView(R.id.keyboard_tv_7)
    TextView keyboardTv7;
    @BindView(R.id.keyboard_tv_8)
    TextView keyboardTv8;
    @BindView(R.id.keyboard_tv_9)
    TextView keyboardTv9;
    @BindView(R.id.keyboard_tv_multiply)
    TextView keyboardTvMultiply;
    @BindView(R.id.keyboard_tv_point)
    TextView keyboardTvPoint;
    @BindView(R.id.keyboard_tv_0)
    TextView keyboardTv0;
    @BindView(R.id.keyboard_tv_delete)
    LinearLayout keyboardTvDelete;
    @BindView(R.id.keyboard_tv_except)
    TextView keyboardTvExcept;
    /**
     * Its label is either "OK" or "="; settingOperation saves only when the label reads "OK", so
     * the TextWatcher on keyboardTvValue controls what the key does.
     */
    @BindView(R.id.keyboard_tv_ok)
    TextView keyboardTvOk;
    @BindView(R.id.an_account_keyboard)
    LinearLayout anAccountKeyboard;
    /**
     * Holds the calculator expression being typed, e.g. "12.5", "12.5+3" or "-7.0×"; every keypad
     * handler reads and rewrites this text, and addTo saves it only when it parses as a plain
     * nonzero number.
     */
    @BindView(R.id.keyboard_tv_value)
    TextView keyboardTvValue;
    @BindView(R.id.aa_ll)
    LinearLayout aaLl;
    /**
     * Shows the name of the chosen book; the book's timestamp is kept separately in
     * timestampBookId.
     */
    @BindView(R.id.keyboard_tv_bill_type)
    TextView keyboardTvBillType;
    /**
     * The displayed asset name is also the value saved as the entry's account type in addTo.
     */
    @BindView(R.id.keyboard_tv_money_type)
    TextView keyboardTvMoneyType;
    /**
     * 0 selects expenditure categories and 1 income categories; only setStatus changes it, and
     * onResume and addTo read it.
     */
    private int account_type = 0;
    private WriteAnAccountAategoryAdapter writeAnAccountAategoryAdapter;
    /**
     * Replaced by each setAdapterData call and by the edit-mode load in init.
     */
    private List<CategoryBean> categoryBeans = new ArrayList<>();
    /**
     * Built once in initDatePicker and opened at the current dataTime from the date row click.
     */
    private CustomDatePicker mDatePicker;
    /**
     * A "yyyy-MM-dd HH:mm" string shared by the label, the picker and addTo, which converts it
     * with Utils.getStringTurnDate when saving.
     */
    private String dataTime;
    /**
     * 1 means edit mode from the intent extra; every other value is treated as a new entry.
     */
    private int type = 0;
    /**
     * In edit mode this is the wp_timestamp key handed to updateWritePen; in new mode it is filled
     * from the stored book id, and addTo's insert path does not read it.
     */
    private long timestampId;
    /**
     * Timestamp of the book the entry belongs to; 0 means no book was matched yet, and addTo then
     * falls back to the stored book id.
     */
    private long timestampBookId;
    /**
     * Recreated on every chooseBook call, so it always reflects the popup that is currently open.
     */
    private ChooseBookAdapter chooseBookAdapter;
    /**
     * Loaded once in init and reused by fundSelection without reloading.
     */
    private List<AssetStewardBean> assetStewardBeans;
    /**
     * Loaded once in init; used to show the book name and by chooseBook to build its list.
     */
    private List<BookBean> bookBeans;
    /**
     * Despite the name it holds an asset name (as_name), not a numeric id; fundSelection matches
     * it by string equality to preselect a row.
     */
    private String timestampAssetStewardBookId;

    /**
     * Builds the screen, prefills it for edit or new mode, shows the keypad, prepares the date
     * picker and the amount watcher, and shows the one-time guide.
     */
    @Override
    protected void init() {
        setContentView(R.layout.activity_an_account);
        // ButterKnife.bind has to run right after setContentView and before any bound view is
        // touched below, or those fields are still null.
        ButterKnife.bind(this);
        // Categories are laid out as a grid four columns wide.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        anAccountRecyclerview.setLayoutManager(gridLayoutManager);
        // Defaults the entry time to now; setTimeData shows only its date part.
        dataTime = Utils.getDate("yyyy-MM-dd HH:mm");
        setTimeData(keyboardTvDate, dataTime);
        writeAnAccountAategoryAdapter = new WriteAnAccountAategoryAdapter(this, anAccountRecyclerview);
        anAccountRecyclerview.setAdapter(writeAnAccountAategoryAdapter);
        // Choosing a category plays a click and slides the keypad back up if the back key had
        // hidden it.
        writeAnAccountAategoryAdapter.setOnSelectedClickListener(
                category_string -> {
                    ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).PlayClick();
                    setKeyboardStatus(anAccountKeyboard, true);
                }
        );

        // Runs the category and asset initialization helpers with ConstantUtils data before any
        // book, asset or category list is queried below.
        CategoryUtils.nitializationCategoryBean(ConstantUtils.category_expenditure_string, ConstantUtils.category_income);
        AssetStewarUtils.nitializationAssetStewarBean(ConstantUtils.assets);
        bookBeans = BookUtils.getAllBookList();
        assetStewardBeans = AssetStewarUtils.getAllAssetSteward();

        // A missing extra yields 0, which falls into the new-entry branch.
        type = getIntent().getIntExtra("type", 0);
        if (type==1){
            // If the extra holds no WritePenBean, nothing is prefilled and the edit title is not
            // set.
            WritePenBean writePenBean = (WritePenBean) getIntent().getSerializableExtra("writePenBean");
            if(writePenBean!=null){
                anAccountTvTitle.setText("修改账单");
                timestampId = writePenBean.getWp_timestamp();
                // Converts the stored date into the same pattern the picker and addTo use, so
                // editing keeps the original time.
                dataTime = Utils.getDateTurnString(writePenBean.getWp_data(), "yyyy-MM-dd HH:mm");
                setTimeData(keyboardTvDate, dataTime);
                keyboardTvValue.setText(writePenBean.getWp_amount_money()+"");
                keyboardEtRemarks.setText(writePenBean.getWp_remarks());
                // The stored book id must be a numeric string; the parsed value becomes the
                // preselected book in chooseBook and the book saved by addTo.
                timestampBookId=Long.parseLong(writePenBean.getWp_book_id());
                // The saved account type string serves as both the label text and the key that
                // fundSelection matches against as_name.
                timestampAssetStewardBookId = writePenBean.getWp_saccount_type();
                keyboardTvMoneyType.setText(writePenBean.getWp_saccount_type());
                // Linear scan with no break: if several books share the timestamp, the last match
                // sets the label.
                if (bookBeans!=null&&bookBeans.size()>0){
                    for (int i = 0; i < bookBeans.size(); i++) {
                        if (writePenBean.getWp_book_id().equals(""+bookBeans.get(i).getBook_timestamp())){
                            keyboardTvBillType.setText(bookBeans.get(i).getBook_name());
                        }
                    }
                }
                // account_type starts at 0, so setStatus does nothing for an expenditure entry;
                // for income it restyles the tabs and loads income categories, which the next line
                // reloads again.
                setStatus(writePenBean.getWp_type());
                categoryBeans = CategoryUtils.getCategoryBeanList(writePenBean.getWp_type(),0);

                // Finds the saved category name so the adapter can highlight it; setPosition is
                // called before setAllData, and the first match wins.
                for (int i = 0; i < categoryBeans.size(); i++) {
                    if (categoryBeans.get(i).getCategory_name().equals(writePenBean.getWp_source_use())){
                        writeAnAccountAategoryAdapter.setPosition(i);
                        break;
                    }
                }

                writeAnAccountAategoryAdapter.setAllData(categoryBeans);
            }
        }else {
            anAccountTvTitle.setText("新增账单");
            try {
                // If the stored book id is not numeric, a toast is shown and timestampId stays 0.
                timestampId =Long.parseLong( SharedPreferenceUtils.getInstance().getBookId());
            }catch (Exception e){
                toast("数据异常");
            }
            // account_type is still 0 here, so a new entry starts on expenditure categories.
            setAdapterData(writeAnAccountAategoryAdapter, account_type, 0);
            setKeyboardStatus(anAccountKeyboard,true);
            // Matches the current book from preferences to show its name; if no book matches,
            // timestampBookId stays 0 and addTo falls back to the stored id.
            if (bookBeans!=null&&bookBeans.size()>0){
                for (BookBean bookBean : bookBeans) {
                    if (SharedPreferenceUtils.getInstance().getBookId().equals(""+bookBean.getBook_timestamp())){
                        keyboardTvBillType.setText(bookBean.getBook_name());
                        timestampBookId=bookBean.getBook_timestamp();
                    }
                }
            }

            // A new entry defaults to the first asset returned; with an empty list both the label
            // and timestampAssetStewardBookId are left unset.
            if (assetStewardBeans!=null&&assetStewardBeans.size()>0){
                timestampAssetStewardBookId=assetStewardBeans.get(0).getAs_name();
                keyboardTvMoneyType.setText(timestampAssetStewardBookId);
            }
        }
        // Both modes end with the keypad visible; the call is skipped inside setKeyboardStatus if
        // it is already shown.
        setKeyboardStatus(anAccountKeyboard, true);
        // dataTime is already set at this point, so initDatePicker's fallback to the current time
        // only applies if the edit-mode conversion produced null.
        initDatePicker();

        // The watcher is attached after the prefill, so the setText calls made above do not reach
        // it.
        testContentChangeListener();



        // The guide runs only while the preference flag is true; clearing it right after show
        // keeps it to a single display.
        if(SharedPreferenceUtils.getInstance().getWriteNote()){
            NewbieGuide.with(this)
                    .setLabel("page")//设置引导页标示，用以区分不同引导页
                    .alwaysShow(false)//设置是否总是显示引导层
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(keyboardLlDate)
                            .setLayoutRes(R.layout.view_guide_simple)//引导页布局
                    )
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(keyboardTvMoneyType)
                            .setLayoutRes(R.layout.view_guide_simple_1)//引导页布局
                            .setEverywhereCancelable(true))//是否点击任意消失
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(keyboardTvBillType)
                            .setLayoutRes(R.layout.view_guide_simple_2)//引导页布局
                            .setEverywhereCancelable(true))//是否点击任意消失
                    .show();
            SharedPreferenceUtils.getInstance().setWriteNote(false);
        }
    }

    /**
     * Applies the theme colour string to the title bar, confirm key and expenditure tab;
     * Color.parseColor throws IllegalArgumentException on an unrecognised string, and isLight
     * picks black text and arrow instead of white.
     */
    @Override
    protected void setStatusColor(boolean isLight, String color) {

        anAccountTitle.setBackgroundColor(Color.parseColor(color));
        keyboardTvOk.setBackgroundColor(Color.parseColor(color));
        anAccountIncome.setTextColor(Color.parseColor(color));
        ((GradientDrawable) anAccountExpenditure.getBackground()).setColor(Color.parseColor(color));
        GradientDrawable gd = new GradientDrawable();    //创建drawable
        gd.setCornerRadius(Utils.dipToPx(WriteAnAccountActivity.this, 4));
        gd.setStroke(Utils.dipToPx(WriteAnAccountActivity.this, 2), Color.parseColor(color));
        gd.setColor(Color.parseColor("#00000000"));

        if (isLight) {
            anAccountTvTitle.setTextColor(getResources().getColor(R.color.black));
            anAccountCarryOut.setTextColor(getResources().getColor(R.color.black));
            keyboardTvOk.setTextColor(getResources().getColor(R.color.black));
            anAccountIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            anAccountTvTitle.setTextColor(getResources().getColor(R.color.white));
            anAccountCarryOut.setTextColor(getResources().getColor(R.color.white));
            keyboardTvOk.setTextColor(getResources().getColor(R.color.white));
            anAccountIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }

    }

    /**
     * Every change re-parses the whole text: a plain nonzero number such as "12.5" or "12." sets
     * "OK"; anything that fails to parse, such as "12+" or "12+3", sets "="; a zero value such as
     * "0.00" leaves the label as it was.
     */
    private void testContentChangeListener() {
        //金额不为零时确定键显示OK，否则显示=
        keyboardTvValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the view's text rather than the Editable argument; both hold the same
                // content once the change is applied.
                String string = keyboardTvValue.getText().toString();
                try {
                    double textValue = Double.parseDouble(string);
                    if (textValue != 0) {
                        keyboardTvOk.setText("OK");
                    }
                } catch (Exception e) {
                    e.getMessage();
                    keyboardTvOk.setText("=");
                }
            }
        });

    }

    /**
     * Runs after init as well as on every return to the foreground, reloading categories for the
     * current account_type.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAdapterData(writeAnAccountAategoryAdapter, account_type, 0);
    }


    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Back first hides the keypad if it is visible and closes the screen only when it is already
     * hidden; false is returned for every key and super is not called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (anAccountKeyboard.getVisibility() == View.GONE) {
                finish();
            } else {
                setKeyboardStatus(anAccountKeyboard, false);
            }
        }

        return false;
    }

    /**
     * Animates only on a real visibility change, so repeated calls with the same flag do nothing.
     */
    private void setKeyboardStatus(LinearLayout linearLayout, boolean isOpenKeyboard) {
        if (isOpenKeyboard) {
            if (linearLayout.getVisibility() == View.GONE) {
                linearLayout.startAnimation(AnimationUtil.moveToViewLocation());
                linearLayout.setVisibility(View.VISIBLE);

            }
        } else {
            if (linearLayout.getVisibility() == View.VISIBLE) {
                linearLayout.startAnimation(AnimationUtil.moveToViewBottom());
                linearLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * One ButterKnife handler for every button: digits 1 to 9 go to setValueData; 0, decimal point
     * and delete go to setValueOperationData with codes 0, 7 and 6; plus, minus, multiply and
     * divide go to settingOperation with codes 1 to 4; the confirm key uses code 5.
     */
    @OnClick({R.id.an_account_iv_return, R.id.an_account_expenditure, R.id.an_account_income,
            R.id.keyboard_tv_ok, R.id.keyboard_ll_date, R.id.keyboard_tv_1, R.id.keyboard_tv_2,
            R.id.keyboard_tv_3, R.id.keyboard_tv_increase, R.id.keyboard_tv_4, R.id.keyboard_tv_5,
            R.id.keyboard_tv_6, R.id.keyboard_tv_cut_back, R.id.keyboard_tv_7, R.id.keyboard_tv_8,
            R.id.keyboard_tv_9, R.id.keyboard_tv_multiply, R.id.keyboard_tv_point, R.id.keyboard_tv_0,
            R.id.keyboard_tv_delete, R.id.keyboard_tv_except, R.id.an_account_carry_out,R.id.keyboard_tv_bill_type,R.id.keyboard_tv_money_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.keyboard_tv_money_type:
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).PlayClick();
                fundSelection();
                break;
            case R.id.keyboard_tv_bill_type:
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).PlayClick();
                chooseBook();
                break;
            // Saves straight through addTo whatever the confirm key shows, so a pending expression
            // such as "12+3" fails the amount check there.
            case R.id.an_account_carry_out://结转
                addTo();
                break;
            case R.id.an_account_iv_return:
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).PlayClick();
                finish();
                break;
            case R.id.an_account_income://收入
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).PlayClick();
                setStatus(1);
                break;
            case R.id.an_account_expenditure://支出
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).PlayClick();
                setStatus(0);
                break;
            case R.id.keyboard_tv_ok://点击确定
                // No sound is played here; settingOperation or addTo plays it depending on the
                // confirm label.
                settingOperation(keyboardTvValue, 5);
                break;
            case R.id.keyboard_ll_date:
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).PlayClick();
                // Opens the picker at the currently stored dataTime, not at the current clock
                // time.
                mDatePicker.show(dataTime);
                break;
            case R.id.keyboard_tv_1://点击数字1
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.num1);
                setValueData(1);
                break;
            case R.id.keyboard_tv_2://点击数字2
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.num2);
                setValueData(2);
                break;
            case R.id.keyboard_tv_3://点击数字3
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.num3);
                setValueData(3);
                break;
            case R.id.keyboard_tv_increase://点击加号
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.add);
                settingOperation(keyboardTvValue, 1);
                break;
            case R.id.keyboard_tv_4://点击数字4
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.num4);
                setValueData(4);
                break;
            case R.id.keyboard_tv_5://点击数字5
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.num5);
                setValueData(5);
                break;
            case R.id.keyboard_tv_6://点击数字6
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.num6);
                setValueData(6);
                break;
            case R.id.keyboard_tv_cut_back://点击减号
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.minus);
                settingOperation(keyboardTvValue, 2);
                break;
            case R.id.keyboard_tv_7://点击数字7
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.num7);
                setValueData(7);
                break;
            case R.id.keyboard_tv_8://点击数字8
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.num8);
                setValueData(8);
                break;
            case R.id.keyboard_tv_9://点击数字9
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.num9);
                setValueData(9);
                break;
            case R.id.keyboard_tv_multiply://点击乘号
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.multiply);
                settingOperation(keyboardTvValue, 3);
                break;
            case R.id.keyboard_tv_point://点击小数点
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.point);
                // Code 7 means the decimal point; setValueOperationData also uses 0 both as a code
                // and as the digit appended, and 6 as delete.
                setValueOperationData(keyboardTvValue, 7);
                break;
            case R.id.keyboard_tv_0://点击数字0
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.num0);
                setValueOperationData(keyboardTvValue, 0);
                break;
            case R.id.keyboard_tv_delete://点击删除按钮
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.delete);
                setValueOperationData(keyboardTvValue, 6);
                break;
            case R.id.keyboard_tv_except://点击除号
                ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.divide);
                settingOperation(keyboardTvValue, 4);
                break;
        }
    }

    /**
     * Opens a full-screen bottom popup listing assets with the current one preselected; choosing a
     * row sets the money-type label and timestampAssetStewardBookId, while cancel and add both
     * only dismiss.
     */
    private void fundSelection() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.asset_stewar_book_item, null);
        RecyclerView asb_item_recyclerview = inflate.findViewById(R.id.asb_item_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//LayoutManager处理布局
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        asb_item_recyclerview.setLayoutManager(linearLayoutManager);
        AssetStewarBookAdapter assetStewarBookAdapter = new AssetStewarBookAdapter(this, asb_item_recyclerview);
        asb_item_recyclerview.setAdapter(assetStewarBookAdapter);
        int positionData = 0;
        // timestampAssetStewardBookId must be non-null here; with no break the last equal name
        // wins, and with no match row 0 is preselected.
        for (int i = 0; i < assetStewardBeans.size(); i++) {
            if (timestampAssetStewardBookId.equals(assetStewardBeans.get(i).getAs_name())){
                positionData = i;
            }
        }
        assetStewarBookAdapter.setAllData(assetStewardBeans, positionData);
        TextView asb_item_cancel = inflate.findViewById(R.id.asb_item_cancel);
        TextView asb_item_add = inflate.findViewById(R.id.asb_item_add);

        // h receives the screen width and w the height, which PopupWindow takes in that order, so
        // the popup covers the whole screen.
        int h = getResources().getDisplayMetrics().widthPixels;
        int w = getResources().getDisplayMetrics().heightPixels;
        PopupWindow mPopupWindow = new PopupWindow(inflate, h, w);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);// 设置点击窗口外边窗口消失
        // 0x30000000 is ARGB black at alpha 0x30, a light translucent dimming behind the list.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        mPopupWindow.showAtLocation(keyboardTvMoneyType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        asb_item_cancel.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).PlayClick();
            mPopupWindow.dismiss();
        });

        asb_item_add.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).PlayClick();
            mPopupWindow.dismiss();
        });

        // The adapter passes back the selected asset name, which is stored as both label text and
        // match key.
        assetStewarBookAdapter.setOnSelectedClickListener(book -> {
            ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).PlayClick();
            keyboardTvMoneyType.setText(book);
            timestampAssetStewardBookId = book;
            mPopupWindow.dismiss();
        });

    }

    /**
     * Opens a full-screen bottom popup listing books with the current one preselected; choosing a
     * row sets the book label and timestampBookId, while cancel and add both only dismiss.
     */
    private void chooseBook() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.choose_book_item, null);
        RecyclerView choose_book_item_recyclerview = inflate.findViewById(R.id.choose_book_item_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//LayoutManager处理布局
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        choose_book_item_recyclerview.setLayoutManager(linearLayoutManager);
        chooseBookAdapter = new ChooseBookAdapter(this, choose_book_item_recyclerview);
        choose_book_item_recyclerview.setAdapter(chooseBookAdapter);
        int positionData = 0;
        // Matched by timestamp; when timestampBookId is still 0 nothing matches and row 0 is
        // preselected.
        for (int i = 0; i < bookBeans.size(); i++) {
            if (timestampBookId==(bookBeans.get(i).getBook_timestamp())){
                positionData = i;
            }
        }
        chooseBookAdapter.setAllData(bookBeans, positionData);
        TextView choose_book_item_cancel = inflate.findViewById(R.id.choose_book_item_cancel);
        TextView choose_book_item_add = inflate.findViewById(R.id.choose_book_item_add);

        int h = getResources().getDisplayMetrics().widthPixels;
        int w = getResources().getDisplayMetrics().heightPixels;
        PopupWindow mPopupWindow = new PopupWindow(inflate, h, w);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);// 设置点击窗口外边窗口消失
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        mPopupWindow.showAtLocation(keyboardTvBillType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        choose_book_item_cancel.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).PlayClick();
            mPopupWindow.dismiss();
        });

        choose_book_item_add.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).PlayClick();
            mPopupWindow.dismiss();
        });

        // The callback delivers both the name for the label and the timestamp that addTo saves.
        chooseBookAdapter.setOnSelectedClickListener((book, timestamp) -> {
            ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).PlayClick();
            keyboardTvBillType.setText(book);
            timestampBookId = timestamp;
            mPopupWindow.dismiss();
        });


    }

    /**
     * Switches between expenditure (index 0) and income (any other index); it acts only when the
     * type actually changes, so repeated taps on the active tab neither restyle nor reload
     * categories.
     */
    private void setStatus(int index) {
        if (index == 0) {
            if (account_type != 0) {
                anAccountIncome.setBackgroundResource(R.drawable.white_right_bg);
                anAccountIncome.setTextColor(Color.parseColor(SharedPreferenceUtils.getInstance().getThemeColor()));
                anAccountExpenditure.setBackgroundResource(R.drawable.theme_color_left_bg);
                anAccountExpenditure.setTextColor(getResources().getColor(R.color.white));
                ((GradientDrawable) anAccountExpenditure.getBackground()).setColor(Color.parseColor(SharedPreferenceUtils.getInstance().getThemeColor()));
                account_type = 0;
                // The category grid is replaced with the new type's list.
                setAdapterData(writeAnAccountAategoryAdapter, 0, 0);
            }
        } else {
            if (account_type != 1) {
                anAccountIncome.setBackgroundResource(R.drawable.theme_color_right_bg);
                ((GradientDrawable) anAccountIncome.getBackground()).setColor(Color.parseColor(SharedPreferenceUtils.getInstance().getThemeColor()));
                anAccountIncome.setTextColor(getResources().getColor(R.color.white));
                anAccountExpenditure.setBackgroundResource(R.drawable.white_left_bg);
                anAccountExpenditure.setTextColor(Color.parseColor(SharedPreferenceUtils.getInstance().getThemeColor()));
                account_type = 1;
                setAdapterData(writeAnAccountAategoryAdapter, 1, 0);
            }
        }
    }

    /**
     * Saves the entry: plays a sound chosen by account_type, rejects an empty, unparsable or zero
     * amount, requires a selected category, then updates (type 1) or inserts and closes the
     * screen.
     */
    private void addTo() {

        if(account_type==0){
            ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).PlayClick();
        }else {
            ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).Play(R.raw.jbdl);
        }

        // The amount must be a plain number; text with a pending operator such as "12+3" throws in
        // parseDouble and shows the data error toast, so "=" has to be pressed first.
        String string = keyboardTvValue.getText().toString();
        double textValue;
        if (string.isEmpty()) {
            toast("金额不能为空");
            return;
        } else {
            try {
                textValue = Double.parseDouble(string);
                if (textValue == 0) {
                    toast("金额不能为零");
                    return;
                }
            } catch (Exception e) {
                e.getMessage();
                toast("数据异常");
                return;
            }
        }

        // The category is whatever name the adapter reports as selected; null or empty blocks the
        // save.
        String category = null;
        if (writeAnAccountAategoryAdapter != null) {
            category = writeAnAccountAategoryAdapter.getCategoryName();
        }
        if (category != null && !"".equals(category)) {

            if (type == 1) {

                // Falls back to the stored book id when no book was set; unlike the insert path,
                // this parse is not wrapped in try.
                if (timestampBookId==0){
                    timestampBookId=Long.parseLong(SharedPreferenceUtils.getInstance().getBookId());
                }

                // timestampId selects the row to update; the money type and remark are taken from
                // the current view texts.
                WritePenUtils.updateWritePen(timestampId, textValue, account_type, category,keyboardTvMoneyType.getText().toString(),timestampBookId+"",keyboardEtRemarks.getText().toString(),
                        Utils.getStringTurnDate(dataTime));
                // The success toast is shown without checking a result from updateWritePen.
                toast("修改成功");
                finish();
            } else {

                // A failed parse of the stored book id aborts the save with a toast instead of
                // inserting with book 0.
                if (timestampBookId==0){
                    try {
                        timestampBookId=Long.parseLong(SharedPreferenceUtils.getInstance().getBookId());
                    } catch (Exception e) {
                        toast("数据异常");
                        return;
                    }
                }

                // newWritePen takes the date before the book id and remark, unlike updateWritePen;
                // it reports success as a boolean, and only success closes the screen.
                if (WritePenUtils.newWritePen(textValue, account_type, category, keyboardTvMoneyType.getText().toString(),  Utils.getStringTurnDate(dataTime),timestampBookId+"",keyboardEtRemarks.getText().toString())) {
                    finish();
                } else {
                    toast("记账失败");
                }
            }

        } else {
            toast("类别不能为空");
        }

    }

    /**
     * The parameter account_type shadows the field, so the field is not changed here; the
     * categories for the given type replace both categoryBeans and the adapter data.
     */
    private void setAdapterData(WriteAnAccountAategoryAdapter writeAnAccountAategoryAdapter, int account_type, int position) {
        categoryBeans = CategoryUtils.getCategoryBeanList(account_type, 0);
        writeAnAccountAategoryAdapter.setAllData(categoryBeans);
    }

    /**
     * Appends a digit 1 to 9 with limits of two decimals and eight integer characters, e.g. "12.3"
     * plus 4 gives "12.34", "12.34" plus 5 is ignored, "1234567" plus 8 gives "12345678", and a
     * zero value such as "0.00" plus 5 becomes "5".
     */
    private void setValueData(int value) {

        try {
            String textValue = keyboardTvValue.getText().toString();

            // Set when the text starts with "-"; the minus is removed for parsing and put back on
            // every rewrite.
            boolean isZheng = false;
            //截取开始位置的值
            if ("-".equals(textValue.substring(0, 1))) {
                isZheng = true;
                textValue = textValue.substring(1, textValue.length());
            }

            // With the leading minus removed, any "-" left is an operator; operators are checked
            // in the order +, -, ×, ÷ and only the operand after the first match is
            // length-checked.
            if (textValue.contains("+")) {
                String substring = textValue.substring(textValue.indexOf("+") + 1);
                determiNedecimalPoint(textValue, keyboardTvValue, substring, value, isZheng);
            } else if (textValue.contains("-")) {
                String substring = textValue.substring(textValue.indexOf("-") + 1);
                determiNedecimalPoint(textValue, keyboardTvValue, substring, value, isZheng);
            } else if (textValue.contains("×")) {
                String substring = textValue.substring(textValue.indexOf("×") + 1);
                determiNedecimalPoint(textValue, keyboardTvValue, substring, value, isZheng);
            } else if (textValue.contains("÷")) {
                String substring = textValue.substring(textValue.indexOf("÷") + 1);
                determiNedecimalPoint(textValue, keyboardTvValue, substring, value, isZheng);
            } else {
                // A plain value with a point, e.g. "0.00" parses to 0 and is replaced by the digit
                // instead of growing to "0.005".
                if (textValue.contains(".")) {
                    double aDouble = Double.parseDouble(textValue);
                    if (aDouble == 0) {
                        keyboardTvValue.setText(value + "");
                    } else {
                        //保留小数点2位
                        int digits = 2;
                        String substring = textValue.substring(textValue.indexOf(".") + 1);

                        // Fewer than two decimals allows one more, e.g. "3.5" plus 7 gives "3.57".
                        if (substring.length() < digits) {
                            if (isZheng) {
                                keyboardTvValue.setText("" + "-" + textValue + value);
                            } else {
                                keyboardTvValue.setText(textValue + value);
                            }
                        }
                    }
                } else {
                    // The length check is on the text without its sign, so up to eight characters
                    // are allowed after the append.
                    if (textValue.length() < 8) {
                        double aDouble = Double.parseDouble(textValue);
                        if (aDouble == 0) {
                            keyboardTvValue.setText(value + "");
                        } else {
                            if (isZheng) {
                                keyboardTvValue.setText("" + "-" + textValue + value);
                            } else {
                                keyboardTvValue.setText(textValue + value);
                            }
                        }
                    }
                }

            }

        } catch (Exception e) {
            e.getLocalizedMessage();
            LogUtils.i("异常" + e.toString());
        }
    }

    /**
     * Handles code 0 (append a zero), 6 (delete the last character) and 7 (add a decimal point);
     * the leading minus is split off only for 0 and 7, so delete works on the raw text.
     */
    private void setValueOperationData(TextView view, int operation) {
        try {
            boolean isZheng = false;
            String valueText = view.getText().toString();
            //截取开始位置的值，删除操作保留原文本
            if ((operation == 0 || operation == 7) && "-".equals(valueText.substring(0, 1))) {
                isZheng = true;
                valueText = valueText.substring(1, valueText.length());
            }
            // Zero follows the same limits as setValueData but never replaces a zero value, e.g.
            // "12.5" gives "12.50", "120" gives "1200", and "5+" gives "5+0." through
            // determiNedecimalPoint.
            if (operation == 0) {
                if (valueText.contains("+")) {
                    String substring = valueText.substring(valueText.indexOf("+") + 1);
                    determiNedecimalPoint(valueText, view, substring, operation, isZheng);
                } else if (valueText.contains("-")) {
                    String substring = valueText.substring(valueText.indexOf("-") + 1);
                    determiNedecimalPoint(valueText, view, substring, operation, isZheng);
                } else if (valueText.contains("×")) {
                    String substring = valueText.substring(valueText.indexOf("×") + 1);
                    determiNedecimalPoint(valueText, view, substring, operation, isZheng);
                } else if (valueText.contains("÷")) {
                    String substring = valueText.substring(valueText.indexOf("÷") + 1);
                    determiNedecimalPoint(valueText, view, substring, operation, isZheng);
                } else {
                    if (valueText.contains(".")) {
                        //保留小数点2位
                        int digits = 2;
                        String substring = valueText.substring(valueText.indexOf(".") + 1);

                        if (substring.length() < digits) {
                            if (isZheng) {
                                view.setText("" + "-" + valueText + operation);
                            } else {
                                view.setText(valueText + operation);
                            }

                        }
                    } else {
                        if (valueText.length() < 8) {
                            if (isZheng) {
                                view.setText("" + "-" + valueText + operation);
                            } else {
                                view.setText(valueText + operation);
                            }
                        }
                    }
                }
            } else if (operation == 6) {
                // Text longer than one character loses its last character, e.g. "12+3" to "12+",
                // unless it is a plain zero value such as "0.00", which is kept; one character or
                // empty text resets to "0.00".
                if (valueText != null && !"".equals(valueText) && valueText.length() != 1) {
                    if (valueText.contains("+") || valueText.contains("-") || valueText.contains("×") || valueText.contains("÷")) {
                        view.setText(valueText.substring(0, valueText.length() - 1));
                    } else {
                        double aDouble = Double.parseDouble(valueText);
                        if (aDouble != 0) {
                            view.setText(valueText.substring(0, valueText.length() - 1));
                        }
                    }
                } else {
                    view.setText("0.00");
                }
            } else if (operation == 7) {
                // The point goes on the right operand when an operator is present, via clickPoint.
                if (valueText.contains("+")) {
                    String substring = valueText.substring(valueText.indexOf("+") + 1);
                    clickPoint(valueText, substring, view, isZheng);
                } else if (valueText.contains("-")) {
                    String substring = valueText.substring(valueText.indexOf("-") + 1);
                    clickPoint(valueText, substring, view, isZheng);
                } else if (valueText.contains("×")) {
                    String substring = valueText.substring(valueText.indexOf("×") + 1);
                    clickPoint(valueText, substring, view, isZheng);
                } else if (valueText.contains("÷")) {
                    String substring = valueText.substring(valueText.indexOf("÷") + 1);
                    clickPoint(valueText, substring, view, isZheng);
                } else {
                    // A plain number gets a point only if it has none; empty text becomes "0.".
                    if (valueText != null && !"".equals(valueText)) {
                        if (!valueText.contains(".")) {
                            if (isZheng) {
                                view.setText("-" + valueText + ".");
                            } else {
                                view.setText(valueText + ".");
                            }

                        }
                    } else {
                        if (isZheng) {
                            view.setText("-" + valueText + "0.");
                        } else {
                            view.setText(valueText + "0.");
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.getLocalizedMessage();
            LogUtils.i("异常" + e.toString());
        }
    }

    /**
     * Adds a decimal point to the right operand only if it has none, e.g. "5+2" to "5+2." and
     * "5+2.1" unchanged; an empty right operand gets "0.", e.g. "5+" to "5+0.".
     */
    private void clickPoint(String valueText, String substring, TextView view, boolean isZheng) {
        if (substring != null && !"".equals(substring)) {
            if (!substring.contains(".")) {
                if (isZheng) {
                    view.setText("-" + valueText + ".");
                } else {
                    view.setText(valueText + ".");
                }
            }
        } else {
            if (isZheng) {
                view.setText("-" + valueText + "0.");
            } else {
                view.setText(valueText + "0.");
            }
        }
    }

    /**
     * Appends value to an expression whose right operand is substring: an empty operand with 0
     * gives "0." (so "5×" becomes "5×0."), any other digit is appended ("5×" to "5×3"); a
     * non-empty operand takes the digit only under two decimals or under eight characters.
     */
    private void determiNedecimalPoint(String valueText, TextView view, String substring, int value, boolean isZheng) {
        if (TextUtils.isEmpty(substring)) {
            if (value == 0) {
                // isZheng restores the leading minus the caller removed before splitting the
                // expression.
                if (isZheng) {
                    view.setText("" + "-" + valueText + "0.");
                } else {
                    view.setText("" + valueText + "0.");
                }
            } else {
                if (isZheng) {
                    view.setText("" + "-" + valueText + value);
                } else {
                    view.setText("" + valueText + value);
                }

            }
        } else {
            if (substring.contains(".")) {
                //保留小数点2位
                int digits = 2;
                String Stringsubstring = substring.substring(substring.indexOf(".") + 1);
                if (Stringsubstring.length() < digits) {
                    if (isZheng) {
                        view.setText("" + "-" + valueText + value);
                    } else {
                        view.setText("" + valueText + value);
                    }

                }
            } else {
                if (substring.length() < 8) {
                    if (isZheng) {
                        view.setText("" + "-" + valueText + value);
                    } else {
                        view.setText("" + valueText + value);
                    }

                }
            }
        }
    }

    /**
     * Codes 1 to 4 add an operator and 5 means equals: with the "OK" label, 5 saves through addTo;
     * otherwise the current expression is evaluated and written back as the result followed by the
     * new operator, or the bare result for 5.
     */
    private void settingOperation(TextView view, int operation) {
        if (operation == 5) {
            if ("OK".equals(keyboardTvOk.getText().toString())) {
                addTo();
                return;
            }
        }

        // Operator keys reach this after playing their own sound in onViewClicked, so they trigger
        // both sounds.
        ClickSoundEffectUtils.getInstance(WriteAnAccountActivity.this).PlayClick();
        try {
            double doubleValue = 0;
            boolean isZheng = false;
            String textValue = view.getText().toString();
            //截取开始位置的值
            if ("-".equals(textValue.substring(0, 1))) {
                isZheng = true;
                textValue = textValue.substring(1, textValue.length());
            }

            // The sign from isZheng applies to the left operand only, e.g. "-5-2" is split into 5
            // and 2 and gives -5-2 = -7, written as "-7.0+" for code 1; a missing right operand
            // just re-emits the left one, e.g. "12+" then × gives "12.0×".
            if (textValue.contains("+")) {
                String substring = textValue.substring(textValue.indexOf("+") + 1);
                String stringSubstring = textValue.substring(0, textValue.indexOf("+"));
                if (!TextUtils.isEmpty(substring)) {
                    double aDouble = Double.parseDouble(substring);
                    double bDouble = Double.parseDouble(stringSubstring);
                    if (isZheng) {
                        doubleValue = -bDouble + aDouble;
                    } else {
                        doubleValue = bDouble + aDouble;
                    }
                } else {
                    doubleValue = Double.parseDouble(stringSubstring);
                    if (isZheng) {
                        doubleValue = -doubleValue;
                    }
                }
            } else if (textValue.contains("-")) {
                String substring = textValue.substring(textValue.indexOf("-") + 1);
                String stringSubstring = textValue.substring(0, textValue.indexOf("-"));
                if (!TextUtils.isEmpty(substring)) {
                    double aDouble = Double.parseDouble(substring);
                    double bDouble = Double.parseDouble(stringSubstring);
                    if (isZheng) {
                        doubleValue = -bDouble - aDouble;
                    } else {
                        doubleValue = bDouble - aDouble;
                    }
                } else {
                    doubleValue = Double.parseDouble(stringSubstring);
                    if (isZheng) {
                        doubleValue = -doubleValue;
                    }
                }
            } else if (textValue.contains("×")) {
                String substring = textValue.substring(textValue.indexOf("×") + 1);
                String stringSubstring = textValue.substring(0, textValue.indexOf("×"));
                if (substring != null && !"".equals(substring)) {
                    double aDouble = Double.parseDouble(substring);
                    double bDouble = Double.parseDouble(stringSubstring);
                    // A zero on either side gives 0 for both multiply and divide, which also keeps
                    // the divide branch from dividing by zero.
                    if (aDouble == 0 || bDouble == 0) {
                        doubleValue = 0;
                    } else {
                        if (isZheng) {
                            // The product is formatted with Utils.df2 and parsed back, so its
                            // rounding applies before the value is shown.
                            doubleValue = Double.parseDouble(Utils.df2().format(bDouble * aDouble));
                            doubleValue = -doubleValue;
                        } else {
                            doubleValue = Double.parseDouble(Utils.df2().format(bDouble * aDouble));
                        }
                    }
                } else {
                    doubleValue = Double.parseDouble(stringSubstring);
                    if (isZheng) {
                        doubleValue = -doubleValue;
                    }
                }

            } else if (textValue.contains("÷")) {
                String substring = textValue.substring(textValue.indexOf("÷") + 1);
                String stringSubstring = textValue.substring(0, textValue.indexOf("÷"));
                if (substring != null && !"".equals(substring)) {
                    double aDouble = Double.parseDouble(substring);
                    double bDouble = Double.parseDouble(stringSubstring);
                    if (aDouble == 0 || bDouble == 0) {
                        doubleValue = 0;
                    } else {
                        if (isZheng) {
                            doubleValue = Double.parseDouble(Utils.df2().format(bDouble / aDouble));
                            doubleValue = -doubleValue;
                        } else {
                            doubleValue = Double.parseDouble(Utils.df2().format(bDouble / aDouble));
                        }
                    }
                } else {
                    doubleValue = Double.parseDouble(stringSubstring);
                    if (isZheng) {
                        doubleValue = -doubleValue;
                    }
                }
            } else {
                if (isZheng) {
                    doubleValue = Double.parseDouble(textValue);
                    doubleValue = -doubleValue;
                } else {
                    doubleValue = Double.parseDouble(textValue);
                }

            }
            // Results are written with Double's string form, e.g. 15 becomes "15.0" and values of
            // ten million or more use exponent form; a zero result becomes "0.00" and drops the
            // requested operator, e.g. "5-5" then + gives "0.00".
            if (doubleValue != 0) {
                if (operation == 1) {
                    view.setText(doubleValue + "+");
                } else if (operation == 2) {
                    view.setText(doubleValue + "-");
                } else if (operation == 3) {
                    view.setText(doubleValue + "×");
                } else if (operation == 4) {
                    view.setText(doubleValue + "÷");
                } else if(operation==5){
                    view.setText(doubleValue+"");
                }
            } else {
                view.setText("0.00");
            }
        } catch (Exception e) {
            e.getMessage();
            LogUtils.i("异常" + e.toString());
        }

    }

    /**
     * Creates the date-time picker limited to the range from the hard-coded start to the moment it
     * is built; a chosen time replaces dataTime and refreshes the date label.
     */
    private void initDatePicker() {

        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        // In init dataTime is already set, so this fallback only covers a null value.
        if (dataTime == null) dataTime = now;//新增账单默认当前时间
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                dataTime = DateFormatUtils.long2Str(timestamp, true);
                setTimeData(keyboardTvDate, dataTime);
            }
        }, "2009-01-01 00:00", now);
        // 允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(true);
        // 显示时和分
        mDatePicker.setCanShowPreciseTime(true);
        // 允许循环滚动
        mDatePicker.setScrollLoop(true);
        // 允许滚动动画
        mDatePicker.setCanShowAnim(true);
    }

    /**
     * Parses dataTime with the "yyyy-MM-dd HH:mm" pattern and shows only year-month-day with no
     * zero padding, so month 4 and day 5 show as "-4-5"; a parse failure prints the stack trace
     * and leaves the label unchanged.
     */
    private void setTimeData(TextView viewById, String dataTime) {
        try {
            SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date parse = sdf.parse(dataTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(parse);
            int year = cal.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);

            viewById.setText(year + "-" + month + "-" + day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}

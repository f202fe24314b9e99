/*
 * Converts an amount between two chosen currencies as the user types, using rates cached in the
 * local database or freshly scraped from a rates web page. init binds the views, then
 * setProperties adds the input filters, focus listeners and text watchers, then setData loads the
 * cached rates. If the cache is empty, or at least an hour old while the network is up, a
 * background thread parses the page, stores each rate and posts message 3. mUIHandler then
 * resolves the two displayed currency names to exchangeRate1 and exchangeRate2 and sets the hint.
 * Picking a currency in SwitchCurrencyActivity returns through onActivityResult, which swaps one
 * side's rate and recomputes the other field.
 */
package com.fensazo.bookkeeping.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.ExchangeRateInformationBean;
import com.fensazo.bookkeeping.bean.SwitchCurrencyPingyingBean;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.ConstantUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.ExchangeRateInformationUtils;
import com.fensazo.bookkeeping.widget.CircleImageView;
import com.fensazo.bookkeeping.widget.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 汇率计算器
 */
public class ExchangeRateCalculatorActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in init, so none of these views may be touched before that call.
     */
    @BindView(R.id.erc_rl_name)
    TextView ercRlName;
    @BindView(R.id.erc_iv_return)
    ImageView ercIvReturn;
    @BindView(R.id.erc_rl_title)
    RelativeLayout ercRlTitle;
    @BindView(R.id.erc_img_1)
    CircleImageView ercImg1;
    @BindView(R.id.erc_name_1)
    TextView ercName1;
    @BindView(R.id.erc_abbreviation_1)
    TextView ercAbbreviation1;
    @BindView(R.id.erc_ll_1)
    LinearLayout ercLl1;
    @BindView(R.id.erc_et_1)
    EditText ercEt1;
    @BindView(R.id.erc_1)
    LinearLayout erc1;
    @BindView(R.id.erc_view_1)
    View ercView1;
    @BindView(R.id.erc_img_2)
    CircleImageView ercImg2;
    @BindView(R.id.erc_name_2)
    TextView ercName2;
    @BindView(R.id.erc_abbreviation_2)
    TextView ercAbbreviation2;
    @BindView(R.id.erc_ll_2)
    LinearLayout ercLl2;
    @BindView(R.id.erc_et_2)
    EditText ercEt2;
    @BindView(R.id.erc_2)
    LinearLayout erc2;
    @BindView(R.id.erc_view_2)
    View ercView2;

    /**
     * Rate of the currency on each side, taken from erif_torenminbi, where the CNY row added by
     * the parser has rate 1. Conversion goes through that common unit, and 0 means the rate is not
     * known yet, so the text watchers do nothing.
     */
    private double exchangeRate1=0,exchangeRate2=0;
    /**
     * True while the matching EditText has focus. The watchers read these to avoid writing into
     * the field the user is typing in, which would otherwise bounce text back and forth between
     * the two fields.
     */
    private boolean focus1 = false,focus2 = false;



    /**
     * Rates shared between setData, the parser thread and mUIHandler. The parser appends to it on
     * a background thread, and the handler reads it on the main thread after message 3.
     */
    private List<ExchangeRateInformationBean> eRIBeans = new ArrayList<>();
    /**
     * Currency abbreviation mapped to its image resource id.
     */
    private HashMap<String,Integer> hashMap = new HashMap<>();

    @Override
    protected void init() {
        // The layout must be set before ButterKnife.bind, or the @BindView lookups find no views.
        setContentView(R.layout.activity_exchange_rate_calculator);
        ButterKnife.bind(this);
        //将币种缩写，和其对应的图片加入到映射当中
        String[] arr_data= ConstantUtils.currency_data;
        int[] arr_img= ConstantUtils.currency_img;
        // currency_data and currency_img are paired by index, so currency_img must be at least as
        // long as currency_data. A repeated abbreviation keeps the image of its last occurrence.
        for (int i = 0; i < arr_data.length; i++) {
            hashMap.put(arr_data[i],arr_img[i]);
        }
        // Listeners are attached before setData runs, so rates that arrive later apply to text
        // typed in the meantime.
        setProperties();
        setData();
    }

    @Override
    protected void setStatusColor(boolean isLight, String color) {
        // setSlidr comes from BaseActivity. Color.parseColor throws IllegalArgumentException on a
        // malformed color string.
        setSlidr();
        ercRlTitle.setBackgroundColor(Color.parseColor(color));
        // A light status color gets black title text and a black arrow, and a dark one gets white,
        // so the title stays readable.
        if (isLight) {
            ercRlName.setTextColor(getResources().getColor(R.color.black));
            ercIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            ercRlName.setTextColor(getResources().getColor(R.color.white));
            ercIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes match the two startActivityForResult calls in onViewClicked: 10086
        // sets the first currency and 10082 the second. Both expect result 13145 with a
        // SwitchCurrencyPingyingBean extra.
        if (requestCode == 10086 && resultCode == 13145) {
            SwitchCurrencyPingyingBean switchCurrencyPingyingBean = (SwitchCurrencyPingyingBean) data.getSerializableExtra("SwitchCurrencyPingyingBean");
            ercName1.setText(switchCurrencyPingyingBean.getErif_name());
            ercAbbreviation1.setText("(" + switchCurrencyPingyingBean.getErif_abbreviation() + ")");
            // Only the side that changed gets its new rate. The other side's rate is unchanged, so
            // the existing amount is converted at the new ratio.
            exchangeRate1=switchCurrencyPingyingBean.getErif_torenminbi();
            //如果当前第一个币种输入内容不为空，换算第二个币种
            if (!TextUtils.isEmpty(ercEt1.getText().toString())){
                double e1=Double.parseDouble(ercEt1.getText().toString());
                double e2;
                try {
                    // Example: 10 in currency 1 with exchangeRate1 = 7 and exchangeRate2 = 1 gives
                    // 10 * 7 / 1 = 70. Setting the text also fires the field's watcher.
                    e2=e1*exchangeRate1/exchangeRate2;
                    ercEt2.setText(Utils.df2().format(e2));
                } catch (Exception e) {
                    LogUtils.i("错误警告"+e.toString());
                }
            }
        } else if (requestCode == 10082 && resultCode == 13145) {
            SwitchCurrencyPingyingBean switchCurrencyPingyingBean = (SwitchCurrencyPingyingBean) data.getSerializableExtra("SwitchCurrencyPingyingBean");
            ercName2.setText(switchCurrencyPingyingBean.getErif_name());
            // Mirror of the first branch: the second field's amount is kept and the first field is
            // recomputed.
            exchangeRate2=switchCurrencyPingyingBean.getErif_torenminbi();
            ercAbbreviation2.setText("(" + switchCurrencyPingyingBean.getErif_abbreviation() + ")");
            //如果当前第二个币种输入内容不为空，换算第一个币种
            if (!TextUtils.isEmpty(ercEt2.getText().toString())){
                double e2=Double.parseDouble(ercEt2.getText().toString());
                double e1;
                try {
                    // With exchangeRate2 = 7 and exchangeRate1 = 1, an amount of 2 gives 2 * 7 / 1
                    // = 14.
                    e1=e2*exchangeRate2/exchangeRate1;
                    ercEt1.setText(Utils.df2().format(e1));
                } catch (Exception e) {
                    LogUtils.i("错误警告"+e.toString());
                }
            }
        }
    }

    private void setProperties(){
        // Number keyboard with a decimal point allowed. The filter below limits the digits
        // further.
        ercEt1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //添加过滤器，对数字的输入格式进行限制
        ercEt1.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A bare "." typed into an empty field becomes "0.", so the text stays parseable
                // by Double.parseDouble.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                // Once the text holds a dot and two digits after it (for example "12.34", where
                // ".34" has length 3), any further insertion is dropped by returning "".
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3) {
                        return "";
                    }
                } else if (dest.toString().length() == 8) {
                    return "";
                }
                // Returning null keeps the typed characters unchanged.
                return null;
            }
        }});
        ercEt2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //添加过滤器，对数字的输入格式进行限制
        ercEt2.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3) {
                        return "";
                    }
                } else if (dest.toString().length() == 8) {
                    return "";
                }
                return null;
            }
        }});

        //添加焦点监听
        ercEt1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    focus1=true;
                }else{
                    focus1=false;
                }
            }
        });
        //添加焦点监听
        ercEt2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    focus2=true;
                }else {
                    focus2=false;
                }
            }
        });
        //刷新币种一内容监听
        ercEt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field means the user cleared it, which is handled by resetting both
                // fields in the else branch.
                if (!TextUtils.isEmpty(s.toString())){
                    double e2 = 0;
                    try {
                        double e1=Double.parseDouble(s.toString());
                        // Until both rates are known, typing converts nothing.
                        if (exchangeRate1 == 0 || exchangeRate2 == 0) return;
                        // Loop guard: typing in field 1 writes field 2, whose watcher runs with
                        // focus1 true and therefore does not write field 1 back. A focused field 2
                        // is also never overwritten here.
                        if (!TextUtils.isEmpty(ercEt2.getText().toString())){
                            e2=e1*exchangeRate1/exchangeRate2;
                            if (!focus2){
                                ercEt2.setText(Utils.df2().format(e2));
                            }
                        }else{
                            // An empty field 2 is filled regardless of focus.
                            e2=e1*exchangeRate1/exchangeRate2;
                            ercEt2.setText(Utils.df2().format(e2));
                        }
                    } catch (Exception e) {
                        LogUtils.i("错误警告"+e.toString());
                    }
                }else{
                    // Clearing a field writes "0" into both. This fires the watchers again with
                    // non-empty text, so they convert zero rather than loop on empty input.
                    ercEt1.setText("0");
                    ercEt2.setText("0");
                }
            }
        });
        //刷新币种二内容监听
        ercEt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the first watcher with the roles of the two fields and rates swapped.
                if (!TextUtils.isEmpty(s.toString())){
                    double e1 = 0;
                    try {
                        double e2=Double.parseDouble(s.toString());
                        if (exchangeRate1 == 0 || exchangeRate2 == 0) return;
                        if (!TextUtils.isEmpty(ercEt1.getText().toString())){
                            e1=e2*exchangeRate2/exchangeRate1;
                            if (!focus1){
                                ercEt1.setText(Utils.df2().format(e1));
                            }
                        }else{
                            e1=e2*exchangeRate2/exchangeRate1;
                            ercEt1.setText(Utils.df2().format(e1));
                        }
                    } catch (Exception e) {
                        LogUtils.i("错误警告"+e.toString());
                    }
                }else{
                    ercEt1.setText("0");
                    ercEt2.setText("0");
                }
            }
        });
    }

    private void setData(){
        // Starts from the cached database rates. The parser later appends to this same list.
        eRIBeans=ExchangeRateInformationUtils.getAllErif();
        //有旧的汇率信息
        if (eRIBeans != null && eRIBeans.size() > 0) {
            //获取汇率上次更新时间
            long exchangeRate = SharedPreferenceUtils.getInstance().getExchangeRate();
            // 距上次更新的分钟数
            Long minute = (System.currentTimeMillis() - exchangeRate) / (1000 * 60);
            // A refresh needs the cache to be at least 60 minutes old and a network connection. A
            // stale cache while offline falls through to the else branch and uses the old rates.
            if (minute >= 60&&Utils.isNetworkConnected(this)) {
                if (Utils.isNetworkConnected(this)) {
                    DialogUtils.showDialog(this);
                    //开网络更新汇率
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            setJsoupNewData();
                        }
                    }).start();
                }
             //当前时间距离上次更新间隔小于规定时间
            } else {
                // Rates are looked up by the displayed currency names. The loop keeps scanning the
                // whole list, so the last bean with a matching name decides the rate.
                String s1 = ercName1.getText().toString();
                String s2 = ercName2.getText().toString();
                for (ExchangeRateInformationBean eRIBean : eRIBeans) {
                    if (s1.equals(eRIBean.getErif_name())){
                        exchangeRate1=eRIBean.getErif_torenminbi();
                    }else if (s2.equals(eRIBean.getErif_name())){
                        exchangeRate2=eRIBean.getErif_torenminbi();
                    }
                }
                double hint;
                try {
                    // The hint shows how much of currency 2 equals 100 of currency 1. Example:
                    // exchangeRate1 = 0.5 and exchangeRate2 = 1 gives 50.
                    hint=exchangeRate1*100/exchangeRate2;
                    ercEt2.setHint(Utils.df2().format(hint));
                } catch (Exception e) {
                    LogUtils.i("错误警告"+e.toString());
                }
            }
         //没有旧的汇率信息
        } else {
            // No cache and no network leaves both rates at 0, so the watchers convert nothing.
            if (Utils.isNetworkConnected(this)) {
                DialogUtils.showDialog(this);
                //开网络获取汇率
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        setJsoupNewData();
                    }
                }).start();
            }
        }

    }

    @OnClick({R.id.erc_iv_return, R.id.erc_ll_1, R.id.erc_ll_2})
    public void onViewClicked(View view) {
        // Each branch plays the click sound first. The two rows open the same picker with
        // different request codes, which onActivityResult uses to tell the sides apart.
        switch (view.getId()) {
            case R.id.erc_iv_return:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                finish();
                break;
            case R.id.erc_ll_1:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                startActivityForResult(new Intent(this, SwitchCurrencyActivity.class), 10086);
                break;
            case R.id.erc_ll_2:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                startActivityForResult(new Intent(this, SwitchCurrencyActivity.class), 10082);
                break;
            default:
                break;
        }
    }

    /**
     * 解析汇率网站
     */
    private void setJsoupData() {

        try {
            org.jsoup.nodes.Document document =
                    Jsoup.connect("http://www.forexq.net/CNY").maxBodySize(0).get();
            // Reads table rows under elements with width=450. maxBodySize(0) removes jsoup's body
            // size limit so large pages are not truncated.
            Elements elements = document.select("[width=450]").select("tr");
            if (elements != null && elements.size() > 0) {
                for (int i = 0; i < elements.size(); i++) {
                    Element element = elements.get(i);
                    Elements childElements = element.select("td");
                    // Cells 1 to 4 hold abbreviation, name, renminbi rate and rate to renminbi. A
                    // row that fails to parse is logged and skipped.
                    if (childElements.size() > 3) {
                        try {
                            String erif_abbreviation = childElements.get(1).select("a").text();
                            String erif_name = childElements.get(2).select("a").text();
                            String erif_renminbi = childElements.get(3).select("a").text();
                            String erif_torenminbi = childElements.get(4).select("a").text();
                            //添加到数据库当中
                            ExchangeRateInformationUtils.newErif(erif_name,erif_abbreviation,erif_renminbi,erif_torenminbi);
                            ExchangeRateInformationBean eRIBean=new ExchangeRateInformationBean();
                            eRIBean.setErif_abbreviation(erif_abbreviation);
                            eRIBean.setErif_name(erif_name);
                            eRIBean.setErif_renminbi(Double.parseDouble(erif_renminbi));
                            eRIBean.setErif_torenminbi(Double.parseDouble(erif_torenminbi));
                            eRIBeans.add(eRIBean);
                        } catch (Exception e) {
                            LogUtils.i("错误警告"+e.toString());
                        }
                    }
                }
                //记录汇率更新时间
                SharedPreferenceUtils.getInstance().setExchangeRate(System.currentTimeMillis());
            }
            // Message 3 makes mUIHandler dismiss the dialog and recompute the rates.
            android.os.Message message = new android.os.Message();
            message.what = 3;
            mUIHandler.sendMessage(message);
        } catch (Exception e) {
            LogUtils.i("错误警告"+e.toString());
        }
    }


    /**
     * 解析汇率网站
     */
    private void setJsoupNewData() {
        Document document = null;
        try {
            // Runs on the background thread started in setData. The network call must stay off the
            // main thread.
            document = Jsoup.connect(MyApplication.RATE_URL).maxBodySize(0).get();
            LogUtils.i("::" + document.toString());
            // Each ul under the element with id "inverse" holds one li per currency. A missing
            // element throws, and the outer catch handles it.
            Elements element = document.getElementById("inverse").getElementsByTag("ul");
            for (Element element1 : element) {
                Elements elements=element1.getElementsByTag("li");
                for (Element element2 : elements) {
                    try {
                        String content=element2.text();
                        // The abbreviation comes from the li's first link, and the name and rate
                        // are cut from the li's full text with Utils.splitData.
                        String e_abbreviation=element2.select("a").first().text();
                        String e_name=Utils.splitData(content,"1","(");
                        String e_torenminbi=Utils.splitData(content,"=","人民币");
                        String e_renminbi="0";
                        // All whitespace is removed so Double.parseDouble can read the rate and
                        // names match the displayed text.
                        e_name=e_name.replaceAll("\\s*","");
                        e_torenminbi=e_torenminbi.replaceAll("\\s*","");
                        e_renminbi=e_renminbi.replaceAll("\\s*","");
                        // The renminbi field is always stored as "0". Only the rate to renminbi is
                        // parsed from the page.
                        ExchangeRateInformationUtils.newErif(e_name, e_abbreviation, e_renminbi, e_torenminbi);
                        LogUtils.i("内容："+content);
                        LogUtils.i("简称："+e_abbreviation+"=币种全称:"+e_name+"=币种汇率:"+e_torenminbi);
                        ExchangeRateInformationBean eRIBean=new ExchangeRateInformationBean();
                        eRIBean.setErif_abbreviation(e_abbreviation);
                        eRIBean.setErif_name(e_name);
                        eRIBean.setErif_renminbi(Double.parseDouble(e_renminbi));
                        eRIBean.setErif_torenminbi(Double.parseDouble(e_torenminbi));
                        eRIBeans.add(eRIBean);
                    } catch (Exception e) {
                        LogUtils.i("错误警告"+e.toString());
                    }
                }
                // After each ul, a CNY row with rate 1 is stored and appended, giving the common
                // unit the conversions divide through. The update time is then saved, which
                // restarts the 60-minute window checked in setData.
                ExchangeRateInformationUtils.newErif("人民币", "CNY", "0", "1");
                ExchangeRateInformationBean eRIBean=new ExchangeRateInformationBean();
                eRIBean.setErif_abbreviation("CNY");
                eRIBean.setErif_name("人民币");
                eRIBean.setErif_renminbi(Double.parseDouble("0"));
                eRIBean.setErif_torenminbi(Double.parseDouble("1"));
                eRIBeans.add(eRIBean);
                //记录汇率更新时间
                SharedPreferenceUtils.getInstance().setExchangeRate(System.currentTimeMillis());
            }
            // Posted after a normal parse so the handler can pick up the new list.
            android.os.Message message = new android.os.Message();
            message.what = 3;
            mUIHandler.sendMessage(message);
        } catch (Exception e) {
            LogUtils.i("错误警告"+e.toString());
            // The failure path also posts message 3, so the loading dialog shown in setData is
            // dismissed.
            mUIHandler.sendEmptyMessage(3);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, the
     * main thread, so handleMessage may touch views while the parser thread only sends messages.
     */
    private final Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 3 is the only code handled, and both parser exits send it.
            if (msg.what == 3) {
                DialogUtils.dissDialog();
                // The same name lookup and hint as in setData. Entries appended by the parser come
                // after the cached ones, so fresh rates win the last-match lookup.
                if (eRIBeans.size()>0){
                    String s1 = ercName1.getText().toString();
                    String s2 = ercName2.getText().toString();
                    for (ExchangeRateInformationBean eRIBean : eRIBeans) {
                        if (s1.equals(eRIBean.getErif_name())){
                            exchangeRate1=eRIBean.getErif_torenminbi();
                        }else if (s2.equals(eRIBean.getErif_name())){
                            exchangeRate2=eRIBean.getErif_torenminbi();
                        }
                    }
                    double hint;
                    try {
                        hint=exchangeRate1*100/exchangeRate2;
                        ercEt2.setHint(Utils.df2().format(hint));
                    } catch (Exception e) {
                        LogUtils.i("错误警告"+e.toString());
                    }
                }
            }
        }
    };
}

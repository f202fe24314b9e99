/*
 * Shows a list of currencies grouped under pinyin initial-letter header rows, with a side index
 * bar that jumps to a letter, and returns the tapped currency to the caller. Rates come from the
 * local exchange-rate table when it has rows and was refreshed less than 60 minutes ago, or when
 * there is no network. Otherwise a background thread scrapes a rate page with Jsoup, saves each
 * currency through ExchangeRateInformationUtils, fills the shared sCPBeans list and posts message
 * 1. The main-thread handler then dismisses the loading dialog and calls setData to add headers,
 * sort and refresh the adapter.
 */
package com.fensazo.bookkeeping.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.adapter.SwitchCurrencyAdapter;
import com.fensazo.bookkeeping.bean.ExchangeRateInformationBean;
import com.fensazo.bookkeeping.bean.SwitchCurrencyPingyingBean;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.PinnedHeaderDecoration;
import com.fensazo.bookkeeping.utils.PinyinUtil;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.ExchangeRateInformationUtils;
import com.fensazo.bookkeeping.widget.DialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 币种切换界面
 */
public class SwitchCurrencyActivity extends BaseActivity {

    /**
     * The side bar's index letters: "#" followed by A to Z, 27 entries in all.
     */
    private static final String[] DEFAULT_INDEX_ITEMS = {
            "#", "A", "B",
            "C", "D", "E",
            "F", "G", "H",
            "I", "J", "K",
            "L", "M", "N",
            "O", "P", "Q",
            "R", "S", "T",
            "U", "V", "W",
            "X", "Y", "Z"};
    //返回
    @BindView(R.id.sc_iv_return)
    ImageView scIvReturn;
    //界面标题
    @BindView(R.id.sc_rl_name)
    TextView scRlName;
    //界面
    @BindView(R.id.sc_rl_title)
    RelativeLayout scRlTitle;
    //显示所有币种
    @BindView(R.id.sc_recycler_view)
    RecyclerView scRecyclerView;
    //右侧拼音首字母
    @BindView(R.id.sc_wave_side_bar_view)
    WaveSideBar scWaveSideBarView;
    //币种列表数据（含字母分组标题）
    private List<SwitchCurrencyPingyingBean> sCPBeans = new ArrayList<>();

    private SwitchCurrencyAdapter switchCurrencyAdapter;

    /**
     * Created while the activity is constructed on the main thread, so the handler binds to the
     * main looper; the scraping thread posts here so that dialog and adapter calls run on the UI
     * thread.
     */
    private final Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the only code handled; the scraper sends it on success and on failure,
            // so the loading dialog is dismissed either way.
            switch (msg.what) {
                case 1:
                    DialogUtils.dissDialog();
                    setData();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Builds the screen. The adapter must exist before initData runs, because the cache path in
     * initData calls switchCurrencyAdapter.setNewData directly.
     */
    @Override
    protected void init() {
        setContentView(R.layout.activity_switch_currency);
        ButterKnife.bind(this);
        //设置RecyclerView管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        scRecyclerView.setLayoutManager( layoutManager );
        scWaveSideBarView.setIndexItems( DEFAULT_INDEX_ITEMS );
        //如果系统版本低于28，则设置置顶分割线
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
            //设置置顶分割线
            PinnedHeaderDecoration pinnedHeaderDecoration=new PinnedHeaderDecoration();
            // Sticky headers apply only below Android 9; the creator returns true for every item
            // of view type 1, and header rows are built with setType(1).
            pinnedHeaderDecoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {
                @Override
                public boolean create(RecyclerView parent, int adapterPosition) {
                    //这里就演示1种分割线，用来区分就行
                    return true;
                }
            });
            scRecyclerView.addItemDecoration(pinnedHeaderDecoration);
        }
        // The adapter gets the same sCPBeans instance that initData and the scraper fill, so
        // setNewData(sCPBeans) only makes it redraw the list it already holds.
        switchCurrencyAdapter = new SwitchCurrencyAdapter(sCPBeans, this);
        scRecyclerView.setAdapter(switchCurrencyAdapter);
        //右边字母点击监听
        scWaveSideBarView.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // A result of -1 means no row exists for that letter, for example "#" or a letter
                // no currency starts with, so the list does not move.
                int position = switchCurrencyAdapter.getLetterPosition(index);
                if (position != -1) {
                    scRecyclerView.scrollToPosition(position);
                    LinearLayoutManager mLayoutManager =
                            (LinearLayoutManager) scRecyclerView.getLayoutManager();
                    // scrollToPosition only makes the row visible; an offset of 0 then pins the
                    // header row to the top edge.
                    mLayoutManager.scrollToPositionWithOffset( position, 0 );
                }
            }
        } );
        //初始化数据
        initData();
        //recyclerView中每项点击监听
        switchCurrencyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClickSoundEffectUtils.getInstance( SwitchCurrencyActivity.this ).PlayClick();
                if (position<=sCPBeans.size()){
                    SwitchCurrencyPingyingBean switchCurrencyPingyingBean=sCPBeans.get( position );
                    // Header rows have type 1 and are ignored; only currency rows, type 0, end the
                    // screen.
                    if (switchCurrencyPingyingBean.getType() == 0){
                        Intent intent=getIntent();
                        intent.putExtra( "SwitchCurrencyPingyingBean",switchCurrencyPingyingBean );
                        // The launching intent is reused to carry the chosen bean back; the caller
                        // must match result code 13145 to read the extra.
                        setResult( 13145,intent );
                        finish();
                    }
                }
            }
        });

    }

    /**
     * Chooses between the local table and a network scrape.
     */
    private void initData() {
        //使用本地缓存
        List<ExchangeRateInformationBean> exchangeRateInformationBeans = ExchangeRateInformationUtils.getAllErif();
        // Refresh when the age, floored to whole minutes, is at least 60 and the device is online;
        // for example 3,599,999 ms gives 59 and keeps the cache, while 3,600,000 ms gives 60 and
        // triggers a scrape.
        if (exchangeRateInformationBeans != null && exchangeRateInformationBeans.size() > 0){
            //关于上一次更新汇率的时间
            Long dataTime=SharedPreferenceUtils.getInstance().getExchangeRate();
            //重新更新汇率
            if (Long.valueOf((System.currentTimeMillis() - dataTime) / (1000 * 60)) >= 60
                    && Utils.isNetworkConnected( SwitchCurrencyActivity.this )) {
                //获取网络汇率数据
                if (Utils.isNetworkConnected( SwitchCurrencyActivity.this )){
                    DialogUtils.showDialog( SwitchCurrencyActivity.this );
                    new Thread( new Runnable() {
                        @Override
                        public void run() {
                            setJsoupNewData();
                        }
                    } ).start();
                }
            }else {
                // Also reached when the cache is stale but the device is offline, so stale rates
                // are shown rather than nothing. Each cached row becomes a type 0 currency row.
                for (ExchangeRateInformationBean exchangeRateInformationBean :exchangeRateInformationBeans){
                    SwitchCurrencyPingyingBean switchCurrencyPingyingBean=new SwitchCurrencyPingyingBean();
                    switchCurrencyPingyingBean.setErif_name( exchangeRateInformationBean.getErif_name() );
                    switchCurrencyPingyingBean.setErif_abbreviation( exchangeRateInformationBean.getErif_abbreviation() );
                    switchCurrencyPingyingBean.setErif_renminbi( exchangeRateInformationBean.getErif_renminbi() );
                    switchCurrencyPingyingBean.setErif_torenminbi( exchangeRateInformationBean.getErif_torenminbi() );
                    switchCurrencyPingyingBean.setType(0);
                    sCPBeans.add(switchCurrencyPingyingBean);
                }
                // One header row per distinct initial letter, with the letter stored in the name
                // field.
                for (String headCharter:extractLetter(sCPBeans)){
                    SwitchCurrencyPingyingBean switchCurrencyPingyingBean=new SwitchCurrencyPingyingBean();
                    switchCurrencyPingyingBean.setType(1);
                    switchCurrencyPingyingBean.setErif_name(headCharter);
                    sCPBeans.add(switchCurrencyPingyingBean);
                }
                // Headers and currency rows are mixed in one list, so the order the adapter shows
                // comes entirely from LetterComparator.
                Collections.sort(sCPBeans,new LetterComparator());
                switchCurrencyAdapter.setNewData(sCPBeans);
            }

        }else {
            //获取网络汇率数据
            if (Utils.isNetworkConnected( SwitchCurrencyActivity.this )){
                // With an empty table and no network, nothing is loaded and the list stays empty.
                DialogUtils.showDialog( SwitchCurrencyActivity.this );
                new Thread( new Runnable() {
                    @Override
                    public void run() {
                        setJsoupNewData();
                    }
                } ).start();
            }
        }
    }

    /**
     * Runs on the main thread after a scrape; sCPBeans then holds only currency rows, so headers
     * are added here just as in the cache path. An empty list, such as after a failed scrape,
     * leaves the adapter untouched.
     */
    private void setData() {
        if (sCPBeans!=null && sCPBeans.size()>0){
            for (String headCharter:extractLetter(sCPBeans)){
                SwitchCurrencyPingyingBean switchCurrencyPingyingBean=new SwitchCurrencyPingyingBean();
                switchCurrencyPingyingBean.setType(1);
                switchCurrencyPingyingBean.setErif_name(headCharter);
                sCPBeans.add(switchCurrencyPingyingBean);
            }
            Collections.sort(sCPBeans,new LetterComparator());
            switchCurrencyAdapter.setNewData(sCPBeans);
        }
    }

    /**
     * 抓取数据
     */
    private void setJsoupData(){
        try {
            Document doc= Jsoup.connect("http://www.forexq.net/CNY").maxBodySize(0).get();
            Elements body=doc.select("[width=450]").select("tr");
            if(body!=null && body.size()>0){
                sCPBeans.clear();
                for (int i=0;i<body.size();i++){
                    Element currencyInformation=body.get(i);
                    Elements banabas=currencyInformation.select("td");
                    if (banabas.size()==1){
                        try {
                            Element banana=banabas.get(0);
                        }catch (Exception e){
                            LogUtils.i("错误警告"+e.toString());
                        }
                    }else if (banabas.size()>3){
                        try {
                            String erif_abbreviation=banabas.get(1).select("a").text();//字母名称
                            String erif_name=banabas.get(2).select("a").text();//货币名称
                            String erif_renminbi=banabas.get(3).select("a").text();//人民币
                            String erif_torenminbi=banabas.get(4).select("a").text();//人民币转角币
                            ExchangeRateInformationUtils.newErif(erif_name,erif_abbreviation,erif_renminbi,erif_torenminbi);
                            SwitchCurrencyPingyingBean switchCurrencyPingyingBean=new SwitchCurrencyPingyingBean();
                            switchCurrencyPingyingBean.setErif_name( erif_name );
                            switchCurrencyPingyingBean.setErif_abbreviation( erif_abbreviation );
                            switchCurrencyPingyingBean.setErif_renminbi( Double.parseDouble(erif_renminbi) );
                            switchCurrencyPingyingBean.setErif_torenminbi( Double.parseDouble(erif_torenminbi) );
                            switchCurrencyPingyingBean.setType(0);
                            sCPBeans.add(switchCurrencyPingyingBean);
                        }catch (Exception e){
                            LogUtils.i("错误警告"+e.toString());
                        }
                    }
                }
                Message msg = new Message();
                msg.what = 1;
                mUIHandler.sendMessage(msg);
            }
        }catch (Exception e){
            LogUtils.i("错误警告"+e.toString());
        }
    }

    /**
     * 爬虫更新网络汇率数据
     */
    private void setJsoupNewData(){
        // Runs on the worker thread. The page is fetched with no body size limit. If the element
        // with id "inverse" is missing, getElementById returns null and the resulting exception
        // falls to the outer catch, which still sends message 1.
        try {
            Document doc= Jsoup.connect(MyApplication.RATE_URL).maxBodySize(0).get();
            Element elements= doc.getElementById( "inverse" );
            Elements body = elements.getElementsByTag("ul");
            for (Element list:body){
                Elements units = list.getElementsByTag("li");
                for (Element bianma:units){
                    try {
                        // Each li holds one currency. A row that fails to parse is logged and
                        // skipped without stopping the rest.
                        String aData=bianma.text();
                        String erif_abbreviation=bianma.select("a").first().text();//字母名称
                        // The name is what Utils.splitData returns for the markers "1" and "(";
                        // the regex then removes all whitespace, so " 美 元 " becomes "美元".
                        String erif_Name = Utils.splitData( aData, "1", "(" ).replaceAll("\\s*","") ;//货币名称
                        String erif_torenminbi = Utils.splitData( aData, "=", "人民币" ).replaceAll("\\s*","") ;//人民币转角币
                        //新增币种存入数据库
                        ExchangeRateInformationUtils.newErif(erif_Name,erif_abbreviation,"0",erif_torenminbi);
                        LogUtils.i("内容："+aData);
                        LogUtils.i("简称："+erif_abbreviation+"=币种全称:"+erif_Name+"=币种汇率:"+erif_torenminbi);
                        SwitchCurrencyPingyingBean switchCurrencyPingyingBean=new SwitchCurrencyPingyingBean();
                        switchCurrencyPingyingBean.setErif_name( erif_Name );
                        switchCurrencyPingyingBean.setErif_abbreviation( erif_abbreviation );
                        switchCurrencyPingyingBean.setErif_renminbi( 0 );
                        switchCurrencyPingyingBean.setErif_torenminbi( Double.parseDouble( erif_torenminbi ));
                        switchCurrencyPingyingBean.setType(0);
                        sCPBeans.add(switchCurrencyPingyingBean);
                    }catch (Exception e){
                        LogUtils.i("错误警告"+e.toString());
                    }
                }
                // The yuan itself, rate 1, is saved and appended after the items of each ul, so it
                // appears once per ul on the page. Its bean gets no setType call.
                ExchangeRateInformationUtils.newErif("人民币","CNY","0","1");
                SwitchCurrencyPingyingBean switchCurrencyPingyingBean=new SwitchCurrencyPingyingBean();
                switchCurrencyPingyingBean.setErif_abbreviation( "CNY" );
                switchCurrencyPingyingBean.setErif_name( "人民币" );
                switchCurrencyPingyingBean.setErif_renminbi( 0 );
                switchCurrencyPingyingBean.setErif_torenminbi( 1 );
                sCPBeans.add(switchCurrencyPingyingBean);
                //加入最新更新汇率的时间
                SharedPreferenceUtils.getInstance().setExchangeRate( System.currentTimeMillis() );
            }
            // Sent after every ul is processed, even when the page had no ul and the timestamp was
            // not updated.
            Message msg = new Message();
            msg.what = 1;
            mUIHandler.sendMessage(msg);
        }catch (Exception e){
            LogUtils.i("错误警告"+e.toString());
            // The failure path still sends message 1 so the dialog closes; setData then shows
            // whatever rows were added before the error.
            mUIHandler.sendEmptyMessage(1);
        }
    }


    /**
     * Applies the theme colour to the title bar. Color.parseColor throws IllegalArgumentException
     * when colorA is not a colour string it accepts.
     */
    @Override
    protected void setStatusColor(boolean isFullScreen, String colorA) {
        setSlidr();
        //背景颜色
        scRlTitle.setBackgroundColor( Color.parseColor( colorA ) );
        //字号颜色
        if (isFullScreen){
            // Full-screen mode uses black text and a black arrow; otherwise both are white.
            scRlName.setTextColor( getResources().getColor(R.color.black) );
            scIvReturn.setImageDrawable( getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        }else {
            scRlName.setTextColor( getResources().getColor( R.color.white) );
            scIvReturn.setImageDrawable( getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    /**
     * The back arrow closes the screen without setting a result.
     */
    @OnClick(R.id.sc_iv_return)
    public void onViewClicked() {
        finish();
    }

    /**
     * 提取字母
     */
    public HashSet<String> extractLetter(List<SwitchCurrencyPingyingBean> AinMeBigtCountry) {
        // A HashSet collapses duplicates, so two names whose PinyinUtil initial uppercases to "M"
        // give one "M". The order of the set does not matter, because callers sort afterwards.
        HashSet<String> set = new HashSet<>();
        for (SwitchCurrencyPingyingBean b : AinMeBigtCountry) {
            String letter =PinyinUtil.getPinYinFristHeadChar(b.getErif_name());
            letter = letter.toUpperCase();
            set.add(letter);
        }
        return set;
    }
}

/*
 * Sets up app-wide services when the process starts and keeps shared values in statics and a
 * singleton. onCreate stores the instance, starts the database and preferences helpers, and fills
 * AppInstance. It then reads the server host and rate page from system properties, hands the host
 * to GeetolSDK and registers the WeChat API. On first request it also builds the list of
 * selectable category icons and a name-to-icon map derived from it, and caches both on the
 * instance.
 */
package com.fensazo.bookkeeping.app;

import android.app.Application;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.alitest.Init;
import com.fensazo.bookkeeping.alitest.utils.AppInstance;
import com.fensazo.bookkeeping.bean.EditTitleBean;
import com.fensazo.bookkeeping.bean.WxMessageBean;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.gtdev5.geetolsdk.mylibrary.GeetolSDK;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyApplication extends Application {

    /** 后台地址：一个设置（系统属性 {@code bookkeeping.host}），指向本机 */
    public static String HOME_HOST;
    /** 汇率页面：一个设置（系统属性 {@code bookkeeping.rate.url}），默认为 HOME_HOST 上的页面 */
    public static String RATE_URL;

    /** 微信登录、绑定、分享用的 IWXAPI */
    public static IWXAPI mWxApi;

    /**
     * Set in onCreate, so getInstance returns null before that.
     */
    private static MyApplication instance;

    /** 微信授权得到的用户信息 (登录、绑定、分享时读取) */
    public WxMessageBean wxMessageBean1;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other setup steps, so getInstance is non-null for the rest of
        // onCreate.
        instance = this;
        FlowManager.init(this);
        SharedPreferenceUtils.init(this);
        // Must come before any CacheUtils use, which opens preferences through this field.
        AppInstance.application = this;
        // Falls back to a local default unless a JVM system property of that name is set before
        // this line runs.
        HOME_HOST = System.getProperty("bookkeeping.host", "http://127.0.0.1:18080");
        // Must follow the host line, because its default is built from HOME_HOST and ends in
        // /rate_CNY.aspx on that host.
        RATE_URL = System.getProperty("bookkeeping.rate.url", HOME_HOST + "/rate_CNY.aspx");
        // GeetolSDK is given the host resolved just above.
        GeetolSDK.init(this, HOME_HOST);
        // The same app id string resource is used both to create the API and to register it.
        mWxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), true);
        mWxApi.registerApp(getString(R.string.wx_app_id));
        //红包、新用户红包弹窗：首页 MainActivity 上
        Init.init(MainActivity.class);
    }

    public WxMessageBean getWxMessageBean1() {
        return wxMessageBean1;
    }

    /**
     * Both caches start as null and are built on the first getter call, then reused.
     */
    private HashMap<String, Integer> hashMap;
    private List<EditTitleBean> editTitleBeans;

    /**
     * 类别名称（或新增类别时选的图标名称）-> 图标
     */
    public HashMap<String, Integer> getHashMap() {
        // Built once from getEditTitleBean and keyed by name, with all 24 names distinct, so the
        // map has 24 entries. Later changes to the list are not copied into it.
        if (hashMap == null) {
            hashMap = new HashMap<>();
            for (EditTitleBean bean : getEditTitleBean()) {
                hashMap.put(bean.getName(), bean.getImg());
            }
        }
        return hashMap;
    }

    /**
     * 新增类别时可选的图标
     */
    public List<EditTitleBean> getEditTitleBean() {
        // Returns the same mutable list on every call, so a caller that adds or removes items
        // changes it for everyone.
        if (editTitleBeans == null) {
            editTitleBeans = new ArrayList<>();
            editTitleBeans.add(new EditTitleBean(R.drawable.category_canyin, "餐饮"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_gouwu, "购物"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_riyong, "日用"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_jiaotong, "交通"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_lingshi, "零食"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_shuiguo, "水果"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_shucai, "蔬菜"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_yundong, "运动"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_yule, "娱乐"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_tongxun, "通讯"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_fushi, "服饰"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_zhufang, "住房"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_jujia, "居家"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_yiliao, "医疗"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_xuexi, "学习"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_lvxing, "旅行"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_shejiao, "社交"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_gongzi, "工资"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_jianzhi, "兼职"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_licai, "理财"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_jiangjin, "奖金"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_hongbao, "红包"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_lijin, "礼金"));
            editTitleBeans.add(new EditTitleBean(R.drawable.category_qita, "其他"));
        }
        return editTitleBeans;
    }
}

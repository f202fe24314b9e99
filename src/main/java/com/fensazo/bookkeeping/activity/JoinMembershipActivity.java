/*
 * Shows the user's membership status with a list of purchasable plans, and starts payment for the
 * plan the user picks. init binds the views, registers with EventBus and fills the screen through
 * setData, which reads the shared ConstantsBean.mVip and ConstantsBean.mUpdateBean. A plan tap
 * goes either straight to ToPay, which places an order and then runs the Alipay PayTask on a new
 * thread, or through choosePay, which may first offer a WeChat or Alipay popup and can route to
 * ToPayWX. An Alipay result comes back through mHandler and a WeChat result through the
 * MessageWXZF event. On success, both paths call UpdateMsg to refresh membership data through
 * GetData.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gtdev5.geetolsdk.mylibrary.beans.ApliyBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.OdResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.PayResult;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.adapter.MembeInformationAdapter;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.bean.MessageWXZF;
import com.fensazo.bookkeeping.presenter.GetData;
import com.fensazo.bookkeeping.presenter.LocalHttpUtils;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.GlideUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.ShareBitmapUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.widget.CircleImageView;
import com.fensazo.bookkeeping.widget.DialogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinMembershipActivity extends BaseActivity {

    @BindView(R.id.jm_iv_return)
    ImageView jmIvReturn;
    @BindView(R.id.jm_name)
    TextView jmName;
    @BindView(R.id.jm_title)
    LinearLayout jmTitle;
    @BindView(R.id.jm_vi)
    View jmVi;
    @BindView(R.id.jm_avatar)
    CircleImageView jmAvatar;
    @BindView(R.id.jm_nickname)
    TextView jmNickname;
    @BindView(R.id.mc_vip)
    ImageView mcVip;
    @BindView(R.id.jm_open_vip_prompt)
    TextView jmOpenVipPrompt;
    @BindView(R.id.mc_vip_iv)
    ImageView mcVipIv;
    @BindView(R.id.jm_progressbar)
    ProgressBar jmProgressbar;
    @BindView(R.id.jm_member_remaining_days)
    TextView jmMemberRemainingDays;
    @BindView(R.id.jm_top)
    LinearLayout jmTop;
    @BindView(R.id.jm_choose_vip)
    TextView jmChooseVip;
    @BindView(R.id.jm_ll2)
    LinearLayout jmLl2;
    @BindView(R.id.jm_recycler_view)
    RecyclerView jmRecyclerView;

    /**
     * Starts empty and is handed to the adapter in init; setData later replaces the adapter's data
     * with the plans from the update bean.
     */
    private List<Gds> gds=new ArrayList<>();

    private MembeInformationAdapter membeInformationAdapter;

    /**
     * The order matters here: ButterKnife.bind must run before jmRecyclerView is configured,
     * because the bound views are null until then. setData runs last because it calls setNewData
     * on the adapter created just above.
     */
    @Override
    protected void init() {
        setContentView(R.layout.activity_join_membership);

        ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy; without it onGetMessage
        // would never receive WeChat payment results.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarColorTransform(R.color.themeColor)
                .statusBarColor(R.color.themeColor)//设置状态栏颜色
                .init();
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);//创建布局管理
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        jmRecyclerView.setLayoutManager(linearLayoutManager1);
        membeInformationAdapter = new MembeInformationAdapter(R.layout.membe_information_item, gds);
        jmRecyclerView.setAdapter(membeInformationAdapter);
        // The buy button goes through choosePay, which may offer WeChat, while the
        // jm_annual_membership view goes straight to the Alipay order in ToPay.
        membeInformationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClickSoundEffectUtils.getInstance(JoinMembershipActivity.this).PlayClick();
                if (view.getId()==R.id.jm_am_current_price_buy){
                    // This local gds shadows the field of the same name and holds only the tapped
                    // plan.
                    Gds gds=(Gds)adapter.getData().get(position);
                    if (gds!=null){
                        // Any exception thrown while choosePay builds the popup or starts an order
                        // is caught and shown as a payment-failure toast.
                        try{
                            choosePay(gds);
                        }catch (Exception e){
                            toast("支付失败");
                        }
                    }
                }
                else if (view.getId()==R.id.jm_annual_membership){
                    Gds gds=(Gds)adapter.getData().get(position);
                    ToPay(gds.getGid());
                }
            }
        });
        setData();
    }

    /**
     * Runs on the main thread. A result of 888 is the only value treated as WeChat success and
     * refreshes membership data; any other value is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWXZF messageWXZF){
        if (messageWXZF!=null){
            if (messageWXZF.getResult()==888){
                LogUtils.i("微信支付成功");
                UpdateMsg();
            }else {
                LogUtils.i("微信支付失败");
            }
        }
    }

    /**
     * isIsout() returning false selects the member branch. That branch sets the gold icons, the
     * remaining-days text and a progress bar filled according to the level. A parse error inside
     * the try is only logged, so the icons stay set while the text and bar keep their earlier
     * values.
     */
    private void setData(){
        if (!ConstantsBean.mVip.isIsout()){
            mcVip.setImageResource(R.mipmap.open_vip);
            mcVipIv.setImageResource(R.mipmap.gold_vip);
            try {
                String time = ConstantsBean.mVip.getTime();
                if (!TextUtils.isEmpty(time)){
                    Date stringTurnDate = Utils.getStringTurnDate(time, "yyyy-MM-dd");
                    // i is the day count that Utils computes between today's date and the stored
                    // expiry date in yyyy-MM-dd form. The bar is filled only when i is positive.
                    int i = Utils.differentDaysByMillisecond(Utils.getYearMonthDayDate(), stringTurnDate);

                    jmMemberRemainingDays.setText("会员到期时间："+i+"天");

                    if (i>0){
                        if ("1".equals(ConstantsBean.mVip.getViplevel())){
                            // For level "1" the integer math gives, for example, i = 31: 3100 / 93
                            // = 33, so the progress is 100 - 33 = 67.
                            int jindu=100-((i*100)/93);
                            jmProgressbar.setProgress(jindu);
                        }
                        else if ("2".equals(ConstantsBean.mVip.getViplevel())){
                            // For level "2" with i = 73: 7300 / 365 = 20, so the progress is 80.
                            // Any other level string leaves the bar untouched.
                            int jindu=100-((i*100)/365);
                            jmProgressbar.setProgress(jindu);
                        }
                    }else jmProgressbar.setProgress(0);
                }
            }catch (Exception e){
                LogUtils.i("MemberCentreActivity出现错误："+e.toString());
            }
        }else {
            // For non-members, the icons switch to the inactive pair, the bar is cleared and the
            // text says no VIP is open.
            mcVip.setImageResource(R.mipmap.nonactivated_vip);
            mcVipIv.setImageResource(R.mipmap.silver_vip);
            jmProgressbar.setProgress(0);
            jmMemberRemainingDays.setText("未开通Vip");
        }

        // The plan list is replaced only when the update bean exists and holds at least one plan;
        // otherwise the adapter keeps its current data.
        if (ConstantsBean.mUpdateBean!=null){
            List<Gds> gds1 = ConstantsBean.mUpdateBean.getGds();
            if (gds1!=null&&gds1.size()>0){
                membeInformationAdapter.setNewData(gds1);
            }
        }
        setAvatar();
    }


    private void setAvatar() {
        // Loads the stored avatar bitmap under the key "HeadPortrait" and passes zx_head_portrait
        // as the fallback image.
        Bitmap bitmap = ShareBitmapUtils.getBitmap(this, "HeadPortrait", null);
        GlideUtils.showBitmapError(this, bitmap, R.mipmap.zx_head_portrait, jmAvatar);
    }

    /**
     * The base status colour handling is replaced by a single setSlidr call, because init already
     * sets the bar colours with ImmersionBar.
     */
    @Override
    protected void setStatusColor(boolean isFontIconDark, String color) {
        setSlidr();
    }


    private static final int SDK_PAY_FLAG = 1;
    /**
     * The handler is created with the no-argument constructor, so it binds to the looper of the
     * thread that builds the activity. Results posted from the pay thread are therefore handled
     * there, which is where the toasts and UpdateMsg run.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by payV2 in ToPay. It is wrapped before msg.what is
            // checked.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    LogUtils.i("PayResult: " + payResult.toString());
                    String resultStatus = payResult.getResultStatus();
                    int i;
                    // Two steps turn the status string into a toast: first into an index, then
                    // into a message. For example, "6001" becomes 4 and shows the cancelled toast,
                    // while any unlisted code becomes -1 and shows the generic failure toast.
                    switch (resultStatus) {
                        // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                        case "9000":
                            i = 0;
                            break;
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        case "8000":
                            i = 1;
                            break;
                        case "4000":
                            i = 2;
                            break;
                        case "5000":
                            i = 3;
                            break;
                        case "6001":
                            i = 4;
                            break;
                        case "6002":
                            i = 5;
                            break;
                        case "6004":
                            i = 6;
                            break;
                        default:
                            i = -1;
                            break;
                    }
                    switch (i) {
                        case 0:
                            //获取支付成功后续请求数据
                            UpdateMsg();
                            // Only the "9000" path refreshes membership data; every other code
                            // just shows a toast.
                            toast("支付成功");
                            break;
                        case 1:
                            toast("正在处理中");
                            break;
                        case 2:
                            toast("订单支付失败");
                            break;
                        case 3:
                            toast("重复请求");
                            break;
                        case 4:
                            toast("已取消支付");
                            break;
                        case 5:
                            toast("网络连接出错");
                            break;
                        // "6004" shows the same in-progress toast as "8000".
                        case 6:
                            toast("正在处理中");
                            break;
                        default:
                            toast("支付失败");
                            break;
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };



    /**
     * This only asks the GetData singleton to refresh; it does not call setData, so this screen's
     * views are not redrawn by the call itself.
     */
    private void UpdateMsg(){
        GetData.getInstance(this).UpdateMsg();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @OnClick(R.id.jm_iv_return)
    public void onViewClicked(View view) {
        if (view.getId()==R.id.jm_iv_return){
            ClickSoundEffectUtils.getInstance(this).PlayClick();
            finish();
        }
    }

    /**
     * Does nothing, not even a toast, when no network connection is reported. It orders the plan
     * with 2 as the fourth argument, where ToPayWX passes 1. onFailure is empty, while onError
     * shows the failure toast.
     */
    private void ToPay(int memberveiptype){
        if (Utils.isNetworkConnected(this)){
            LocalHttpUtils.getInstance().PostOdOrder(1, memberveiptype, 0.0F, 2, new BaseCallback<ApliyBean>() {
                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onFailure(Request request, Exception e) {

                }

                @Override
                public void onSuccess(Response response, ApliyBean result) {
                    // Needs both a successful HTTP response and a parsed body. When the server
                    // sets isIssucc to false, its own message is shown instead.
                    if (response.isSuccessful()&&result!=null){
                        if (result.isIssucc()){

                            // payV2 returns the result map only after the pay flow ends. The
                            // runnable passes that map to mHandler under SDK_PAY_FLAG, so the
                            // result is handled on the handler's thread rather than on payThread.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(JoinMembershipActivity.this);
                                Map<String, String> result1 = alipay.payV2(result.getPackage_str(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result1;
                                mHandler.sendMessage(msg);
                            };
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }else {
                            Toast.makeText(JoinMembershipActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    toast("支付失败");
                }
            });
        }
    }

    /**
     * The payment-choice popup appears only when Utils.wxID accepts the saved update data and the
     * plan's payway string contains "1". Every other case goes straight to the Alipay order.
     */
    private void choosePay(Gds gds){
       if (Utils.wxID(DataSaveUtils.getInstance().getUpdate())){
           if (gds.getPayway().contains("1")){
               View contentView = LayoutInflater.from(this).inflate(R.layout.choose_pay_type_item, null);
               LinearLayout cpt_wechat = contentView.findViewById(R.id.cpt_wechat);//微信
               LinearLayout cpt_alipay = contentView.findViewById(R.id.cpt_alipay);//支付宝
               TextView cpt_cancel = contentView.findViewById(R.id.cpt_cancel);

               DisplayMetrics dm=getResources().getDisplayMetrics();

               // The popup spans the full screen width and parent height, and is shown at the
               // bottom of the window that holds jmRecyclerView.
               final PopupWindow popWindow = new PopupWindow(contentView,
                       dm.widthPixels,ViewGroup.LayoutParams.MATCH_PARENT);
               popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
               //点击PopupWindow外部区域时让其关闭
               popWindow.setAnimationStyle(R.style.AnimBottom);
               popWindow.setFocusable(true);
               popWindow.setOutsideTouchable(true);

               // A translucent black ARGB background dims the screen behind the popup and gives it
               // the background drawable it needs.
               ColorDrawable cd = new ColorDrawable(0x30000000);
               popWindow.setBackgroundDrawable(cd);
               popWindow.showAtLocation(jmRecyclerView, Gravity.BOTTOM, 0, 0);

               cpt_wechat.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       ClickSoundEffectUtils.getInstance(JoinMembershipActivity.this).PlayClick();
                       popWindow.dismiss();
                       // The popup is already dismissed, so a missing client leaves only the
                       // install toast and no order is created.
                       if (!JoinMembershipActivity.this.isWXAppInstalledAndSupported()){
                           toast("请先安装微信客户端");
                           return;
                       }
                       ToPayWX(gds.getGid());
                   }
               });
               cpt_alipay.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       ClickSoundEffectUtils.getInstance(JoinMembershipActivity.this).PlayClick();
                       popWindow.dismiss();
                       // The Alipay choice uses the same ToPay path as plans without the WeChat
                       // option.
                       ToPay(gds.getGid());
                   }
               });
               cpt_cancel.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       ClickSoundEffectUtils.getInstance(JoinMembershipActivity.this).PlayClick();
                       popWindow.dismiss();
                   }
               });
           }else {
               ToPay(gds.getGid());
           }
       }else {
           ToPay(gds.getGid());
       }
    }

    /**
     * Unlike ToPay, this runs without a network check. A loading dialog is shown before the
     * request and dismissed in every other callback.
     */
    private void ToPayWX(int memberveiptype){
        LocalHttpUtils.getInstance().PostOdOrder(1, memberveiptype, 0.0F, 1, new BaseCallback<OdResultBean>() {
            @Override
            public void onRequestBefore() {
                DialogUtils.showDialog(JoinMembershipActivity.this);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                DialogUtils.dissDialog();
            }

            @Override
            public void onSuccess(Response response, OdResultBean result) {
                DialogUtils.dissDialog();
                // A rejected order shows the server message. A null result falls through both
                // checks, so only the dialog is dismissed.
                if (result!=null&&!result.isIssucc()){
                    ToastUtils.showShortToast(result.getMsg());
                    return;
                }

                if (result!=null&&result.isIssucc()){

                    // Copies the order fields into a PayReq and hands it to the WeChat client.
                    // sendReq returns no payment outcome; here that outcome is handled in
                    // onGetMessage.
                    IWXAPI api= WXAPIFactory.createWXAPI(JoinMembershipActivity.this,result.getAppid(),false);
                    api.registerApp(result.getAppid());
                    PayReq request = new PayReq();
                    request.appId=result.getAppid();//应用ID
                    request.partnerId=result.getPartnerId();//商户号
                    request.prepayId= result.getPrepayid();//预支付交易会话ID
                    request.nonceStr= result.getNonce_str();//随机字符串
                    request.timeStamp= result.getTimestramp();//时间戳
                    request.packageValue= result.getPackage_str();//扩展字段
                    request.sign=result.getSign();//签名

                    api.sendReq(request);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                DialogUtils.dissDialog();
            }
        });
    }

    /**
     * Returns the value of isWXAppInstalled, which is tested on both sides of the &&.
     */
    private boolean  isWXAppInstalledAndSupported() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        boolean sIsWXAppInstalledAndSupported = api.isWXAppInstalled()
                && api.isWXAppInstalled();
        return sIsWXAppInstalledAndSupported;
    }
}

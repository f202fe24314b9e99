/*
 * Wraps the app's own backend endpoints in an eager singleton. Each public method copies the SDK's
 * common parameters through params, adds its own fields, and sends them through post to HOME_HOST
 * plus a path; the response goes to the caller's callback. getWeChatLogin differs from the others:
 * it wraps the callback so the returned ukey and user id are stored in SpUtils before the result
 * is passed on.
 */
package com.fensazo.bookkeeping.presenter;

import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.bean.LoginInformationBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 本应用自己的后台接口：账本、成员、账单、发票、订单、微信登录/绑定、头像、分享列表。
 * 地址为 MyApplication.HOME_HOST + 路径，登录凭证由 HttpUtils 以 Client-Token 头带上。
 */
public class LocalHttpUtils {
    /**
     * Created when the class loads, so getInstance needs no null check or locking.
     */
    private static final LocalHttpUtils instance = new LocalHttpUtils();

    public static LocalHttpUtils getInstance() {
        return instance;
    }

    //账本**********************************************************************

    /**
     * 获取所有账本
     */
    public void getAllAccountBook(BaseCallback callback) {
        // Sends only the common parameters.
        post("/api/book/list", params(), callback);
    }

    /**
     * 创建账本，返回的 code 为账本id
     * type 1:个人账本 2:共享账本
     */
    public void postCreateAccountBook(String name, int type, BaseCallback callback) {
        Map<String, String> map = params();
        map.put("book_name", name);
        // The int travels as its decimal text. No range check is made here, so any value reaches
        // the server unchanged.
        map.put("book_type", String.valueOf(type));
        post("/api/book/create", map, callback);
    }

    /**
     * 删除账本（成员删除即退出该账本）
     */
    public void postDeleteAccountBook(String bookId, BaseCallback callback) {
        Map<String, String> map = params();
        map.put("book_id", bookId);
        post("/api/book/delete", map, callback);
    }

    /**
     * 修改账本名称
     */
    public void postUpdateBookName(String bookId, String name, BaseCallback callback) {
        Map<String, String> map = params();
        map.put("book_id", bookId);
        map.put("book_name", name);
        post("/api/book/rename", map, callback);
    }

    /**
     * 获取账本成员
     */
    public void postGetBookMember(String bookId, BaseCallback callback) {
        Map<String, String> map = params();
        map.put("book_id", bookId);
        post("/api/book/member/list", map, callback);
    }

    /**
     * 移除账本成员 removeBills 1:同时删除其账单
     */
    public void postRemoveBookMember(String bookId, String userId, String removeBills, BaseCallback callback) {
        Map<String, String> map = params();
        map.put("book_id", bookId);
        map.put("user_id", userId);
        // Passed as the given string, so the caller must already supply the server's expected
        // value.
        map.put("remove_bills", removeBills);
        post("/api/book/member/remove", map, callback);
    }

    /**
     * 扫码加入共享账本
     */
    public void postJoinBookMember(String bookId, BaseCallback callback) {
        Map<String, String> map = params();
        map.put("book_id", bookId);
        post("/api/book/member/join", map, callback);
    }

    //账单**********************************************************************

    /**
     * 上传账单（新增或修改，以时间戳区分）
     */
    public void postUploadBill(String bookId, String timestamp, String date, String amountMoney, String type,
                               String sourceUse, String saccountType, String remarks, BaseCallback callback) {
        // Each argument fills one wp_ field as given. Nothing is checked or reformatted, so dates
        // and amounts must already be in the server's format.
        Map<String, String> map = params();
        map.put("book_id", bookId);
        map.put("wp_timestamp", timestamp);
        map.put("wp_date", date);
        map.put("wp_amount_money", amountMoney);
        map.put("wp_type", type);
        map.put("wp_source_use", sourceUse);
        map.put("wp_saccount_type", saccountType);
        map.put("wp_remarks", remarks);
        post("/api/bill/upload", map, callback);
    }

    /**
     * 删除单条账单，不存在时返回 code 0x0042
     */
    public void postDeleteBillSingle(String timestamp, String bookId, BaseCallback callback) {
        Map<String, String> map = params();
        map.put("wp_timestamp", timestamp);
        map.put("book_id", bookId);
        post("/api/bill/delete", map, callback);
    }

    /**
     * 获取该时间之后的所有账单
     */
    public void postGetAllBill(String time, BaseCallback callback) {
        Map<String, String> map = params();
        // The time string is sent unchanged as since.
        map.put("since", time);
        post("/api/bill/list", map, callback);
    }

    //发票**********************************************************************

    /**
     * 上传发票抬头（新增或修改，以时间戳区分）
     */
    public void postGetUseInvoice(String timestamp, String date, String name, String number, String unitAddress,
                                  String telephoneNumber, String bank, String silverAccount, BaseCallback callback) {
        Map<String, String> map = params();
        // Like postUploadBill, each argument fills one use_invoice_ field without any checking or
        // formatting.
        map.put("use_invoice_timestamp", timestamp);
        map.put("use_invoice_starting_time", date);
        map.put("use_invoice_name", name);
        map.put("use_invoice_number", number);
        map.put("use_invoice_unit_address", unitAddress);
        map.put("use_invoice_telephone_number", telephoneNumber);
        map.put("use_invoice_bank", bank);
        map.put("use_invoice_silver_account", silverAccount);
        post("/api/invoice/upload", map, callback);
    }

    /**
     * Deletes by the same use_invoice_timestamp key that postGetUseInvoice sends.
     */
    public void postDeleteUseInvoice(String timestamp, BaseCallback callback) {
        Map<String, String> map = params();
        map.put("use_invoice_timestamp", timestamp);
        post("/api/invoice/delete", map, callback);
    }

    /**
     * Sends only the common parameters.
     */
    public void postGetAllInvoice(BaseCallback callback) {
        post("/api/invoice/list", params(), callback);
    }

    //会员订单*******************************************************************

    /**
     * 下单 pway 1:微信(OdResultBean) 2:支付宝(ApliyBean)
     */
    public void PostOdOrder(int type, int gid, float amount, int pway, BaseCallback callback) {
        Map<String, String> map = params();
        map.put("type", String.valueOf(type));
        map.put("gid", String.valueOf(gid));
        // String.valueOf on a float always shows a decimal point: 9.9f gives 9.9 and 30f gives
        // 30.0.
        map.put("amount", String.valueOf(amount));
        map.put("pway", String.valueOf(pway));
        post("/api/order/create", map, callback);
    }

    //微信、头像、分享*************************************************************

    /**
     * 微信登录，成功后保存登录凭证
     */
    public void getWeChatLogin(String unionid, String nickname, String sex, String headimg, BaseCallback callback) {
        Map<String, String> map = params();
        map.put("unionid", unionid);
        map.put("nickname", nickname);
        map.put("sex", sex);
        map.put("headimg", headimg);
        // Forwards every callback to the caller's one unchanged and adds token storage on success
        // only.
        BaseCallback<CommonValueBean<LoginInformationBean>> saveToken = new BaseCallback<CommonValueBean<LoginInformationBean>>() {
            @Override
            public void onRequestBefore() {
                callback.onRequestBefore();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                callback.onFailure(request, e);
            }

            // callback is a raw BaseCallback, so passing the typed bean is an unchecked call whose
            // type the caller must match.
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Response response, CommonValueBean<LoginInformationBean> bean) {
                // Stores the values only when the bean, its success flag and its data are all
                // present. The caller's onSuccess runs in every case, after storage, so it can
                // already read the saved values.
                if (bean != null && bean.issucc() && bean.getData() != null) {
                    SpUtils.getInstance().putString("user_token_by_login", bean.getData().getUkey());
                    // The numeric id is saved as its String.valueOf text.
                    SpUtils.getInstance().putString("user_id_by_login", String.valueOf(bean.getData().getUser_id()));
                }
                callback.onSuccess(response, bean);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                callback.onError(response, errorCode, e);
            }
        };
        post("/api/wechat/login", map, saveToken);
    }

    /**
     * 绑定微信
     */
    public void getWechat_Band(String unionid, String nickname, String sex, String headimg, BaseCallback callback) {
        Map<String, String> map = params();
        map.put("unionid", unionid);
        map.put("nickname", nickname);
        map.put("sex", sex);
        map.put("headimg", headimg);
        // Sends the same fields as getWeChatLogin, but stores no token.
        post("/api/wechat/bind", map, callback);
    }

    /**
     * 上传新头像 (base64)
     */
    public void getNewSetHead(String image, BaseCallback callback) {
        Map<String, String> map = params();
        // The image string is sent unchanged in the img field.
        map.put("img", image);
        post("/api/user/head", map, callback);
    }

    /**
     * 微信分享（邀请）列表
     */
    public void getWechatShare(BaseCallback callback) {
        post("/api/share/list", params(), callback);
    }

    /**
     * Returns a fresh HashMap, so per-call puts never touch the map getCurrencyMap returned. A
     * same-named key put later overrides the common value.
     */
    private static Map<String, String> params() {
        return new HashMap<>(MapUtils.getCurrencyMap());
    }

    /**
     * The path is appended to HOME_HOST, so /api/book/list becomes HOME_HOST followed by
     * /api/book/list.
     */
    private static void post(String path, Map<String, String> map, BaseCallback callback) {
        HttpUtils.getInstance().post(MyApplication.HOME_HOST + path, map, callback);
    }
}

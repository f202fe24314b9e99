// Stand-in for the maker's backend (its HTTP API), which can't be had here: one in-memory HTTP server on
// 127.0.0.1 serving every endpoint the app calls (SDK HttpUtils, presenter.LocalHttpUtils, feed.HttpHelper,
// utils.HttpJsonObjectHelper, alitest HttpManager's /user/user/*.do) and the exchange-rate page, with real state.
package com.fensazo.bookkeeping.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * The backend replacement. {@link #start()} binds it to 127.0.0.1 (port from the system property
 * {@code bookkeeping.port}, else 18080, else a free one) and sets the system property {@code bookkeeping.host}
 * that {@code MyApplication} reads as HOME_HOST; start it before the application is created. {@link #stop()}
 * ends it. Nobody becomes VIP or pays through it: orders stay unpaid; only {@link #setVip} (a test's own call)
 * makes a user VIP. SMS codes are generated per phone, kept, and logged (no phone exists here):
 * {@link #lastSmsCode(String)} gives the last one.
 */
public class BackendServer {
    public static final String HOST_PROPERTY = "bookkeeping.host";
    public static final String PORT_PROPERTY = "bookkeeping.port";
    public static final int DEFAULT_PORT = 18080;
    /** Settings of alitest's red-packet round, the same for everyone: the app posts nothing when a packet is
     *  opened (it offers VIP instead), so there is no state of the user's to answer from. */
    public static final int REDPACK_PACKETS = 9;
    public static final int REDPACK_TRIES = 3;

    private static final String NOT_LOGGED_IN = "0x1002";
    private static BackendServer running;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final String url;

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> devices = new HashMap<>();
    private final Map<String, String> smsByPhone = new HashMap<>();
    private final Map<String, String[]> smsByKey = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, String> avatars = new HashMap<>();
    private final Map<Integer, Book> books = new LinkedHashMap<>();
    private final Map<Long, Bill> bills = new LinkedHashMap<>();
    private final Map<Long, Map<Long, Map<String, Object>>> invoices = new HashMap<>();
    private final Map<Integer, Feedback> feedbacks = new LinkedHashMap<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private long nextUserId = 10001;
    private int nextBookId = 100001;
    private int nextFeedbackId = 1;

    // ---------------------------------------------------------------- start / stop

    /** Starts the server (or returns the running one) on {@code bookkeeping.port}, 18080, or a free port. */
    public static synchronized BackendServer start() throws IOException {
        if (running != null) {
            return running;
        }
        int port = Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        try {
            return start(port);
        } catch (BindException busy) {
            return start(0);
        }
    }

    /** Starts the server on that loopback port (0: a free one) and sets {@code bookkeeping.host}. */
    public static synchronized BackendServer start(int port) throws IOException {
        if (running != null) {
            return running;
        }
        running = new BackendServer(port);
        System.setProperty(HOST_PROPERTY, running.url);
        log("listening on " + running.url);
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            log("stopped " + running.url);
            running = null;
        }
    }

    /** The running server, or null. */
    public static synchronized BackendServer get() {
        return running;
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String getUrl() {
        return url;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    // ---------------------------------------------------------------- a test's own calls

    /** The last SMS code "sent" to that phone (also logged), or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** Makes the user with that phone VIP until {@code time} ("yyyy-MM-dd" or "永久") at level "1"/"2". */
    public synchronized void setVip(String phone, String time, String level) {
        User u = userByPhone(phone);
        if (u == null) {
            throw new IllegalArgumentException("no user " + phone);
        }
        u.vipOut = false;
        u.vipTime = time;
        u.vipLevel = level;
    }

    /** A friend who opened the user's WeChat invite (state 1 = activated); the WeChat side can't happen here. */
    public synchronized void invited(String phone, String wechatNick, int state) {
        User u = userByPhone(phone);
        if (u == null) {
            throw new IllegalArgumentException("no user " + phone);
        }
        u.invites.add(map("ctime", now(), "wechat_nick", wechatNick, "wechat_head", "", "wechat_sex", 1, "state", state));
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            Map<String, String> p = params(ex);
            User user = userOf(ex.getRequestHeaders().getFirst("Client-Token"));
            if (user == null && path.startsWith("/api/book/")) {       // a signed-out device keeps its own ledgers
                user = deviceUser(ex.getRequestHeaders().getFirst("Device-Id"));
            }
            if (path.equals("/rate_CNY.aspx")) {
                send(ex, 200, "text/html; charset=utf-8", ratesPage());
                return;
            }
            if (path.endsWith(".html")) {
                send(ex, 200, "text/html; charset=utf-8",
                        "<html><head><meta charset=\"utf-8\"></head><body><p>" + path + "</p></body></html>");
                return;
            }
            Object reply;
            synchronized (this) {
                reply = route(path, p, user);
            }
            if (reply == null) {
                send(ex, 404, "application/json; charset=utf-8",
                        gson.toJson(fail("404", "no such endpoint: " + path)));
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply));
            }
        } catch (RuntimeException e) {
            log(path + " failed: " + e);
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(fail("500", String.valueOf(e))));
        }
    }

    private Object route(String path, Map<String, String> p, User user) {
        switch (path) {
            // the SDK's HttpUtils
            case "/sdk/sms/send": return sendSms(p.get("tel"));
            case "/sdk/user/register": return register(p, user);
            case "/sdk/user/pwd": return modifyPwd(p, user);
            case "/sdk/headimg/set": return setHeadImg(p.get("img"), p.get("name"), user);
            case "/sdk/headimg/get": return getHeadImg(p.get("name"));
            case "/sdk/app/news": return map("issucc", true, "hasnew", false, "vername", "1.0", "log", "", "downurl", "");
            case "/sdk/app/update": return updateInfo(user);
            // feed.HttpHelper / MapHelper
            case "/feed/loginOut": return deleteAccount(p);
            case "/feed/add": return addFeedback(p, user);
            case "/feed/list": return listFeedback(p, user);
            case "/feed/detail": return feedbackDetail(p, user);
            case "/feed/reply": return replyFeedback(p, user);
            // presenter.LocalHttpUtils
            case "/api/wechat/login": return wechatLogin(p);
            case "/api/wechat/bind": return wechatBind(p, user);
            case "/api/user/head": return setHeadImg(p.get("img"), "head.jpg", user);
            case "/api/share/list": return user == null ? notLoggedIn() : ok(user.invites);
            case "/api/order/create": return createOrder(p, user);
            case "/api/book/list": return listBooks(user);
            case "/api/book/create": return createBook(p, user);
            case "/api/book/delete": return deleteBook(p, user);
            case "/api/book/rename": return renameBook(p, user);
            case "/api/book/member/list": return listMembers(p, user);
            case "/api/book/member/remove": return removeMember(p, user);
            case "/api/book/member/join": return joinBook(p, user);
            case "/api/bill/upload": return uploadBill(p, user);
            case "/api/bill/delete": return deleteBill(p, user);
            case "/api/bill/list": return listBills(p, user);
            case "/api/invoice/upload": return uploadInvoice(p, user);
            case "/api/invoice/delete": return deleteInvoice(p, user);
            case "/api/invoice/list": return user == null ? notLoggedIn()
                    : ok(new ArrayList<>(invoicesOf(user).values()));
            // utils.HttpJsonObjectHelper (AppHttpConfig) and alitest HttpManager
            case "/user/user/sendPhoneCode.do": return isEmpty(p.get("phone"))
                    ? map("code", "1", "msg", "手机号不能为空") : sendPhoneCode(p.get("phone"));
            case "/user/user/loginByPhoneCode.do": return loginByPhoneCode(p.get("phone"), p.get("code"));
            case "/user/user/getDedcutSetting.do": return map("code", "0", "msg", "",
                    "data", map("redirect", isVip(user) ? "0" : "1"));
            case "/user/user/isGetWithdrawNewUserType.do": return map("code", "0", "msg", "",
                    "data", map("withdrawNewUserType", "0"));
            // no Alipay auth code is ever valid here, so no red packet is paid out
            case "/user/user/newUserRedpackWithdraw.do": return map("code", "1", "msg", "支付宝授权无效，无法提现");
            case "/user/user/getUserEquity.do": return map("code", "0", "msg", "",
                    "data", map("equities", isVip(user) ? equities() : new ArrayList<>()));
            case "/user/user/getEquityList.do": return map("code", "0", "msg", "", "data", map("equities", equities()));
            case "/user/user/getPublicVipList.do": return map("code", "0", "msg", "", "data", vipList());
            case "/user/user/getPackConfig.do": return map("code", "0", "msg", "", "data",
                    map("userAgreement", url + "/agreement/user.html",
                            "deductPageAgreementUrl", url + "/agreement/deduct.html"));
            case "/user/user/deduction.do": return deduction(p.get("amount"), user);
            case "/user/user/getPublicRedpackInfo.do": return map("code", "0", "msg", "", "data", redpackInfo());
            case "/user/user/getCustomerService.do": return map("code", "0", "msg", "", "data", customerService(user));
            default: return null;
        }
    }

    // ---------------------------------------------------------------- users, SMS, login

    private Map<String, Object> sendSms(String tel) {
        if (isEmpty(tel)) {
            return fail("0x0030", "手机号不能为空");
        }
        String code = newSmsCode(tel);
        String key = UUID.randomUUID().toString().replace("-", "");
        smsByKey.put(key, new String[]{tel, code});
        return okCode(key);
    }

    private Map<String, Object> sendPhoneCode(String phone) {
        smsByPhone.put(phone, newSmsCode(phone));
        return map("code", "0", "msg", "发送成功");
    }

    private String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        lastSms.put(phone, code);
        log("SMS to " + phone + ": 验证码 " + code);
        return code;
    }

    private boolean checkSmsKey(String key, String phone, String code) {
        String[] sent = key == null ? null : smsByKey.get(key);
        if (sent != null && sent[0].equals(phone) && sent[1].equals(code)) {
            smsByKey.remove(key);
            return true;
        }
        return false;
    }

    private Map<String, Object> loginByPhoneCode(String phone, String code) {
        if (isEmpty(phone) || isEmpty(code) || !code.equals(smsByPhone.get(phone))) {
            return map("code", "1", "msg", "验证码错误");
        }
        smsByPhone.remove(phone);
        User u = userByPhone(phone);
        if (u == null) {
            u = newUser();
            u.phone = phone;
        }
        String token = newToken(u);
        return map("code", "0", "msg", "登录成功", "data", map("token", token, "user_id", u.id, "phone", phone));
    }

    private Map<String, Object> register(Map<String, String> p, User current) {
        String tel = p.get("tel");
        if (isEmpty(tel) || isEmpty(p.get("pwd"))) {
            return fail("0x0032", "手机号和密码不能为空");
        }
        if (!checkSmsKey(p.get("smskey"), tel, p.get("smscode"))) {
            return fail("0x0031", "验证码错误");
        }
        User other = userByPhone(tel);
        User u = current;
        String token;
        if (u != null) {
            if (other != null && other != u) {
                return fail("0x0033", "该手机号已绑定其他账号");
            }
            token = tokenOf(u);
        } else {
            if (other != null) {
                return fail("0x0034", "该手机号已注册");
            }
            u = newUser();
            token = newToken(u);
        }
        u.phone = tel;
        u.pwd = p.get("pwd");
        return ok(loginInfo(u, token));
    }

    private Map<String, Object> modifyPwd(Map<String, String> p, User u) {
        if (u == null) {
            return notLoggedIn();
        }
        if (u.pwd == null || !u.pwd.equals(p.get("oldpwd"))) {
            return fail("0x0035", "原密码错误");
        }
        if (isEmpty(p.get("newpwd"))) {
            return fail("0x0036", "新密码不能为空");
        }
        u.pwd = p.get("newpwd");
        return okCode("0");
    }

    private Map<String, Object> wechatLogin(Map<String, String> p) {
        String unionid = p.get("unionid");
        if (isEmpty(unionid)) {
            return fail("0x0037", "微信信息为空");
        }
        User u = null;
        for (User x : users.values()) {
            if (unionid.equals(x.unionid)) {
                u = x;
            }
        }
        if (u == null) {
            u = newUser();
            u.unionid = unionid;
            u.nickname = p.get("nickname");
            u.sex = parseInt(p.get("sex"), 0);
            if (avatars.containsKey(p.get("headimg"))) {
                u.headimg = p.get("headimg");
            }
        }
        return ok(loginInfo(u, newToken(u)));
    }

    private Map<String, Object> wechatBind(Map<String, String> p, User u) {
        if (u == null) {
            return notLoggedIn();
        }
        String unionid = p.get("unionid");
        if (isEmpty(unionid)) {
            return fail("0x0037", "微信信息为空");
        }
        for (User x : users.values()) {
            if (x != u && unionid.equals(x.unionid)) {
                return fail("0x0038", "该微信已绑定其他账号");
            }
        }
        u.unionid = unionid;
        u.nickname = p.get("nickname");
        u.sex = parseInt(p.get("sex"), 0);
        return okCode("0");
    }

    private Map<String, Object> setHeadImg(String base64, String fileName, User u) {
        if (u == null) {
            return notLoggedIn();
        }
        if (isEmpty(base64)) {
            return fail("0x0050", "图片为空");
        }
        String name = u.id + "_" + (isEmpty(fileName) ? "head.jpg" : fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        avatars.put(name, base64);
        u.headimg = name;
        return okCode(name);
    }

    private Map<String, Object> getHeadImg(String name) {
        String img = name == null ? null : avatars.get(name);
        return img == null ? fail("0x0051", "头像不存在") : ok(img);
    }

    private Map<String, Object> deleteAccount(Map<String, String> p) {
        String tel = p.get("tel");
        if (!checkSmsKey(p.get("smskey"), tel, p.get("smscode"))) {
            return fail("0x0031", "验证码错误");
        }
        User u = userByPhone(tel);
        if (u == null) {
            return fail("0x0039", "账号不存在");
        }
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        invoices.remove(u.id);
        for (Iterator<Book> it = books.values().iterator(); it.hasNext(); ) {
            Book b = it.next();
            if (b.creator == u.id) {
                bills.values().removeIf(bill -> bill.bookId == b.id);
                it.remove();
            } else {
                b.members.remove(u.id);
            }
        }
        return okCode("0");
    }

    // ---------------------------------------------------------------- update info, VIP, orders

    private Map<String, Object> updateInfo(User u) {
        Map<String, Object> vip = map("isout", !isVip(u), "time", u == null ? "" : u.vipTime,
                "viplevel", u == null ? "0" : u.vipLevel, "count", 0);
        List<Object> swt = new ArrayList<>();
        swt.add(map("code", "ad_swt", "name", "广告", "val1", 0, "val2", ""));
        swt.add(map("code", "share_swt", "name", "分享", "val1", 0, "val2", ""));
        return map("issucc", true, "code", "0", "msg", "", "vip", vip, "gds", goods(), "ads", new ArrayList<>(),
                "swt", swt, "contract", new HashMap<>(), "config", map("wxid", ""),
                "share_url", url + "/share.html", "hpurl", "");
    }

    private List<Object> goods() {
        List<Object> gds = new ArrayList<>();
        gds.add(map("gid", 1, "name", "季度会员", "price", "30", "xwprice", "45", "payway", "2", "value", "93",
                "remark", "3个月会员", "original", "45", "bg1", "", "bg2", "", "select", false));
        gds.add(map("gid", 2, "name", "年度会员", "price", "88", "xwprice", "128", "payway", "2", "value", "365",
                "remark", "12个月会员", "original", "128", "bg1", "", "bg2", "", "select", false));
        return gds;
    }

    private boolean isVip(User u) {
        return u != null && !u.vipOut;
    }

    private Map<String, Object> createOrder(Map<String, String> p, User u) {
        if (u == null) {
            return map("issucc", false, "code", NOT_LOGGED_IN, "msg", "请先登录");
        }
        Map<String, Object> gds = null;
        for (Object o : goods()) {
            @SuppressWarnings("unchecked") Map<String, Object> g = (Map<String, Object>) o;
            if (String.valueOf(g.get("gid")).equals(p.get("gid"))) {
                gds = g;
            }
        }
        if (gds == null) {
            return map("issucc", false, "msg", "商品不存在");
        }
        String orderNo = "OD" + System.currentTimeMillis() + random.nextInt(1000);
        orders.add(map("order_no", orderNo, "user_id", u.id, "gid", gds.get("gid"), "price", gds.get("price"),
                "pway", p.get("pway"), "status", "unpaid"));
        log("order " + orderNo + " for user " + u.id + ": " + gds.get("name") + " (unpaid)");
        if ("1".equals(p.get("pway"))) {
            // The WeChat Pay reply has an empty appid, partnerId and sign, and its prepayid is
            // only "wx" plus the order number. A WeChat Pay app payment needs a signed prepay
            // order from WeChat Pay, so the client is never handed one it can pay.
            return map("issucc", true, "msg", "", "appid", "", "partnerId", "", "prepayid", "wx" + orderNo,
                    "nonce_str", UUID.randomUUID().toString().replace("-", ""),
                    "timestramp", String.valueOf(System.currentTimeMillis() / 1000),
                    "package_str", "Sign=WXPay", "sign", "");
        }
        // This order string has no app_id, biz_content or sign, all of which an Alipay app-payment
        // order string carries. The amount is the plan's price with ".00" appended, for example
        // "88.00" for gid 2.
        return map("issucc", true, "msg", "", "package_str", "method=alipay.trade.app.pay&out_trade_no=" + orderNo
                + "&subject=" + gds.get("name") + "&total_amount=" + gds.get("price") + ".00");
    }

    private List<Object> equities() {
        List<Object> list = new ArrayList<>();
        for (String name : new String[]{"去除广告", "云端同步", "多个账本", "导出Excel"}) {
            list.add(map("name", name, "icon", "", "redirectUrl", ""));
        }
        return list;
    }

    private Map<String, Object> vipList() {
        List<Object> plans = new ArrayList<>();
        plans.add(map("title", "周会员", "price", "6", "remarks", "7天"));
        plans.add(map("title", "季度会员", "price", "30", "remarks", "90天"));
        plans.add(map("title", "年度会员", "price", "88", "remarks", "365天"));
        return map("vipData", map("publicVipTitle", "高级会员", "publicVipMonthPrice", "低至0.24元/天",
                "publicVipContent", "开通即享全部会员特权", "publicVipAmout", "￥6起", "publicVipList", plans),
                "ryInit", "");
    }

    private Map<String, Object> deduction(String amount, User u) {
        if (u == null) {
            return map("code", NOT_LOGGED_IN, "msg", "请先登录");
        }
        String orderNo = "DD" + System.currentTimeMillis() + random.nextInt(1000);
        orders.add(map("order_no", orderNo, "user_id", u.id, "amount", amount, "status", "unsigned"));
        return map("code", "0", "msg", "", "data", map("authUrl", url + "/alipay/agreement.do?external_agreement_no="
                + orderNo + "&amount=" + amount + "&sign_scene=INDUSTRY|APPSTORE"));
    }

    /** alitest's red-packet round: a round opens every hour; the wall's packets and the tries are the settings above. */
    private Map<String, Object> redpackInfo() {
        long left = 3600 - System.currentTimeMillis() / 1000 % 3600;
        return map("djsTime", String.valueOf(left), "count", String.valueOf(REDPACK_TRIES), "publicRedpackTime", "3600",
                "publicRedpackNum", String.valueOf(REDPACK_PACKETS), "publicRedpackType", "0",
                "publicVipRedpacketTitle", "开通会员即可领取红包", "ryInit", "");
    }

    /** alitest's customer service: the online page and phone; the withdraw row shows once the user has a deduction order. */
    private Map<String, Object> customerService(User u) {
        String hasOrder = "0";
        for (Map<String, Object> o : orders) {
            if (u != null && o.get("amount") != null && Long.valueOf(u.id).equals(o.get("user_id"))) {
                hasOrder = "1";
            }
        }
        return map("hasDeductOrder", hasOrder, "color", "#FF333333", "showBtn", hasOrder,
                "onlineStaffNumber", "4008000000", "onlineStaffUrl", url + "/service/online.html", "ryInit", "");
    }

    // ---------------------------------------------------------------- books and members

    private Map<String, Object> listBooks(User u) {
        if (u == null) {
            return notLoggedIn();
        }
        List<Object> list = new ArrayList<>();
        for (Book b : books.values()) {
            if (b.members.containsKey(u.id)) {
                list.add(map("id", b.id, "book_name", b.name, "book_type", b.type, "book_date", b.date,
                        "user_id", b.creator));
            }
        }
        return ok(list);
    }

    private Map<String, Object> createBook(Map<String, String> p, User u) {
        if (u == null) {
            return notLoggedIn();
        }
        if (isEmpty(p.get("book_name"))) {
            return fail("0x0060", "账本名称不能为空");
        }
        Book b = new Book();
        b.id = nextBookId++;
        b.name = p.get("book_name");
        b.type = parseInt(p.get("book_type"), 1);
        b.date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        b.creator = u.id;
        b.members.put(u.id, 1);
        books.put(b.id, b);
        return okCode(String.valueOf(b.id));
    }

    private Book memberBook(Map<String, String> p, User u) {
        Book b = books.get(parseInt(p.get("book_id"), -1));
        return b != null && b.members.containsKey(u.id) ? b : null;
    }

    private Map<String, Object> deleteBook(Map<String, String> p, User u) {
        if (u == null) {
            return notLoggedIn();
        }
        Book b = memberBook(p, u);
        if (b == null) {
            return fail("0x0061", "账本不存在");
        }
        if (b.members.get(u.id) == 1) {
            bills.values().removeIf(bill -> bill.bookId == b.id);
            books.remove(b.id);
        } else {
            b.members.remove(u.id);
        }
        return okCode("0");
    }

    private Map<String, Object> renameBook(Map<String, String> p, User u) {
        if (u == null) {
            return notLoggedIn();
        }
        Book b = memberBook(p, u);
        if (b == null) {
            return fail("0x0061", "账本不存在");
        }
        if (isEmpty(p.get("book_name"))) {
            return fail("0x0060", "账本名称不能为空");
        }
        b.name = p.get("book_name");
        return okCode("0");
    }

    private Map<String, Object> listMembers(Map<String, String> p, User u) {
        if (u == null) {
            return notLoggedIn();
        }
        Book b = memberBook(p, u);
        if (b == null) {
            return fail("0x0061", "账本不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Long, Integer> m : b.members.entrySet()) {
            User x = users.get(m.getKey());
            list.add(map("user_id", m.getKey(), "tel", x == null ? 0L : parseLong(x.phone, 0L),
                    "identity", m.getValue(), "headimg", x == null || x.headimg == null ? "" : x.headimg));
        }
        return ok(list);
    }

    private Map<String, Object> removeMember(Map<String, String> p, User u) {
        if (u == null) {
            return notLoggedIn();
        }
        Book b = memberBook(p, u);
        if (b == null) {
            return fail("0x0061", "账本不存在");
        }
        if (b.members.get(u.id) != 1) {
            return fail("0x0062", "只有管理员可以移除成员");
        }
        long target = parseLong(p.get("user_id"), -1L);
        Integer identity = b.members.get(target);
        if (identity == null) {
            return fail("0x0063", "该用户不是账本成员");
        }
        if (identity == 1) {
            return fail("0x0064", "不能移除管理员");
        }
        b.members.remove(target);
        if ("1".equals(p.get("remove_bills"))) {
            bills.values().removeIf(bill -> bill.bookId == b.id && bill.userId == target);
        }
        return okCode("0");
    }

    private Map<String, Object> joinBook(Map<String, String> p, User u) {
        if (u == null) {
            return notLoggedIn();
        }
        Book b = books.get(parseInt(p.get("book_id"), -1));
        if (b == null) {
            return fail("0x0061", "账本不存在");
        }
        if (!b.members.containsKey(u.id)) {
            b.members.put(u.id, 0);
        }
        return okCode("0");
    }

    // ---------------------------------------------------------------- bills and invoices

    private Map<String, Object> uploadBill(Map<String, String> p, User u) {
        if (u == null) {
            return notLoggedIn();
        }
        Book b = memberBook(p, u);
        if (b == null) {
            return fail("0x0041", "账本不存在或不是成员");
        }
        long ts = parseLong(p.get("wp_timestamp"), -1L);
        if (ts < 0) {
            return fail("0x0040", "账单时间戳错误");
        }
        Bill bill = bills.get(ts);
        if (bill == null) {
            bill = new Bill();
            bill.ts = ts;
            bill.userId = u.id;
            bills.put(ts, bill);
        }
        bill.bookId = b.id;
        Date date = parseDate(p.get("wp_date"));
        bill.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date == null ? new Date() : date);
        bill.amount = parseDouble(p.get("wp_amount_money"));
        bill.type = parseInt(p.get("wp_type"), 0);
        bill.sourceUse = p.get("wp_source_use");
        bill.saccountType = p.get("wp_saccount_type");
        bill.remarks = p.get("wp_remarks");
        return okCode("0");
    }

    private Map<String, Object> deleteBill(Map<String, String> p, User u) {
        if (u == null) {
            return notLoggedIn();
        }
        Bill bill = bills.get(parseLong(p.get("wp_timestamp"), -1L));
        if (bill == null || bill.bookId != parseInt(p.get("book_id"), -1)) {
            return fail("0x0042", "账单不存在");
        }
        Book b = books.get(bill.bookId);
        if (b == null || !b.members.containsKey(u.id)) {
            return fail("0x0041", "账本不存在或不是成员");
        }
        bills.remove(bill.ts);
        return okCode("0");
    }

    private Map<String, Object> listBills(Map<String, String> p, User u) {
        if (u == null) {
            return notLoggedIn();
        }
        Date since = parseDate(p.get("since"));
        List<Bill> found = new ArrayList<>();
        for (Bill bill : bills.values()) {
            Book b = books.get(bill.bookId);
            Date d = parseDate(bill.date);
            if (b != null && b.members.containsKey(u.id) && (since == null || d == null || !d.before(since))) {
                found.add(bill);
            }
        }
        found.sort((a, c) -> a.date.compareTo(c.date));
        List<Object> list = new ArrayList<>();
        for (Bill bill : found) {
            list.add(map("book_id", bill.bookId, "user_id", bill.userId, "wp_amount_money", bill.amount,
                    "wp_date", bill.date, "wp_remarks", bill.remarks, "wp_saccount_type", bill.saccountType,
                    "wp_source_use", bill.sourceUse, "wp_timestamp", bill.ts, "wp_type", bill.type));
        }
        return ok(list);
    }

    private Map<Long, Map<String, Object>> invoicesOf(User u) {
        return invoices.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }

    private Map<String, Object> uploadInvoice(Map<String, String> p, User u) {
        if (u == null) {
            return notLoggedIn();
        }
        long ts = parseLong(p.get("use_invoice_timestamp"), -1L);
        if (ts < 0 || isEmpty(p.get("use_invoice_name"))) {
            return fail("0x0045", "发票信息不完整");
        }
        Date date = parseDate(p.get("use_invoice_starting_time"));
        invoicesOf(u).put(ts, map("use_invoice_timestamp", ts,
                "use_invoice_starting_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date == null ? new Date() : date),
                "use_invoice_name", p.get("use_invoice_name"), "use_invoice_number", p.get("use_invoice_number"),
                "use_invoice_unit_address", p.get("use_invoice_unit_address"),
                "use_invoice_telephone_number", p.get("use_invoice_telephone_number"),
                "use_invoice_bank", p.get("use_invoice_bank"),
                "use_invoice_silver_account", p.get("use_invoice_silver_account")));
        return okCode("0");
    }

    private Map<String, Object> deleteInvoice(Map<String, String> p, User u) {
        if (u == null) {
            return notLoggedIn();
        }
        Object removed = invoicesOf(u).remove(parseLong(p.get("use_invoice_timestamp"), -1L));
        return removed == null ? fail("0x0043", "发票不存在") : okCode("0");
    }

    // ---------------------------------------------------------------- feedback

    private Map<String, Object> addFeedback(Map<String, String> p, User u) {
        if (isEmpty(p.get("describe"))) {
            return fail("0x0070", "反馈内容不能为空");
        }
        Feedback f = new Feedback();
        f.id = nextFeedbackId++;
        f.userId = u == null ? 0 : u.id;
        f.title = p.get("title");
        f.describe = p.get("describe");
        f.type = p.get("type");
        f.imgs = p.get("img_url");
        f.addtime = now();
        feedbacks.put(f.id, f);
        return okCode(String.valueOf(f.id));
    }

    private Map<String, Object> listFeedback(Map<String, String> p, User u) {
        long uid = u == null ? 0 : u.id;
        int page = Math.max(1, parseInt(p.get("page"), 1));
        int limit = Math.max(1, parseInt(p.get("limit"), 20));
        List<Feedback> mine = new ArrayList<>();
        for (Feedback f : feedbacks.values()) {
            if (f.userId == uid) {
                mine.add(0, f);
            }
        }
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) {
            Feedback f = mine.get(i);
            list.add(map("id", f.id, "addtime", f.addtime, "status", f.status, "type", f.type,
                    "title", f.title, "describe", f.describe));
        }
        return ok(list);
    }

    private Feedback feedbackOf(String id, User u) {
        Feedback f = feedbacks.get(parseInt(id, -1));
        return f != null && f.userId == (u == null ? 0 : u.id) ? f : null;
    }

    private Map<String, Object> feedbackDetail(Map<String, String> p, User u) {
        Feedback f = feedbackOf(p.get("id"), u);
        if (f == null) {
            return fail("0x0071", "反馈不存在");
        }
        List<Object> list = new ArrayList<>();
        list.add(reply(1, "", f.describe, f.imgs, f.addtime));
        list.addAll(f.replies);
        return ok(list);
    }

    private Map<String, Object> replyFeedback(Map<String, String> p, User u) {
        Feedback f = feedbackOf(p.get("service_id"), u);
        if (f == null) {
            return fail("0x0071", "反馈不存在");
        }
        if (isEmpty(p.get("desc"))) {
            return fail("0x0070", "反馈内容不能为空");
        }
        f.replies.add(reply(1, "", p.get("desc"), p.get("img_url"), now()));
        f.status = 0;
        return okCode("0");
    }

    private Map<String, Object> reply(int type, String staff, String text, String imgs, String time) {
        List<Object> img = new ArrayList<>();
        if (!isEmpty(imgs)) {
            for (String path : imgs.split(",")) {
                if (!path.trim().isEmpty()) {
                    img.add(map("path", path.trim()));
                }
            }
        }
        return map("type", type, "staff", staff, "describe", text, "img", img, "addtime", time);
    }

    // ---------------------------------------------------------------- exchange-rate page

    /** The page the app scrapes: li "1 名称 (<a>CODE</a>) = rate 人民币" under #inverse, from rates.csv. */
    private String ratesPage() throws IOException {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>人民币汇率</title></head>"
                + "<body><div id=\"inverse\"><ul>\n");
        try (InputStream in = BackendServer.class.getResourceAsStream("rates.csv")) {
            if (in == null) {
                throw new IOException("rates.csv missing");
            }
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = r.readLine()) != null; ) {
                String[] f = line.trim().split(",");
                if (line.startsWith("#") || f.length < 3) {
                    continue;
                }
                html.append("<li>1 ").append(f[1]).append(" (<a href=\"/rate_").append(f[0]).append(".aspx\">")
                        .append(f[0]).append("</a>) = ").append(f[2]).append(" 人民币</li>\n");
            }
        }
        return html.append("</ul></div></body></html>").toString();
    }

    // ---------------------------------------------------------------- helpers

    private User newUser() {
        User u = new User();
        u.id = nextUserId++;
        users.put(u.id, u);
        return u;
    }

    private String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    private String tokenOf(User u) {
        for (Map.Entry<String, Long> e : tokens.entrySet()) {
            if (e.getValue() == u.id) {
                return e.getKey();
            }
        }
        return newToken(u);
    }

    private synchronized User userOf(String token) {
        Long id = isEmpty(token) ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private synchronized User deviceUser(String device) {
        if (isEmpty(device)) {
            return null;
        }
        if (!devices.containsKey(device)) {
            devices.put(device, newUser().id);
        }
        return users.get(devices.get(device));
    }

    private User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    private Map<String, Object> loginInfo(User u, String token) {
        return map("user_id", u.id, "ukey", token, "headimg", u.headimg == null ? "" : u.headimg,
                "nickname", u.nickname == null ? "" : u.nickname, "name", u.phone == null ? "" : u.phone,
                "wechat", u.unionid == null ? 0 : 1);
    }

    private static Map<String, Object> ok(Object data) {
        return map("issucc", true, "code", "0", "msg", "成功", "data", data);
    }

    private static Map<String, Object> okCode(String code) {
        return map("issucc", true, "code", code, "msg", "成功");
    }

    private static Map<String, Object> fail(String code, String msg) {
        return map("issucc", false, "code", code, "msg", msg);
    }

    private static Map<String, Object> notLoggedIn() {
        return fail(NOT_LOGGED_IN, "登录信息失效,请重新登录");
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") || text.trim().startsWith("{")) {
            if (!text.trim().isEmpty()) {
                JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    JsonElement v = e.getValue();
                    p.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else {
            decodeForm(text, p);
        }
        return p;
    }

    private static void decodeForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Date parseDate(String s) {
        if (isEmpty(s)) {
            return null;
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern);
                f.setLenient(false);
                return f.parse(s.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static long parseLong(String s, long def) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static void log(String msg) {
        System.out.println("[backend] " + msg);
    }

    private static class User {
        long id;
        String phone;
        String pwd;
        String nickname;
        String unionid;
        String headimg;
        int sex;
        boolean vipOut = true;
        String vipTime = "";
        String vipLevel = "0";
        // people who took up the user's WeChat share (WechatShareBean); no one can, here
        final List<Object> invites = new ArrayList<>();
    }

    private static class Book {
        int id;
        String name;
        int type;
        String date;
        long creator;
        // user id -> identity (1 管理员, 0 成员)
        final Map<Long, Integer> members = new LinkedHashMap<>();
    }

    private static class Bill {
        long ts;
        int bookId;
        long userId;
        double amount;
        String date;
        int type;
        String sourceUse;
        String saccountType;
        String remarks;
    }

    private static class Feedback {
        int id;
        long userId;
        String title;
        String describe;
        String type;
        String imgs;
        String addtime;
        int status;
        final List<Object> replies = new ArrayList<>();
    }
}

// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: posts form requests to the backend
// (replaced here by stubs/com/fensazo/bookkeeping/server) with OkHttp and hands the parsed reply to a
// BaseCallback on the main thread.
package com.gtdev5.geetolsdk.mylibrary.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private final Gson gson = new Gson();
    private String host = "";

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    public void setHost(String host) {
        this.host = host == null ? "" : host;
    }

    /** 上传头像 (base64); the reply's code is the stored file name. */
    public void setHeadImg(String imgBase64, String fileName, BaseCallback callback) {
        Map<String, String> map = params();
        map.put("img", imgBase64);
        map.put("name", fileName);
        post(host + "/sdk/headimg/set", map, callback);
    }

    /** 获取头像: data is the base64 image stored under that name. */
    public void getHeadImg(String fileName, BaseCallback callback) {
        Map<String, String> map = params();
        map.put("name", fileName);
        post(host + "/sdk/headimg/get", map, callback);
    }

    public void modifyPwd(String oldPwd, String newPwd, BaseCallback callback) {
        Map<String, String> map = params();
        map.put("oldpwd", oldPwd);
        map.put("newpwd", newPwd);
        post(host + "/sdk/user/pwd", map, callback);
    }

    /** 发送短信验证码: the reply's code is the SMS key to send back with the code. */
    public void getVarCode(String tel, String tpl, String smsSign, BaseCallback callback) {
        Map<String, String> map = params();
        map.put("tel", tel);
        map.put("tpl", tpl);
        map.put("sms_sign", smsSign);
        post(host + "/sdk/sms/send", map, callback);
    }

    /** 注册 / 绑定手机号 with the SMS code and key. */
    public void userRegister(String tel, String smsCode, String pwd, String smsKey, BaseCallback callback) {
        Map<String, String> map = params();
        map.put("tel", tel);
        map.put("smscode", smsCode);
        map.put("pwd", pwd);
        map.put("smskey", smsKey);
        post(host + "/sdk/user/register", map, callback);
    }

    /** 检查新版本 */
    public void postNews(BaseCallback callback) {
        post(host + "/sdk/app/news", params(), callback);
    }

    /** 更新信息 (UpdateBean: VIP, goods, switches) */
    public void postUpdate(BaseCallback callback) {
        post(host + "/sdk/app/update", params(), callback);
    }

    /** This installation's id, made on first use: the backend keeps a signed-out device's ledgers under it. */
    private static String deviceId() {
        if (SpUtils.getInstance().getString("device_id").isEmpty()) {
            SpUtils.getInstance().putString("device_id", java.util.UUID.randomUUID().toString());
        }
        return SpUtils.getInstance().getString("device_id");
    }

    /** Posts the form to the url; callbacks come on the main thread, T parsed from the JSON reply. */
    @SuppressWarnings("unchecked")
    public void post(String url, Map<String, String> params, final BaseCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        final Request request = new Request.Builder()
                .url(url)
                .header("Client-Token", SpUtils.getInstance().getString("user_token_by_login"))
                .header("Device-Id", deviceId())
                .post(body.build())
                .build();
        final Handler main = new Handler(Looper.getMainLooper());
        Runnable send = () -> {
            callback.onRequestBefore();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> callback.onFailure(request, e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    String text;
                    try (ResponseBody responseBody = response.body()) {
                        text = responseBody == null ? "" : responseBody.string();
                    } catch (IOException e) {
                        main.post(() -> callback.onFailure(request, e));
                        return;
                    }
                    if (!response.isSuccessful()) {
                        main.post(() -> callback.onError(response, response.code(),
                                new IOException("HTTP " + response.code())));
                        return;
                    }
                    Object result;
                    try {
                        result = gson.fromJson(text, callback.mType);
                    } catch (RuntimeException e) {
                        main.post(() -> callback.onError(response, response.code(), e));
                        return;
                    }
                    main.post(() -> callback.onSuccess(response, result));
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            send.run();
        } else {
            main.post(send);
        }
    }

    private static Map<String, String> params() {
        return new HashMap<>(MapUtils.getCurrencyMap());
    }
}

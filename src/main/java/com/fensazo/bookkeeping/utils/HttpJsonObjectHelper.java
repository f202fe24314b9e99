/*
 * Posts a string map as a JSON body through one shared OkHttp client. The client adds common
 * headers and uses 15-second connect and read timeouts. The response is parsed into a JSONObject
 * on OkHttp's thread. Every outcome (network failure, non-2xx status or parse error) is then
 * handed to the listener through a Handler on the main looper.
 */
package com.fensazo.bookkeeping.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fensazo.bookkeeping.tools.CommonHeaderInterceptor;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 以 JSON 提交参数，返回 JSONObject（回调在主线程）
 */
public class HttpJsonObjectHelper {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static HttpJsonObjectHelper instance;
    private final OkHttpClient client;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private HttpJsonObjectHelper() {
        client = new OkHttpClient.Builder()
                .addInterceptor(new CommonHeaderInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The context argument is not used. All callers share one instance.
     */
    public static synchronized HttpJsonObjectHelper getInstance(Context context) {
        if (instance == null) {
            instance = new HttpJsonObjectHelper();
        }
        return instance;
    }

    public void postJsonObject(String url, Map<String, String> map, final HttpJsonObjectHelperListener listener) {
        // A null map sends {}. A map such as id→3 sends {"id":"3"}, with every value as a string.
        JSONObject params = map == null ? new JSONObject() : new JSONObject(map);
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, params.toString()))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> listener.onErrors(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the thrown status
                // error.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // A missing body is parsed as an empty string, which throws. Any response that
                    // is not a JSON object also throws, and both cases reach onErrors.
                    JSONObject json = new JSONObject(body == null ? "" : body.string());
                    handler.post(() -> listener.onSuccess(json));
                } catch (Exception e) {
                    handler.post(() -> listener.onErrors(call, e));
                }
            }
        });
    }

    public interface HttpJsonObjectHelperListener {
        void onSuccess(JSONObject json);

        void onErrors(Call call, Exception e);
    }
}

/*
 * OkHttp interceptor that rebuilds each request with its method, body and headers, then sets fixed
 * client headers plus a token read from SpUtils on every call before proceeding.
 */
package com.fensazo.bookkeeping.tools;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import java.io.IOException;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.method(request.method(), request.body());

        Headers headers = request.headers();
        if (null != headers) {
            Set<String> names = headers.names();
            // header() replaces existing values and get() returns the last one, so a header that
            // appears several times keeps only its last value.
            for (String name : names) {
                String value = headers.get(name);
                builder.header(name, value);
            }
        }


        // These calls replace any same-named header the caller already set.
        builder.header("Public-App-Key", "YOUR_PUBLIC_APP_KEY");
        builder.header("Client-Channel", "kkjz");
        builder.header("Client-Os", "Android");
        builder.header("Client-Version-Code", ""+1);
        builder.header("Client-Token", ""+ SpUtils.getInstance().getString("user_token_by_login"));




        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}

package com.fensazo.bookkeeping.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.BookHttpBean;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.server.BackendServer;
import com.fensazo.bookkeeping.utils.AppHttpConfig;
import com.fensazo.bookkeeping.utils.HttpJsonObjectHelper;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** The app's network path: LocalHttpUtils → the backend replacement → the parsed reply on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class LocalHttpUtilsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(0); // before the application reads bookkeeping.host
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Test
    public void aCreatedLedgerComesBackInTheListParsedOnTheMainThread() {
        // sign in by SMS code as LogInActivity does, keeping the token where it keeps it
        String phone = "13800000001";
        post(AppHttpConfig.GET_SMS_CODE, "phone", phone);
        JSONObject login = post(AppHttpConfig.USER_LOGIN, "phone", phone, "code", BackendServer.get().lastSmsCode(phone));
        assertEquals("0", login.optString("code"));
        SpUtils.getInstance().putString("user_token_by_login", login.optJSONObject("data").optString("token"));

        Recorder<CommonValueBean> created = new Recorder<CommonValueBean>() {};
        LocalHttpUtils.getInstance().postCreateAccountBook("家庭账本", 2, created);
        assertTrue(created.await().issucc());
        Recorder<CommonValueBean<List<BookHttpBean>>> books = new Recorder<CommonValueBean<List<BookHttpBean>>>() {};
        LocalHttpUtils.getInstance().getAllAccountBook(books);
        List<BookHttpBean> list = books.await().getData();
        assertEquals(1, list.size());
        assertEquals(created.result.getCode(), String.valueOf(list.get(0).getId()));
        assertEquals("家庭账本", list.get(0).getBook_name());
        assertEquals(2, list.get(0).getBook_type());
        assertTrue(created.allOnMainThread && books.allOnMainThread);
    }

    @Test
    public void withTheServerDownTheCallerGetsOnFailure() throws Exception {
        BackendServer.stop();
        try {
            Recorder<CommonValueBean<List<BookHttpBean>>> books = new Recorder<CommonValueBean<List<BookHttpBean>>>() {};
            LocalHttpUtils.getInstance().getAllAccountBook(books);
            books.await();
            assertNotNull(books.failure);
            assertNull(books.result);
            assertTrue(books.allOnMainThread);
        } finally {
            BackendServer.start(0);
        }
    }

    /** Posts JSON through the app's HttpJsonObjectHelper and waits for its reply. */
    private static JSONObject post(String path, String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        JSONObject[] reply = new JSONObject[1];
        HttpJsonObjectHelper.getInstance(RuntimeEnvironment.getApplication()).postJsonObject(MyApplication.HOME_HOST + path, map,
                new HttpJsonObjectHelper.HttpJsonObjectHelperListener() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        reply[0] = json;
                    }

                    @Override
                    public void onErrors(Call call, Exception e) {
                        throw new AssertionError(e);
                    }
                });
        idleUntil(() -> reply[0] != null);
        return reply[0];
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    private static void idleUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no reply in time", done.getAsBoolean());
    }

    private static class Recorder<T> extends BaseCallback<T> {
        T result;
        Exception failure;
        boolean done;
        boolean allOnMainThread = true;

        T await() {
            idleUntil(() -> done);
            return result;
        }

        private void seen() {
            allOnMainThread &= Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onRequestBefore() {
            seen();
        }

        @Override
        public void onFailure(Request request, Exception e) {
            seen();
            failure = e;
            done = true;
        }

        @Override
        public void onSuccess(Response response, T t) {
            seen();
            result = t;
            done = true;
        }

        @Override
        public void onError(Response response, int errorCode, Exception e) {
            seen();
            failure = e;
            done = true;
        }
    }
}

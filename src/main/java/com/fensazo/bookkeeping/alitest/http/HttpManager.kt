/*
 * Sends JSON POST requests to the app's backend over HttpURLConnection and wraps three endpoints
 * (phone-code login, a deduction-setting check and a withdraw-user-type check) in coroutine
 * helpers. Each helper calls post on the IO dispatcher, parses the reply with org.json and passes
 * the result or the exception to caller callbacks on the main thread. Login stores the returned
 * token in the "token_lib" preferences and in an in-memory field. post adds a Client-Token header
 * when SpUtils holds a non-empty value under "user_token_by_login".
 */
package com.fensazo.bookkeeping.alitest.http

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.fensazo.bookkeeping.alitest.utils.AppInstance
import com.fensazo.bookkeeping.app.MyApplication
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object HttpManager {

    /**
     * Opened the first time the object is accessed, so AppInstance must already hold the
     * application at that point; saveToken writes here and getToken reads from here.
     */
    private val sp: SharedPreferences = AppInstance.getApplication()
        .getSharedPreferences("token_lib", Context.MODE_PRIVATE)

    /**
     * Volatile so that a token written by saveToken on an IO thread is seen by other threads;
     * getToken fills it lazily from sp.
     */
    @Volatile
    private var token: String? = null

    /**
     * Blocking call, which is why every helper runs it on Dispatchers.IO. The body comes back with
     * its line breaks removed, because readLine strips them and the lines are appended with no
     * separator. Any status other than 200 throws, as do connection and stream errors. Each
     * exception is printed and then rethrown, and the connection is disconnected in every case.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun post(url: String, params: String): String {

        var urlc: HttpURLConnection? = null
        var reader: BufferedReader? = null
        var writer: OutputStreamWriter? = null
        try {
            urlc = URL(url).openConnection() as HttpURLConnection//创建http连接
            urlc.doInput = true//设为true表示从连接读入数据（即输入流）
            urlc.doOutput = true//设为true表示向连接写数据（即输出流）
            urlc.useCaches = false//设置Post不使用缓存
            urlc.connectTimeout = 15000//连接超时的时间,单位毫秒
            urlc.readTimeout = 15000//读取超时的时间,单位毫秒
            urlc.requestMethod = "POST"//设置请求方式
            urlc.setRequestProperty("Content-Type", "application/json")
            urlc.setRequestProperty("Client-Debug", "1")
            urlc.setRequestProperty("Public-App-Key", "YOUR_PUBLIC_APP_KEY")
            val getToken = SpUtils.getInstance().getString("user_token_by_login")
            // When no token is stored, for example before login, the request is sent without a
            // Client-Token header.
            if (!getToken.isNullOrEmpty()) {
                urlc.setRequestProperty("Client-Token", SpUtils.getInstance().getString("user_token_by_login"))
            }
            Log.d("Http", "Client-Debug: 1 Public-App-Key: YOUR_PUBLIC_APP_KEY")
            // All headers have to be set before connect(); the body is written afterwards through
            // the output stream.
            urlc.connect()

            try {
                writer = OutputStreamWriter(urlc.outputStream, "utf-8")//写入参数
                writer.write(params)
                writer.flush()//清空并输出writer缓冲区，使缓冲区数据写到流
            } catch (e: Exception) {
                throw e
            } finally {
                // A failure while closing is ignored, so it cannot replace a write error or stop
                // the response from being read.
                try {
                    writer?.close()
                } catch (e: Exception) {
                    //ignore
                }
            }

            // Reading responseCode waits for the server's reply. A 401 or 500, for example, ends
            // here with a generic exception, and the response body is never read.
            if (urlc.responseCode != 200) {
                throw Exception("http request error")
            }

            try {
                // No charset is given, so the platform default is used, which is UTF-8 on Android.
                reader = BufferedReader(InputStreamReader(urlc.inputStream))
                val sb = StringBuilder()
                var line: String? = reader.readLine()
                while (line != null) {
                    sb.append(line)
                    line = reader.readLine()
                }
                Log.d("Http：", sb.toString())
                return sb.toString()
            } catch (e: Exception) {
                throw e
            } finally {
                try {
                    reader?.close()
                } catch (e: Exception) {
                    //ignore
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            try {
                urlc?.disconnect()
            } catch (e: Exception) {
                //ignore
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    @JvmStatic
    private fun getPublicAppKey(): String? {
        val application = AppInstance.getApplication()
        return application.packageManager.getApplicationInfo(
                application.packageName,
                PackageManager.GET_META_DATA).metaData.getString("PUBLIC-APP-KEY")
    }

    /**
     * success receives the raw response string. A reply whose "code" is not "0" is turned into an
     * exception that carries the whole body and is passed to error. A missing code counts too,
     * since optString returns "".
     */
    @JvmStatic
    fun login(phone: String, code: String, success: (String) -> Unit, error: (Exception) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val res = HttpManager.post(
                        "${MyApplication.HOME_HOST}/user/user/loginByPhoneCode.do",
                        JSONObject().put("phone", phone).put("code", code).toString())
                val json = JSONObject(res)
                if (json.optString("code") != "0") {
                    throw Exception(res)
                }
                // The token is stored before success runs. A missing data object or token throws a
                // JSONException, which goes to error instead.
                saveToken(json.getJSONObject("data").getString("token"))
                withContext(Dispatchers.Main) {
                    success.invoke(res)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    error.invoke(e)
                }
            }
        }
    }

    /**
     * Shares a lock with saveToken, so the lazy load cannot interleave with a write. An empty
     * stored value comes back as "" and is read again on the next call.
     */
    @Synchronized
    private fun getToken(): String? {
        if (token.isNullOrEmpty()) {
            token = sp.getString("user_token_by_login", "")
        }
        return token
    }

    @Synchronized
    private fun saveToken(token: String) {
        sp.edit().putString("user_token_by_login", token).apply()
        HttpManager.token = token
    }

    @JvmStatic
    fun isVipEquities(success: (Boolean) -> Unit, error: (Exception) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = HttpManager.post(
                        "${MyApplication.HOME_HOST}/user/user/getDedcutSetting.do",
                        "{}")
                val json = JSONObject(response).getJSONObject("data")
                // getString turns a numeric value into its text, so redirect 0 sent as a number
                // also gives true, while "1" gives false.
                val isTrue = json.getString("redirect") == "0"
                withContext(Dispatchers.Main) {
                    success.invoke(isTrue)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    error.invoke(e)
                }
            }
        }
    }

    @JvmStatic
    fun isAuthAliPay(success: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val result = HttpManager.post(
                        "${MyApplication.HOME_HOST}/user/user/isGetWithdrawNewUserType.do",
                        "{}")
                // A numeric -1 also matches, because getString converts numbers to strings; any
                // other value gives false.
                val json = JSONObject(result).getJSONObject("data").getString("withdrawNewUserType")
                val isTrue = json == "-1"
                withContext(Dispatchers.Main) {
                    success.invoke(isTrue)
                }
            } catch (e: Exception) {
                // failures are not reported to the caller
            }
        }
    }
}

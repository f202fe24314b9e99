/*
 * Fetches the customer-service settings from the server and shows them in a dialog on the given
 * activity. The request and Gson parsing run on the IO dispatcher inside a coroutine started on
 * the main thread. The dialog, or a failure toast, is then shown back on the main thread.
 */
package com.fensazo.bookkeeping.alitest.ui.service

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.fensazo.bookkeeping.alitest.bean.CustomerService
import com.fensazo.bookkeeping.alitest.http.HttpManager
import com.fensazo.bookkeeping.app.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object CustomerServiceUtils {
    /**
     * 取客服配置（在线客服地址、电话）后弹出客服弹窗
     */
    @JvmStatic
    fun showCustomerService(activity: FragmentActivity) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val content = withContext(Dispatchers.IO) {
                    val json = HttpManager.post(MyApplication.HOME_HOST + "/user/user/getCustomerService.do", "{}")
                    val jsonObject = JSONObject(json)
                    // Only code "0" counts as success; any other code, a network error or a parse
                    // error lands in the catch branch.
                    if (jsonObject.optString("code") == "0") {
                        Gson().fromJson(jsonObject.getJSONObject("data").toString(), CustomerService::class.java)
                    } else throw Exception("http error")
                }
                // Skips the dialog and the toast when the activity was destroyed while the request
                // was waiting.
                if (!activity.isDestroyed) {
                    CustomerServiceDialog.showDialog(activity.supportFragmentManager, content)
                }
            } catch (e: Exception) {
                if (!activity.isDestroyed) {
                    Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

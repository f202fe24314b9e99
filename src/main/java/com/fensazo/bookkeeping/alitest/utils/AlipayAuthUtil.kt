/*
 * Runs Alipay's account-auth flow for an activity and passes the outcome to the callback set
 * beforehand with setAuthCallback. If no callback has been set, the result is dropped.
 */
package com.fensazo.bookkeeping.alitest.utils

import android.app.Activity
import com.alipay.sdk.app.OpenAuthTask

/**
 * 支付宝授权登录（取 auth_code）
 */
class AlipayAuthUtil(private val activity: Activity) {

    private val aliAppId = ""

    private var authCallback: ((code: Int, msg: String, aliData: String) -> Unit)? = null

    fun setAuthCallback(callback: (code: Int, msg: String, aliData: String) -> Unit) {
        authCallback = callback
    }

    /**
     * 极简版授权：结果码、结果信息与结果数据（每行 "键=>值"，第5行为 auth_code）回调给调用方
     */
    fun openAliLoginEasy() {
        val params = HashMap<String, String>()
        params["url"] = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=$aliAppId&scope=auth_user&state=init"
        // The SDK calls back with a code, a memo and a bundle. They are flattened into five
        // "key=>value" lines, the last one holding auth_code, and a null memo or missing auth_code
        // is written as empty.
        OpenAuthTask(activity).execute(aliAppId, OpenAuthTask.BizType.AccountAuth, params, { code, memo, bundle ->
            val aliData = StringBuilder()
                .append("result_code=>").append(code).append("\n")
                .append("memo=>").append(memo ?: "").append("\n")
                .append("app_id=>").append(aliAppId).append("\n")
                .append("scope=>auth_user").append("\n")
                .append("auth_code=>").append(bundle?.getString("auth_code") ?: "")
                .toString()
            authCallback?.invoke(code, memo ?: "", aliData)
        }, true)
    }
}

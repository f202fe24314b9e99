/*
 * Shows a centred new-user red packet dialog that can be shown only once per process. Closing it
 * or tapping get stores "FIRST_INTO_HOME" as "1" in CacheUtils. Tapping get opens an
 * AlipayAuthDialog. Only callback code 9000 leads to withDrawAuth, which posts the auth data on an
 * IO coroutine and returns the outcome on the main thread. On success the dialog shows
 * RuleHintDialog, posts "refresh" on EventBus and dismisses itself.
 */
package com.fensazo.bookkeeping.alitest.ui.red

import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.fensazo.bookkeeping.R
import com.fensazo.bookkeeping.alitest.base.BaseDialogFragment
import com.fensazo.bookkeeping.alitest.http.HttpManager
import com.fensazo.bookkeeping.alitest.utils.CacheUtils
import com.fensazo.bookkeeping.app.MyApplication
import com.fensazo.bookkeeping.databinding.DialogNewUserRedBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class NewUserRedDialog : BaseDialogFragment() {
    companion object {

        /**
         * Only the first call sets this, so every later call returns at once.
         */
        @Volatile
        private var isShow = false

        fun showDialog(fragmentManager: FragmentManager) {
            // 防止多个弹窗弹出
            if (isShow)
                return
            isShow = true
            val activityTag = NewUserRedDialog::class.java.name
            val fragment = fragmentManager.findFragmentByTag(activityTag)
            // If a DialogFragment already holds this tag, nothing new is shown.
            if (fragment != null && fragment is DialogFragment) {
            } else {
                NewUserRedDialog().show(fragmentManager, activityTag)
            }
        }
    }

    private lateinit var binding: DialogNewUserRedBinding
    private val mAuthAliDialog by lazy { AlipayAuthDialog() }

    override fun getLayoutId() = R.layout.dialog_new_user_red
    override fun gravity() = Gravity.CENTER

    override fun initView(v: View) {
        binding = DialogNewUserRedBinding.bind(view!!)
        binding.btnClose.setOnClickListener {
            //已经弹过不需要再弹
            CacheUtils.save("FIRST_INTO_HOME", "1")
            dismiss()
        }
        binding.btnGet.setOnClickListener {
            showDialog()
        }
        // The authorization callback is wired here, so it is set before the get button can open
        // the auth dialog.
        mAuthAliDialog.setAuthCallback { code, msg, aliData ->
            if (code == 9000) {
                withDrawAuth(aliData) {
                    if (it) {
                        val hintDialog = RuleHintDialog()
                        hintDialog.show(fragmentManager!!, null)
                        EventBus.getDefault().post("refresh")
                        dismiss()
                    } else {
                        Toast.makeText(requireContext(), "获取授权失败", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                Toast.makeText(requireContext(), "授权失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 用授权码提现新用户红包，结果在主线程回调
     */
    private fun withDrawAuth(code: String, success: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // Any exception yields false, including a body that is not JSON. For example,
            // {"code":"0"} or {"code":0} gives true, while a missing code gives "" and false.
            val ok = try {
                val res = HttpManager.post(
                    MyApplication.HOME_HOST + "/user/user/newUserRedpackWithdraw.do",
                    JSONObject().put("auth_code", code).toString()
                )
                val json = JSONObject(res)
                json.optString("code") == "0"
            } catch (e: Exception) {
                false
            }
            // The callback shows dialogs and toasts, so it is switched to Main.
            if (ok) {
                withContext(Dispatchers.Main) {
                    success(true)
                }
            } else {
                withContext(Dispatchers.Main) {
                    success(false)
                }
            }
        }
    }

    /**
     * 弹出授权获取
     */
    private fun showDialog() {
        // The flag is saved before authorization, so it stays set even if authorization fails.
        CacheUtils.save("FIRST_INTO_HOME", "1")
        mAuthAliDialog.show(fragmentManager!!, null)
    }
}

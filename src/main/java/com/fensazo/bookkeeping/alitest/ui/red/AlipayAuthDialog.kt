/*
 * Shows a centered dialog that starts an Alipay login through AlipayAuthUtil when the enter button
 * is pressed. It passes the trimmed result to the callback set with setAuthCallback, then
 * dismisses itself. setAuthCallback must be called before a result arrives, or reading the
 * lateinit callback throws.
 */
package com.fensazo.bookkeeping.alitest.ui.red

import android.view.Gravity
import android.view.View
import com.fensazo.bookkeeping.R
import com.fensazo.bookkeeping.alitest.base.BaseDialogFragment
import com.fensazo.bookkeeping.alitest.utils.AlipayAuthUtil
import com.fensazo.bookkeeping.databinding.DialogAlipayAuthBinding

class AlipayAuthDialog : BaseDialogFragment() {
    private lateinit var binding: DialogAlipayAuthBinding
    /**
     * Lazy, so requireActivity is only called on first use, after the fragment is attached.
     */
    private val alipayAuthUtil by lazy { AlipayAuthUtil(requireActivity()) }
    private lateinit var onAuthCallback: (code: Int, msg: String, aliData: String) -> Unit

    override fun getLayoutId() = R.layout.dialog_alipay_auth
    override fun gravity() = Gravity.CENTER

    fun setAuthCallback(act: (code: Int, msg: String, aliData: String) -> Unit) {
        onAuthCallback = act
    }

    override fun initView(v: View) {
        binding = DialogAlipayAuthBinding.bind(view!!)
        // Back presses and outside touches are ignored, so only the buttons or an auth result
        // close the dialog.
        isCancelable = false
        binding.btnEnter.setOnClickListener {
            alipayAuthUtil.openAliLoginEasy()
        }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnCancel.setOnClickListener { dismiss() }
        alipayAuthUtil.setAuthCallback { code, msg, aliData ->
            // 取第5行 "=>" 之后的部分作为授权数据
            val str = aliData.split("\n")[4].split("=>")[1]
            onAuthCallback(code, msg, str)
            dismiss()
        }
    }
}

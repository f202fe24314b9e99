/*
 * Shows a centred, non-cancelable dialog, 300dp wide, that asks the user to accept the user
 * agreement and the auto-renewal agreement before buying a plan. showDialog stores the VipDataList
 * under "data" in the arguments. initView reads it back to build a sentence with the plan's title
 * and price and two tappable links that open BrowserUsActivity. Link addresses come from the
 * hosting VipPreviewEquitiesActivity's mListProtocol when it has them, otherwise from AppConfig.
 * Tapping agree hands the same plan to VipProtocolFlowDialog, and either button closes this
 * dialog.
 */
package com.fensazo.bookkeeping.alitest.ui.equities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.fensazo.bookkeeping.R
import com.fensazo.bookkeeping.activity.BrowserUsActivity
import com.fensazo.bookkeeping.alitest.base.BaseDialogFragment
import com.fensazo.bookkeeping.alitest.bean.VipDataList
import com.fensazo.bookkeeping.alitest.ui.activity.VipPreviewEquitiesActivity
import com.fensazo.bookkeeping.alitest.utils.PlayerUtils
import com.fensazo.bookkeeping.databinding.DialogVipProtocolBinding
import com.fensazo.bookkeeping.utils.AppConfig

/**
 * 开通会员前确认协议：同意后进入扣款流程 VipProtocolFlowDialog
 */
class VipProtocolDialog : BaseDialogFragment(), View.OnClickListener {
    private lateinit var binding: DialogVipProtocolBinding

    override fun getLayoutId() = R.layout.dialog_vip_protocol

    override fun gravity() = Gravity.CENTER

    override fun getWidth() = PlayerUtils.dp2px(requireContext(), 300F)

    override fun initView(v: View) {
        binding = DialogVipProtocolBinding.bind(view!!)
        // With cancel disabled, back presses and outside touches do nothing, so only the two
        // buttons close the dialog.
        isCancelable = false
        // The arguments exist only when the dialog was made through showDialog; any other
        // construction fails at these !! checks.
        val bean = arguments!!.getParcelable<VipDataList>("data")!!
        // 协议地址：页面从 getPackConfig.do 取到的优先
        val protocol = (activity as? VipPreviewEquitiesActivity)?.mListProtocol
        val builderSpan = SpannableStringBuilder("开通${bean.title}前请阅读并同意")
        appendLink(builderSpan, "《用户协议》", protocol?.getOrNull(0), AppConfig.USER_AGREEMENT, "用户协议")
        builderSpan.append("及")
        appendLink(builderSpan, "《自动续费服务协议》", protocol?.getOrNull(1), AppConfig.USER_SIGN_AGREEMENT, "自动续费服务协议")
        // Example: title 季度会员 and price 30 give
        // 开通季度会员前请阅读并同意《用户协议》及《自动续费服务协议》，会员到期前将自动续费30元，可随时取消。
        builderSpan.append("，会员到期前将自动续费${bean.price}元，可随时取消。")
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpans.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.text = builderSpan

        binding.btnCancel.setOnClickListener(this)
        binding.btnAgree.setOnClickListener(this)
    }

    private fun appendLink(builder: SpannableStringBuilder, text: String, url: String?, defUrl: String?, name: String) {
        // The length is taken before appending, so the span covers exactly the appended link text.
        val start = builder.length
        builder.append(text)
        builder.setSpan(object : ClickableSpan() {
            // super is not called, so the default link colour and underline are not applied; the
            // link is drawn in the fixed dark grey.
            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(Color.parseColor("#FF333333"))
            }

            override fun onClick(widget: View) {
                val intent = Intent(requireActivity(), BrowserUsActivity::class.java)
                // A null or empty url falls back to defUrl; adding "" always gives a String, and a
                // null defUrl becomes the text "null".
                intent.putExtra("URL", if (url.isNullOrEmpty()) defUrl + "" else url)
                intent.putExtra("name", name)
                startActivity(intent)
            }
        }, start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The flow dialog is shown on the parent manager before this dialog dismisses, so it
            // stays up after this one is gone.
            R.id.btn_agree -> VipProtocolFlowDialog.showDialog(parentFragmentManager, arguments!!.getParcelable("data")!!)
        }
        // Runs for both buttons, so cancel just closes the dialog.
        dismiss()
    }

    companion object {
        @JvmStatic
        fun showDialog(manager: FragmentManager, data: VipDataList) {
            val dialog = VipProtocolDialog()
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            dialog.arguments = bundle
            dialog.show(manager, null)
        }
    }
}

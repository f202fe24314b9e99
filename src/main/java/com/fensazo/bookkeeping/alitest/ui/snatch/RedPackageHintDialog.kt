/*
 * Shows a centered, non-cancelable hint dialog. The dialog is built from bundle arguments that
 * showDialog fills before it calls show, and showDialog also stores the click callback in a field.
 * initView reads the title argument to pick the header. A null or empty title shows the icon image
 * and a close button; any other title shows the text and hides the close button, so the action
 * button is then the only way out. Clicking either button dismisses the dialog, and only the
 * action button runs the callback first.
 */
package com.fensazo.bookkeeping.alitest.ui.snatch

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.fensazo.bookkeeping.R
import com.fensazo.bookkeeping.alitest.base.BaseDialogFragment
import com.fensazo.bookkeeping.alitest.utils.AppUtils.getIcon
import com.fensazo.bookkeeping.alitest.utils.PlayerUtils
import com.fensazo.bookkeeping.databinding.DialogRedPackageHintBinding

class RedPackageHintDialog : BaseDialogFragment(), View.OnClickListener {
    private lateinit var binding: DialogRedPackageHintBinding

    override fun getLayoutId() = R.layout.dialog_red_package_hint

    override fun gravity() = Gravity.CENTER

    override fun getWidth() = PlayerUtils.dp2px(requireContext(), 325F)

    private var mCallback: (() -> Unit)? = null

    fun setCallback(callback: (() -> Unit)?) {
        mCallback = callback
    }

    override fun initView(v: View) {
        binding = DialogRedPackageHintBinding.bind(view!!)
        binding.run {
            // With cancel turned off, back presses and outside touches do nothing, so the dialog
            // closes only through the click handler below.
            isCancelable = false
            arguments!!.getString("title").apply {
                if (isNullOrEmpty()) {
                    sivImage.visibility = View.VISIBLE
                    sivImage.setImageDrawable(requireContext().getIcon())
                    ivClose.visibility = View.VISIBLE
                } else {
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.text = this
                    // Hiding the close icon here leaves the action button as the only way to
                    // dismiss a titled dialog.
                    ivClose.visibility = View.GONE
                }
            }
            // This lets long content scroll inside its text view instead of overflowing the
            // fixed-width dialog.
            tvContent.movementMethod = ScrollingMovementMethod.getInstance()
            tvContent.text = arguments!!.getCharSequence("content")
            tvGet.text = arguments!!.getString("btnText")
            tvGet.setOnClickListener(this@RedPackageHintDialog)
            ivClose.setOnClickListener(this@RedPackageHintDialog)
        }

    }

    companion object {
        /**
         * This generates overloads so Java callers can leave out the trailing title and callback.
         */
        @JvmOverloads
        @JvmStatic
        fun showDialog(
            manager: FragmentManager,
            content: CharSequence,
            btnText: String,
            title: String? = null,
            callback: (() -> Unit)? = null,

            ) {
            val fragment = RedPackageHintDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putCharSequence("content", content)
            bundle.putString("btnText", btnText)
            fragment.arguments = bundle
            fragment.setCallback(callback)
            fragment.show(manager, null)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // A close-icon click matches no branch and only falls through to dismiss.
            R.id.tv_get -> mCallback?.invoke()
        }
        dismiss()
    }
}

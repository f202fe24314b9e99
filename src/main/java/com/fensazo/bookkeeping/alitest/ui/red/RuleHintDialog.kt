/*
 * Centered dialog that shows the rule hint layout. Both of its buttons only dismiss it.
 */
package com.fensazo.bookkeeping.alitest.ui.red

import android.view.Gravity
import android.view.View
import com.fensazo.bookkeeping.R
import com.fensazo.bookkeeping.alitest.base.BaseDialogFragment
import com.fensazo.bookkeeping.databinding.DialogRuleHintBinding

class RuleHintDialog : BaseDialogFragment() {
    private lateinit var binding: DialogRuleHintBinding
    override fun getLayoutId()= R.layout.dialog_rule_hint

    override fun gravity() = Gravity.CENTER

    override fun initView(v: View) {
        // Binds the fragment's root view, which must already exist when initView runs.
        binding = DialogRuleHintBinding.bind(view!!)
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnEnter.setOnClickListener { dismiss() }
    }
}

/*
 * Shows a centered, non-cancelable customer-service dialog built from a CustomerService passed in
 * as the parcelable "data" argument. showDialog attaches that argument and shows the fragment
 * under its class-name tag. initView then reads it into mContent and routes the four click targets
 * to onClick. On API 23+ the phone path asks for CALL_PHONE and places the call in
 * onRequestPermissionsResult, which also dismisses; the online-service path opens WebViewActivity
 * with the staff URL.
 */
package com.fensazo.bookkeeping.alitest.ui.service

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.fensazo.bookkeeping.R
import com.fensazo.bookkeeping.alitest.base.BaseDialogFragment
import com.fensazo.bookkeeping.alitest.bean.CustomerService
import com.fensazo.bookkeeping.alitest.ui.web.WebViewActivity
import com.fensazo.bookkeeping.alitest.utils.PlayerUtils
import com.fensazo.bookkeeping.databinding.DialogCustomerServiceBinding

class CustomerServiceDialog : BaseDialogFragment(), View.OnClickListener {


    private lateinit var binding: DialogCustomerServiceBinding

    /**
     * Filled in initView from the "data" argument; the dial and web paths read onlineStaffNumber
     * and onlineStaffUrl from it, so clicks must not arrive before initView.
     */
    private lateinit var mContent: CustomerService
    override fun getLayoutId() = R.layout.dialog_customer_service

    override fun gravity() = Gravity.CENTER

    override fun getWidth() = PlayerUtils.dp2px(requireContext(), 300F)

    override fun initView(v: View) {
        // Binds to the already inflated layout rather than inflating a new one.
        binding = DialogCustomerServiceBinding.bind(view!!)
        binding.run {
            isCancelable = false
            // Throws if the fragment was shown without showDialog's bundle or without a "data"
            // entry.
            mContent = arguments!!.getParcelable("data")!!
            // Only the exact string "1" shows the withdraw row; null or any other value hides it.
            if (mContent.showBtn == "1")
                llWithdrawDeposit.visibility = View.VISIBLE
            else
                llWithdrawDeposit.visibility = View.GONE
            tvPhone.text = "拨打${mContent.onlineStaffNumber}"

            //下划线
            tvOnlineService.paint.flags = (Paint.UNDERLINE_TEXT_FLAG)

            llWithdrawDeposit.setOnClickListener(this@CustomerServiceDialog)
            llOnlineService.setOnClickListener(this@CustomerServiceDialog)
            llPhone.setOnClickListener(this@CustomerServiceDialog)
            ibClose.setOnClickListener(this@CustomerServiceDialog)
        }

    }

    companion object {
        @JvmStatic
        fun showDialog(manager: FragmentManager, content: CustomerService) {
            val tag = CustomerServiceDialog::class.java.name
            // An instance that is already added means the dialog is on screen, so the call returns
            // without showing a duplicate; a found but detached instance is reused with fresh
            // arguments.
            var fragment = manager.findFragmentByTag(tag) as? CustomerServiceDialog
            if (fragment == null) {
                fragment = CustomerServiceDialog()
            } else if (fragment.isAdded) {
                return
            }
            val bundle = Bundle()
            bundle.putParcelable("data", content)
            fragment.arguments = bundle
            fragment.show(manager, tag)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_online_service->customerService()//在线客服
            // On API 23+ the dialog stays open so it is still attached when the permission result
            // arrives; below that, control falls through to the shared dismiss.
            R.id.ll_phone->{
                callPhone()
                //6.0以上等权限结果后再关闭
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
            }
            // withdrawDeposit dismisses on its own, so returning skips the shared dismiss.
            R.id.ll_withdraw_deposit->return withdrawDeposit()//提现充值失败
        }
        dismiss()
    }

    /**
     * 调用该方法，需要有CALL_PHONE的权限
     */
    private fun callPhone() {
        if (mContent.onlineStaffNumber.isNullOrEmpty()) {
            Toast.makeText(requireContext(), "没有设置电话号码", Toast.LENGTH_SHORT).show()
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 100 is not checked in onRequestPermissionsResult, which acts on any
            // result it receives.
            requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 100)
        } else {
            //6.0以下不需要权限
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:" + mContent.onlineStaffNumber)
            startActivity(intent)
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // An empty grantResults counts as refused, and the dialog is dismissed whether or not the
        // call starts.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //允许了6.0权限
        if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_DENIED) {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:" + mContent.onlineStaffNumber)
            startActivity(intent)
        } else {
            Toast.makeText(requireContext(), "拨打电话权限被拒绝", Toast.LENGTH_SHORT).show()
        }
        dismiss()
    }

    private fun withdrawDeposit() {
        dismiss()
    }
    /**
     *在线客服
     **/
    private fun customerService() {
        // isNullOrEmpty also rejects a null URL, so WebViewActivity.start only receives a
        // non-empty value.
        if (mContent.onlineStaffUrl.isNullOrEmpty()) {
            Toast.makeText(requireContext(), "没有设置在线客服地址", Toast.LENGTH_SHORT).show()
            return
        }
        WebViewActivity.start(requireActivity(), "客服", mContent.onlineStaffUrl)
    }

}

/*
 * Shows a bottom-anchored dialog that describes a membership plan's start and renewal terms and,
 * on confirmation, requests a payment authorization link and opens it in Alipay. The caller passes
 * the plan through showDialog, which stores it under the "data" key that initView and onClick both
 * read back. Confirming posts the amount to the server on an IO coroutine, then moves to the main
 * thread to launch the link or show an error toast. The hosting activity is finished only when
 * Alipay could be launched.
 */
package com.fensazo.bookkeeping.alitest.ui.equities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.fensazo.bookkeeping.R
import com.fensazo.bookkeeping.alitest.base.BaseDialogFragment
import com.fensazo.bookkeeping.alitest.bean.VipDataList
import com.fensazo.bookkeeping.alitest.http.HttpManager
import com.fensazo.bookkeeping.alitest.utils.AppInstance
import com.fensazo.bookkeeping.app.MyApplication
import com.fensazo.bookkeeping.databinding.DialogVipProtocolFlowBinding
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class VipProtocolFlowDialog : BaseDialogFragment(), View.OnClickListener {
    private lateinit var binding: DialogVipProtocolFlowBinding

    override fun getLayoutId(): Int {
        return R.layout.dialog_vip_protocol_flow
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView(v: View) {
        // The layout is inflated by the base class, so `view` must already exist here. The `!!`
        // throws if it does not.
        binding = DialogVipProtocolFlowBinding.bind(view!!)
        // The plan is required. A dialog created without showDialog has no arguments and throws
        // here.
        val bean = arguments!!.getParcelable<VipDataList>("data")!!

        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
        val startTime = simpleDateFormat.format(calendar.time)
        // The end date is today plus 7, 90 or 365 days, and DAY_OF_MONTH addition rolls over
        // months and years as needed. A title matching no branch leaves both text views at their
        // layout defaults.
        when(bean.title){
            "周会员" -> {
                calendar.add(Calendar.DAY_OF_MONTH,7)
                updateTime(startTime, "${bean.price}元开启7天试用体验",simpleDateFormat.format(calendar.time),"每周${bean.price}元畅享高级会员特权")
            }
            "季度会员" -> {
                calendar.add(Calendar.DAY_OF_MONTH,90)
                updateTime(startTime, "${bean.price}元开启一季试用体验",simpleDateFormat.format(calendar.time),"每季${bean.price}元畅享高级会员特权")
            }
            "年度会员" -> {
                "${bean.price}元开启一年使用验"
                calendar.add(Calendar.DAY_OF_MONTH,365)
                bean.price
                updateTime(startTime, "${bean.price}元开启一年试用体验",simpleDateFormat.format(calendar.time),"每年${bean.price}元畅享高级会员特权")
            }
        }

        binding.ivClose.setOnClickListener(this)
        binding.sbOk.setOnClickListener(this)
    }

    /**
     * Both lines use the "date: text" form, with the start line built as a spannable and the end
     * line as a plain string.
     */
    private fun updateTime(startTime: String,startContent:String,endTime: String, endContent: String) {
        binding.stvStart.text =  SpannableStringBuilder(startTime).append(": ").append(SpannableStringBuilder(startContent))
        binding.stvEnd.text =  "$endTime: $endContent"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismiss()
            }
            else -> {
                // The network call runs on IO, and every UI touch switches back to Main through
                // withContext.
                GlobalScope.launch(Dispatchers.IO){
                    val vipDataList = arguments!!.getParcelable<VipDataList>("data")!!
                    try {
                        // amount is sent in cents
                        val v = vipDataList.price.toInt()*100
                        // The amount is embedded as a JSON string, not a number.
                        val json = "{\"amount\":\"$v\"}"

                        val postRes = HttpManager.post("${MyApplication.HOME_HOST}/user/user/deduction.do", json)
                        val JSONObject = JSONObject(postRes)
                       // Only a "code" of "0" counts as success. A missing "data" object then
                       // throws at the `!!` and lands in the catch below.
                       if(JSONObject.optString("code")=="0"){
                           val authUrl = JSONObject.optJSONObject("data")!!.optString("authUrl")
                           withContext(Dispatchers.Main){
                               if(authAliPay(authUrl, AppInstance.application)){
                                   dismiss()
                                   this@VipProtocolFlowDialog.requireActivity().finish()
                               }
                           }
                       }else{
                           withContext(Dispatchers.Main){
                            Toast.makeText(requireContext(),"请求失败",Toast.LENGTH_SHORT).show()
                           }
                       }
                    }catch (e:Exception){
                        withContext(Dispatchers.Main){
                          Toast.makeText(requireContext(),"请求失败",Toast.LENGTH_SHORT).show()
                        }
                    }
                }


            }
        }
    }

    fun authAliPay(authUrl: String, context: Context): Boolean {
        val split = authUrl.split(".do?")
        val aliPayUrl =
            "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + URLEncoder.encode(
                split[1], "utf-8"
            )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(aliPayUrl))
        // The start uses the application context passed in, which requires NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The method returns false, and the dialog stays open, when no installed app handles the
        // alipays: scheme.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            context.startActivity(intent)
        } else {
            Toast.makeText(requireContext(), "请安装支付宝", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    companion object {

        /**
         * Static for Java callers. The dialog is shown without a tag.
         */
        @JvmStatic
        fun showDialog(manager: FragmentManager, data: VipDataList) {
            val vipProtocolFlowDialog = VipProtocolFlowDialog()
            val bundle = Bundle()
            bundle.putParcelable("data",data)
            vipProtocolFlowDialog.arguments  = bundle
            vipProtocolFlowDialog.show(manager, null)
        }

    }
}

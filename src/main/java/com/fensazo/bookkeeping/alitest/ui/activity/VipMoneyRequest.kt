package com.fensazo.bookkeeping.alitest.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import com.google.gson.Gson
import com.fensazo.bookkeeping.alitest.bean.VipData
import com.fensazo.bookkeeping.alitest.bean.VipExport
import com.fensazo.bookkeeping.alitest.http.HttpManager
import com.fensazo.bookkeeping.alitest.ui.equities.span.TextSizeColorSpan
import com.fensazo.bookkeeping.app.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class VipMoneyRequest : suspend (FlowCollector<VipData>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<VipData>) {
        val vipData = withContext(Dispatchers.IO) {
            val url = MyApplication.HOME_HOST + "/user/user/getPublicVipList.do"
            val param = "{}"
            val json = HttpManager.post(url, param)
            val jsonObject = JSONObject(json)//将json字符串转换为json对象
            if (jsonObject.getString("code") == "0") {
                // The payload is wrapped in a VipExport, and only its vipData is kept and styled.
                val vipData = Gson().fromJson(jsonObject.getJSONObject("data").toString(), VipExport::class.java).vipData
                //添加标题标
                val builder = SpannableStringBuilder()
                // Title and month price are appended with no separator, and each span covers its
                // whole piece of text.
                val span1 = SpannableString(vipData.publicVipTitle)
                span1.setSpan(TextSizeColorSpan(20, Color.parseColor("#FF422F32"), true), 0, span1.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                builder.append(span1)
                val span2 = SpannableString(vipData.publicVipMonthPrice)
                span2.setSpan(TextSizeColorSpan(18, Color.parseColor("#FF50413B")), 0, span2.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                builder.append(span2)
                vipData.titleStr = builder

                val builder2 = SpannableStringBuilder()
                val span3 = SpannableString(vipData.publicVipAmout)
                span3.setSpan(TextSizeColorSpan(20, Color.WHITE, true), 0, span3.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                // Three spaces keep the amount apart from the content, and the spaces carry no
                // span.
                builder2.append(span3).append("   ")
                val span4 = SpannableString(vipData.publicVipContent)
                span4.setSpan(TextSizeColorSpan(15, Color.parseColor("#FF64533E")), 0, span4.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                builder2.append(span4)
                vipData.desStr = builder2

                //设置列表价格
                for (item in vipData.publicVipList) {
                    // Example: a price of 30 gives "￥ 30"; the sign is at index 0, a space at 1,
                    // and the span from 2 to the end covers "30".
                    val builder3 = SpannableStringBuilder("￥ ${item.price}")
                    builder3.setSpan(AbsoluteSizeSpan(15, true), 1, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    builder3.setSpan(TextSizeColorSpan(40, Color.WHITE, true), 2, builder3.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    item.priceStr = builder3
                }
                vipData
            } else throw Exception("http error")
        }
        // This runs after withContext returns, so the emit happens in the collector's own context,
        // not on IO.
        flowCollector.emit(vipData)
    }
}

/*
 * Fetches the membership equity list with an empty JSON POST on the IO dispatcher, then flattens
 * it into one mixed list of header strings and equity items and emits it once to the collector. A
 * response whose code is not "0" throws instead of emitting.
 */
package com.fensazo.bookkeeping.alitest.ui.activity

import com.google.gson.Gson
import com.fensazo.bookkeeping.alitest.bean.EquitiesData
import com.fensazo.bookkeeping.alitest.bean.EquitiesItemData
import com.fensazo.bookkeeping.alitest.http.HttpManager
import com.fensazo.bookkeeping.app.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class VipEquitiesRequest : suspend (FlowCollector<List<Any>>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<List<Any>>) {
        val list = withContext(Dispatchers.IO) {
            val url = MyApplication.HOME_HOST + "/user/user/getEquityList.do"
            val param = "{}"
            val json = HttpManager.post(url, param)
            val jsonObject = JSONObject(json)//将json字符串转换为json对象
            // The code is compared as a string, so a numeric 0 in the JSON still matches.
            if (jsonObject.getString("code") == "0") {
                val data = Gson().fromJson(jsonObject.getJSONObject("data").toString(), EquitiesData::class.java)
                val list1 = ArrayList<Any>()//新建立合并数据源
                var exclusiveAdded = false
                // Example: items A (empty redirectUrl), B and C (both with a URL) give [first
                // title, A, second title, B, C]; no equities gives an empty list with no titles.
                data.equities.forEachIndexed { index: Int, equities: EquitiesItemData ->
                    //添加一个标题
                    if (index == 0) {
                        list1.add("特权服务")
                    }
                    // The flag makes the second title appear only once, before the first item that
                    // has a redirect URL.
                    if (equities.redirectUrl.isNotEmpty() && !exclusiveAdded) {
                        list1.add("专享服务")
                        exclusiveAdded = true
                    }
                    list1.add(equities)
                }
                list1
            } else throw Exception("http error")
        }
        flowCollector.emit(list)
    }
}

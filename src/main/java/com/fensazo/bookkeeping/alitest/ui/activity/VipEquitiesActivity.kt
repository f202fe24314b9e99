/*
 * Shows the VIP equities screen. onCreate makes the status bar translucent, inflates the view
 * binding, then calls initView, which turns the status bar black and sends back-button clicks to
 * onClick. getVipEquity returns a cold flow: each time it is collected, it posts an empty JSON
 * body to the equity endpoint and emits one mixed list for display.
 */
package com.fensazo.bookkeeping.alitest.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.gyf.barlibrary.ImmersionBar
import com.fensazo.bookkeeping.R
import com.fensazo.bookkeeping.alitest.bean.EquitiesData
import com.fensazo.bookkeeping.alitest.http.HttpManager
import com.fensazo.bookkeeping.alitest.utils.Utils
import com.fensazo.bookkeeping.app.MyApplication
import com.fensazo.bookkeeping.databinding.ActivityVipEquitiesBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class VipEquitiesActivity : AppCompatActivity() , View.OnClickListener {
    private lateinit var binding: ActivityVipEquitiesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.translucentBar(this)
        binding = ActivityVipEquitiesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        ImmersionBar.with(this)
            .statusBarColorTransform(R.color.black)
            .statusBarColor(R.color.black).init()
        binding.btnBack.setOnClickListener(this)
    }

    // Emits the header image, section titles and equity items in display order
    fun getVipEquity(): Flow<List<Any>> = flow{
        // The request and parsing run on Dispatchers.IO, while emit runs back in the collector's
        // context, because a flow may not emit from another context.
        val result = withContext(Dispatchers.IO) {
            val response = HttpManager.post(MyApplication.HOME_HOST + "/user/user/getUserEquity.do", "{}")
            val jsonObject = JSONObject(response)
            val code = jsonObject.optString("code")
            // Any code other than "0" throws, so the flow fails without emitting.
            if (code == "0") {
                val data = Gson().fromJson(jsonObject.optString("data").toString(), EquitiesData::class.java)
                val list = java.util.ArrayList<Any>()
                list.add(R.drawable.ic_vip_equities)
                // Example: items whose redirectUrl is "", "a" and "b" give [drawable, 特权服务, item0,
                // 专享服务, item1, item2].
                var hasTitle = false
                data.equities.forEachIndexed { index, equitiesItemData ->
                    if (index == 0) {
                        list.add("特权服务")
                    }
                    // hasTitle lets this second header appear only once, before the first item
                    // that has a redirectUrl.
                    if (equitiesItemData.redirectUrl.isNotEmpty() && !hasTitle) {
                        list.add("专享服务")
                        hasTitle = true
                    }
                    list.add(equitiesItemData)
                }
                list

            }else throw Exception("http error")
        }
        emit(result)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> super.onBackPressed()
        }
    }
}

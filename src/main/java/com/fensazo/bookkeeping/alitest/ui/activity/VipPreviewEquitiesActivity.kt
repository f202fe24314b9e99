/*
 * Shows a VIP membership preview screen: it draws the layout, renders a tappable agreement
 * sentence and loads price, equity and agreement data through three flows that are merged and
 * collected on the main thread. The public fields mListProtocol and mSelectVip hold the state that
 * the click handlers and notifyBottom read; nothing in this class assigns them. notifyBottom
 * rewrites the bottom price texts for the selected plan, and the commit button opens a protocol
 * dialog for that plan.
 */
package com.fensazo.bookkeeping.alitest.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.barlibrary.ImmersionBar
import com.fensazo.bookkeeping.R
import com.fensazo.bookkeeping.activity.BrowserUsActivity
import com.fensazo.bookkeeping.alitest.bean.VipData
import com.fensazo.bookkeeping.alitest.bean.VipDataList
import com.fensazo.bookkeeping.alitest.http.HttpManager
import com.fensazo.bookkeeping.alitest.ui.equities.VipProtocolDialog
import com.fensazo.bookkeeping.alitest.utils.Utils
import com.fensazo.bookkeeping.app.MyApplication
import com.fensazo.bookkeeping.databinding.ActivityVipPreviewEquitiesBinding
import com.fensazo.bookkeeping.utils.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class VipPreviewEquitiesActivity : AppCompatActivity(),View.OnClickListener {

    private lateinit var binding: ActivityVipPreviewEquitiesBinding
    /**
     * Agreement strings; the user-agreement span opens its page only when this list is non-null
     * and non-empty.
     */
    public var mListProtocol:List<String>?=null
    /**
     * Currently selected plan; while null, notifyBottom changes no text and the commit button does
     * nothing.
     */
    var mSelectVip: VipDataList?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置全局透明状态栏
        Utils.translucentBar(this)
        binding=ActivityVipPreviewEquitiesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        binding.btnBack.setOnClickListener(this)
        binding.sbCommit.setOnClickListener(this)

        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance())

        // This lambda replaces the listener registered above, so tapping back calls finish()
        // directly.
        binding.btnBack.setOnClickListener { finish() }
        binding.tvVipPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        ImmersionBar.with(this).statusBarColorTransform(R.color.black)
            .statusBarColor(R.color.black).init()

        val builderSpan:SpannableStringBuilder=SpannableStringBuilder("开通前请阅读《用户协议》及《自动续费服务协议》")

        // Indices 6 to 12 (end exclusive) cover the six characters 《用户协议》, counting from 0 in the
        // sentence above.
        builderSpan.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // Overrides the default link styling, so the span keeps a fixed dark colour and is
                // not underlined.
                ds.setColor(Color.parseColor("#FF333333"))
            }

            override fun onClick(widget: View) {
                if(!mListProtocol.isNullOrEmpty()){
                    val intent=Intent(this@VipPreviewEquitiesActivity,
                        BrowserUsActivity::class.java)
                    // The page address comes from AppConfig, not from the loaded mListProtocol
                    // entries.
                    intent.putExtra("URL", AppConfig.USER_AGREEMENT+"")
                    intent.putExtra("name", "用户协议")
                    startActivity(intent)
                }
            }
        },6,12,Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        builderSpan.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(Color.parseColor("#FF333333"))
            }

            override fun onClick(widget: View) {
                    val intent= Intent(this@VipPreviewEquitiesActivity,
                        BrowserUsActivity::class.java)
                    intent.putExtra("URL", AppConfig.USER_SIGN_AGREEMENT+"")
                    intent.putExtra("name", "自动续费服务协议")
                    startActivity(intent)
                   }
        },13, builderSpan.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding.tvProtocol.setText(builderSpan)

        // 在这里启动下面几个flows 并发起送
        GlobalScope.launch(context = Dispatchers.Main) {
            // The array order is price, equities, then agreement URLs.
            val flows = listOf(
                vipMoney(),
                vipEquities(),
                getProtocol()
            ).toTypedArray()
            VipPreviewListFlow(flows, this@VipPreviewEquitiesActivity)
                .catch { }
                .collect(VipPreviewBottomCollector(this@VipPreviewEquitiesActivity))
        }


    }

     fun vipMoney(): Flow<VipData> = flow(VipMoneyRequest())

     fun vipEquities(): Flow<List<Any>> = flow(VipEquitiesRequest())

     fun getProtocol(): Flow<MutableList<String>> = flow {
        // The blocking HTTP call and JSON parsing run on the IO dispatcher; only the finished list
        // is emitted.
        val json=withContext(Dispatchers.IO){
            val post = HttpManager.post(
                    MyApplication.HOME_HOST +
                            "/user/user/getPackConfig.do", "{}")
            val data = JSONObject(post).optJSONObject("data")

            val list: MutableList<String> = ArrayList()
            // optString returns an empty string when a key is missing, so the list always has two
            // entries: user agreement first, deduction agreement second.
            list.add(data.optString("userAgreement"))
            list.add(data.optString("deductPageAgreementUrl"))
            list
        }

        emit(json)
    }

     fun notifyBottom() {
        // The plan title chooses the unit in the text. For example, for 季度会员 with price 68,
        // tvTotalPrice reads 68元/季. Any other title leaves all three views unchanged.
        when (mSelectVip?.title) {
            "周会员" -> {
                binding.tvHint.text = "到期时自动续费${mSelectVip?.price}元/周，可随时取消"
                binding.tvTotalPrice.text="${mSelectVip?.price}元/周"
                binding.tvPriceVipHint.text="会员到期前自动续费${mSelectVip?.price}元/周，可随时取消。取消后将不再扣费，且不享受VIP会员服务。"
            }
            "季度会员" ->{
                binding.tvHint.text = "到期时自动续费${mSelectVip?.price}元/季，可随时取消"
                binding.tvTotalPrice.text="${mSelectVip?.price}元/季"
                binding.tvPriceVipHint.text="会员到期前自动续费${mSelectVip?.price}元/季，可随时取消。取消后将不再扣费，且不享受VIP会员服务。"
            }
            "年度会员" ->{
                binding.tvHint.text = "到期时自动续费${mSelectVip?.price}元/年，可随时取消"
                binding.tvTotalPrice.text="${mSelectVip?.price}元/年"
                binding.tvPriceVipHint.text="会员到期前自动续费${mSelectVip?.price}元/年，可随时取消。取消后将不再扣费，且不享受VIP会员服务。"
            }
        }

    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // Only reachable through this listener if btn_back still routes here; initView
            // replaces it with a finish() lambda.
            R.id.btn_back ->  super.onBackPressed()

            R.id.sb_commit ->{
                // Opens the dialog only when a plan is selected, passing that plan as the dialog's
                // subject.
                mSelectVip ?.apply {
                    VipProtocolDialog.showDialog(
                        this@VipPreviewEquitiesActivity.supportFragmentManager,
                        this)
                }
            }
        }
    }

}

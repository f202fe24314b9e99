/*
 * Shows a grid of red packets, the number of grabs left and a countdown, all built from one server
 * response. onCreate binds the views, then getRedPackageInfo posts to the server off the main
 * thread and passes the parsed info to showInfo. showInfo fills the adapter with 1 for each packet
 * still open and 0 for the rest, then starts the timer. Tapping an open packet or the rules text
 * opens a hint dialog, and the packet dialog leads on to a VIP screen. The last info is kept in
 * mInfo so that dialog can use its title, and the timer is held in mTimer so it can be cancelled.
 */
package com.fensazo.bookkeeping.alitest.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.gyf.barlibrary.ImmersionBar
import com.fensazo.bookkeeping.R
import com.fensazo.bookkeeping.alitest.bean.RedPackageInfo
import com.fensazo.bookkeeping.alitest.http.HttpManager
import com.fensazo.bookkeeping.alitest.ui.snatch.RedPackageHintDialog
import com.fensazo.bookkeeping.alitest.ui.snatch.SnatchRedPackageAdapter
import com.fensazo.bookkeeping.alitest.utils.Utils
import com.fensazo.bookkeeping.app.MyApplication
import com.fensazo.bookkeeping.databinding.ActivitySnatchRedPackageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 抢红包：红包墙（已领取/可领取）、开团倒计时、可用次数、活动规则
 */
class SnatchRedPackageActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySnatchRedPackageBinding
    /**
     * Created on first use in initView; it holds the 0/1 list that showInfo builds.
     */
    private val mAdapter by lazy { SnatchRedPackageAdapter() }
    private var mInfo: RedPackageInfo? = null
    /**
     * Kept so that a new countdown or onDestroy can cancel the one already running.
     */
    private var mTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置全局透明状态栏
        Utils.translucentBar(this)
        binding = ActivitySnatchRedPackageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        getRedPackageInfo()
    }

    fun initView() {
        ImmersionBar.with(this).statusBarColorTransform(R.color.black)
            .statusBarColor(R.color.black).init()
        binding.btnBack.setOnClickListener(this)
        binding.tvHdgz.setOnClickListener(this)
        // Lays the wall out three packets per row.
        binding.recyclerViewRedPackage.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerViewRedPackage.adapter = mAdapter
        // Slots holding 0 are ignored, so only slots marked 1 open the claim dialog.
        mAdapter.setOnItemClickListener { _, _, position ->
            //已领取的红包不能再领
            if (mAdapter.getItem(position) != 0) {
                getRedPackage()
            }
        }
    }

    // 红包信息
    private fun getRedPackageInfo() {
        // Starts on the main thread so the result can touch views; only the request and parsing
        // switch to IO.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val info = withContext(Dispatchers.IO) {
                    val json = HttpManager.post(MyApplication.HOME_HOST + "/user/user/getPublicRedpackInfo.do", "{}")
                    val jsonObject = JSONObject(json)
                    // Any code other than "0", a missing data object or a parse error throws and
                    // ends in the catch branch, which shows a failure toast.
                    if (jsonObject.optString("code") == "0") {
                        Gson().fromJson(jsonObject.getJSONObject("data").toString(), RedPackageInfo::class.java)
                    } else throw Exception("http error")
                }
                // The activity may have closed while the request ran, and its views are then left
                // alone.
                if (!isDestroyed) {
                    showInfo(info)
                }
            } catch (e: Exception) {
                if (!isDestroyed) {
                    Toast.makeText(this@SnatchRedPackageActivity, "请求失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showInfo(info: RedPackageInfo) {
        mInfo = info
        // Non-numeric counts fall back to 0. For example, count "2" with publicRedpackNum "5"
        // gives the list [1, 1, 0, 0, 0], and a count above the total marks every slot as 1.
        val count = info.count.toIntOrNull() ?: 0
        val total = info.publicRedpackNum.toIntOrNull() ?: 0
        binding.tvTotalSize.text = "可用次数：$count"
        //0 已领取，1 可领取
        val list = ArrayList<Int>()
        for (i in 0 until total) {
            list.add(if (i < count) 1 else 0)
        }
        mAdapter.setNewData(list)
        // djsTime is read as seconds; a missing or non-numeric value becomes 0, which shows
        // 00:00:00 and starts no timer.
        startCountDown(info.djsTime.toLongOrNull() ?: 0L)
    }

    //开团倒计时（秒）
    private fun startCountDown(seconds: Long) {
        // Cancelling first keeps a second call from leaving two timers writing to the same text.
        mTimer?.cancel()
        binding.tvCountDown.text = "开团倒计时 ${formatTime(seconds)}"
        if (seconds <= 0) return
        // Ticks once a second over the whole span, so 90 seconds becomes a 90000 ms timer.
        mTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining milliseconds up so the display does not drop a second
                // early: 4001 ms shows as 5 seconds and 4000 ms as 4.
                binding.tvCountDown.text = "开团倒计时 ${formatTime((millisUntilFinished + 999) / 1000)}"
            }

            override fun onFinish() {
                binding.tvCountDown.text = "开团倒计时 ${formatTime(0)}"
            }
        }.start()
    }

    /**
     * Splits seconds into hours, minutes and seconds, so 3725 gives 01:02:05. Hours do not wrap,
     * so 90000 gives 25:00:00.
     */
    private fun formatTime(seconds: Long) =
        String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)

    //领取红包：开通会员领取
    private fun getRedPackage() {
        // Uses the fixed prompt when no info has loaded yet or its title is empty.
        val content = mInfo?.publicVipRedpacketTitle
        RedPackageHintDialog.showDialog(
            supportFragmentManager,
            if (content.isNullOrEmpty()) "开通会员即可领取红包" else content,
            "立即领取"
        ) {
            // The confirm action only opens the VIP screen; no packet is claimed here.
            startActivity(Intent(this, VipPreviewEquitiesActivity::class.java))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.tv_hdgz -> RedPackageHintDialog.showDialog(
                supportFragmentManager,
                "1. 开团倒计时结束后即可开抢；\n2. 每个红包只能领取一次，已领取的红包不能再领；\n3. 可用次数用完后请等待下一轮开团。",
                "我知道了",
                "活动规则"
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer writes to the binding after the screen is gone.
        mTimer?.cancel()
    }
}

/*
 * Attaches a red-packet image and a new-user dialog to one chosen activity class by registering
 * lifecycle callbacks on the application. When an instance of that class is created, the callback
 * object keeps a reference to it and subscribes to EventBus. On each resume it adds the image once
 * and runs the network checks, and on destroy it drops the reference and unsubscribes. Any String
 * event posted on EventBus re-runs the check that shows or hides the image. Each call to init
 * registers another callback object.
 */
package com.fensazo.bookkeeping.alitest

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.fensazo.bookkeeping.R
import com.fensazo.bookkeeping.alitest.http.HttpManager
import com.fensazo.bookkeeping.alitest.ui.activity.SnatchRedPackageActivity
import com.fensazo.bookkeeping.alitest.ui.red.NewUserRedDialog
import com.fensazo.bookkeeping.alitest.utils.AppInstance
import com.fensazo.bookkeeping.alitest.utils.CacheUtils
import com.fensazo.bookkeeping.alitest.utils.PlayerUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object Init {
    @JvmStatic
    fun init(page: Class<out Activity>) {
        //Activity生命周期监听
        AppInstance.getApplication().registerActivityLifecycleCallbacks(App(page))
    }

    private class App(private val page: Class<out Activity>) :
        Application.ActivityLifecycleCallbacks {
        /**
         * Holds the last created instance of page and is cleared on its destroy, so auth callbacks
         * that arrive later find null instead of a dead activity.
         */
        private var mActivity: Activity? = null
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Exact class comparison, so subclasses of page do not match.
            if (activity.javaClass == page) {
                this.mActivity = activity

                //广播监听
                if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
            }
        }

        override fun onActivityStarted(activity: Activity?) {
        }

        override fun onActivityResumed(activity: Activity) {
            if (activity.javaClass == page) {
                val viewGroup: ViewGroup = activity.findViewById(android.R.id.content)
                // The tag marks a content view that already has the image, so repeated resumes add
                // it once; a recreated activity has a fresh untagged content view and gets a new
                // image.
                if (viewGroup.getTag(R.id.add_view) == null) {
                    //添加打开红包视图
                    addView(activity, viewGroup)
                }
                // Runs on every resume, so the auth query and any dialog repeat each time the page
                // returns to the front.
                request()
            }
        }

        override fun onActivityPaused(activity: Activity?) {
        }

        override fun onActivityStopped(activity: Activity?) {
        }

        override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity?) {
            if (activity?.javaClass == page) {
                this.mActivity = null
                //取消广播监听
                EventBus.getDefault().unregister(this)
            }
        }

        //添加视图
        private fun addView(activity: Activity, viewGroup: ViewGroup) {
            //红包图片
            val ivImage = ImageView(viewGroup.context)
            // isShowRedWall later finds the image through this id on mActivity.
            ivImage.id = R.id.red_wall

            //设置资源
            ivImage.setImageResource(R.drawable.ic_red_package_yu)

            //设置参数
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                PlayerUtils.dp2px(viewGroup.context, 101f)
            )
            // The image is 101 dp tall, placed 291 dp from the top and pinned to the right edge by
            // the gravity below.
            layoutParams.topMargin = PlayerUtils.dp2px(viewGroup.context, 291f)
            layoutParams.leftMargin = PlayerUtils.dp2px(viewGroup.context, 6f)
            layoutParams.gravity = Gravity.RIGHT
            ivImage.layoutParams = layoutParams

            //点击事件
            ivImage.setOnClickListener {
                activity.startActivity(Intent(activity, SnatchRedPackageActivity::class.java))
            }
            viewGroup.addView(ivImage)
            viewGroup.setTag(R.id.add_view, "addView")
        }

        //网络请求
        private fun request() {

            // Any value other than "1", including a missing one, leads to the auth query.
            val first = CacheUtils.get("FIRST_INTO_HOME")
            if (first != "1") { //登录鉴权处理
                HttpManager.isAuthAliPay { isAuth ->
                    //新用户领取红包弹窗
                    if (!isAuth && mActivity != null && !mActivity!!.isDestroyed) {
                        // The cast requires page to be a FragmentActivity; any other activity type
                        // throws ClassCastException here.
                        NewUserRedDialog.showDialog((mActivity as FragmentActivity).supportFragmentManager)
                    }
                }
            }
            //红包墙是否显示
            isShowRedWall()
        }

        //接收广播
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMessageEvent(refresh: String) {
            //红包墙是否显示
            isShowRedWall()
        }

        //红包墙显示,检测是否认证
        private fun isShowRedWall() {
            HttpManager.isAuthAliPay {
                val redWallV = mActivity?.findViewById<View>(R.id.red_wall)
                // A true auth result shows the image; false hides it with GONE, which frees its
                // layout space; with no activity the null-checked calls skip the update.
                redWallV?.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }
}

/*
 * Shows a web page in a WebView under a title bar. start() packs the title and url into the
 * intent, and onCreate reads them back. Back first steps through the page history and only closes
 * the screen once none is left.
 */
package com.fensazo.bookkeeping.alitest.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.fensazo.bookkeeping.databinding.ActivityWebViewBinding

/**
 * 网页（客服等）：标题 title，地址 url
 */
class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.btnPersonalSettingsBack.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        // Nothing is loaded when the url extra is missing or null, so the page stays blank.
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, title: String, url: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}

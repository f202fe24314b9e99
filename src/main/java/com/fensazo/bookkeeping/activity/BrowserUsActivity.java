/*
 * Displays the web page named by the "URL" extra in a WebView, with a title bar and a load
 * progress bar. Back handling walks the page history before closing the screen. The title comes
 * from the "name" extra, or from the page's own title when that extra is missing or empty.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.databinding.ActivityUpBrowserBinding;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;

/**
 * 网页：隐私政策、用户协议等（extra "URL" 地址，"name" 标题）
 */
public class BrowserUsActivity extends BaseActivity {

    private ActivityUpBrowserBinding binding;

    @Override
    protected void init() {
        binding = ActivityUpBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra("URL");
        String name = getIntent().getStringExtra("name");
        binding.ubTitleTv.setText(name == null ? "" : name);
        // The title-bar arrow and the hardware back key in onKeyDown both go back in web history
        // when they can. When there is no history, the arrow finishes the activity.
        binding.ubBack.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(this).PlayClick();
            if (binding.bWebView.canGoBack()) {
                binding.bWebView.goBack();
            } else {
                finish();
            }
        });
        WebSettings settings = binding.bWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.bWebView.setWebViewClient(new WebViewClient());
        binding.bWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.ubProgressBarLoading.setProgress(newProgress);
                // The bar hides once progress reaches 100 and reappears for the next load.
                binding.ubProgressBarLoading.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A non-empty name extra takes precedence over the page title.
                if (name == null || name.isEmpty()) {
                    binding.ubTitleTv.setText(title);
                }
            }
        });
        // A missing or empty URL leaves the WebView blank.
        if (url != null && !url.isEmpty()) {
            binding.bWebView.loadUrl(url);
        }
    }

    @Override
    protected void setStatusColor(boolean isLight, String color) {
        setSlidr();
        binding.ubTitle.setBackgroundColor(Color.parseColor(color));
        if (isLight) {
            binding.ubTitleTv.setTextColor(getResources().getColor(R.color.black));
            binding.ubBack.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            binding.ubTitleTv.setTextColor(getResources().getColor(R.color.white));
            binding.ubBack.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.bWebView.canGoBack()) {
            binding.bWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources when the screen is destroyed.
        binding.bWebView.destroy();
        super.onDestroy();
    }
}

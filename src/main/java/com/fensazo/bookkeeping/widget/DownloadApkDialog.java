/*
 * Shows an update prompt filled from GetNewBean's version name, log and download URL. Tapping the
 * upgrade button hides it, reveals the progress bar and starts DownloadUtil. Every download
 * callback is posted to the main thread. On success the prompt closes and the package installer
 * opens, using a FileProvider URI from API 24. A download failure or an install error opens the
 * URL in a browser instead.
 */
package com.fensazo.bookkeeping.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.gtdev5.geetolsdk.mylibrary.beans.GetNewBean;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.utils.DownloadUtil;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.Utils;

import java.io.File;

/**
 * 新版本下载弹框：显示版本和更新内容，点升级后下载安装包（显示进度），下载完成后用 FileProvider 安装，
 * 失败时打开浏览器下载
 */
public class DownloadApkDialog {

    /**
     * Used for inflating, toasts and starting both the installer and the browser.
     */
    private final Context context;
    private final GetNewBean getNewBean;
    /**
     * Must match a FileProvider configured for the download location, otherwise getUriForFile
     * throws and install falls back to the browser.
     */
    private final String authority;
    /**
     * Views and toasts must be touched on the main thread, so every download callback is posted
     * through this handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set in show. dismiss checks it for null in case show was never called.
     */
    private AlertDialog dialog;
    private NumberProgressBar progressBar;

    /**
     * @param authority 安装包的 FileProvider authority
     */
    public DownloadApkDialog(Context context, GetNewBean getNewBean, String authority) {
        this.context = context;
        this.getNewBean = getNewBean;
        this.authority = authority;
    }

    public void show() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.lib_update_app_dialog, null);
        ((TextView) inflate.findViewById(R.id.tv_title)).setText("是否升级到" + getNewBean.getVername() + "版本？");
        ((TextView) inflate.findViewById(R.id.tv_update_info)).setText(getNewBean.getLog());
        progressBar = inflate.findViewById(R.id.npb);
        // Stays hidden until a download starts.
        progressBar.setVisibility(View.GONE);
        View btnOk = inflate.findViewById(R.id.btn_ok);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
        builder.setView(inflate);
        builder.setCancelable(false);
        dialog = builder.show();
        inflate.findViewById(R.id.iv_close).setOnClickListener(v -> {
            // btnOk's visibility works as the "downloading" flag. It is GONE from the moment a
            // download starts, so closing is refused from then on.
            if (btnOk.getVisibility() == View.GONE) {
                Toast.makeText(context, "正在下载更新中，无法关闭", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
        });
        btnOk.setOnClickListener(v -> {
            // With no network the tap is ignored and the button stays visible, so the user can try
            // again.
            if (!Utils.isNetworkConnected(context)) {
                return;
            }
            // Hiding the button also makes sure a download can only be started once.
            btnOk.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            DownloadUtil.get().download(getNewBean.getDownurl(), "download", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    handler.post(() -> {
                        // The prompt closes before the installer starts, so it is not left behind
                        // the installer screen.
                        dismiss();
                        install(file);
                    });
                }

                @Override
                public void onDownloading(int progress) {
                    // setProgress clamps out-of-range values to 0 to 100.
                    handler.post(() -> progressBar.setProgress(progress));
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    handler.post(() -> {
                        Toast.makeText(context, "下载失败，打开浏览器进行下载更新", Toast.LENGTH_SHORT).show();
                        dismiss();
                        openBrowser();
                    });
                }
            });
        });
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 安装下载好的安装包
     */
    private void install(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(context, authority, file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The context may not be an activity, and starting an activity from a non-activity
            // context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.i("安装失败：" + e.toString());
            // Any failure, such as a misconfigured authority or no app that can install, falls
            // back to the browser.
            openBrowser();
        }
    }

    private void openBrowser() {
        String url = getNewBean.getDownurl();
        // Covers both a null and an empty URL.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "地址无效", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "地址无效", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Shows one shared, non-cancelable loading dialog held in a static field. showDialog does nothing
 * while that dialog is showing. dissDialog dismisses it and clears the field, so the next
 * showDialog builds a fresh one.
 */
package com.fensazo.bookkeeping.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fensazo.bookkeeping.R;

/**
 * 加载中弹框：showDialog 显示，dissDialog 关闭（同一时间只有一个）
 */
public class DialogUtils {

    private static AlertDialog dialog;

    public static void showDialog(Context context) {
        // A finishing activity cannot host a new window, so the call is skipped.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Any second call while the dialog is up is ignored, even one from a different context.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_loading, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
        builder.setView(inflate);
        // Back and outside taps cannot close it, so only dissDialog can.
        builder.setCancelable(false);
        dialog = builder.show();
    }

    public static void dissDialog() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                //所在页面已经关闭
            }
            // Cleared even if dismiss threw, so the static field does not keep an old dialog and
            // its context alive.
            dialog = null;
        }
    }
}

/*
 * Shows a dialog with no title, using home_signed_to_red_dialog, that a tap outside cannot close.
 * The hstr_ensure view calls enSure and then dismisses, while hstr_close only dismisses. Either
 * way the dismiss listener then calls onDismiss, so a listener receives onDismiss after enSure as
 * well. A null listener simply skips both callbacks.
 */
package com.fensazo.bookkeeping.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.fensazo.bookkeeping.R;

/**
 * 首页签到领红包弹框：点“立即领取”回调 enSure()，弹框关闭时回调 onDismiss()
 */
public class HomeSignedToRedDialog extends Dialog {

    public interface DialogEnsureClickListener {
        void enSure();

        void onDismiss();
    }

    private final DialogEnsureClickListener listener;

    public HomeSignedToRedDialog(Context context, DialogEnsureClickListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.home_signed_to_red_dialog);
        setCanceledOnTouchOutside(false);
        // enSure runs before dismiss, so its work happens while the dialog is still showing.
        findViewById(R.id.hstr_ensure).setOnClickListener(v -> {
            if (listener != null) {
                listener.enSure();
            }
            dismiss();
        });
        findViewById(R.id.hstr_close).setOnClickListener(v -> dismiss());
        setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }
}

/*
 * Shows the membership prompt for logged-in users, with a guard against showing it twice. Users
 * who are not logged in get a click sound and MyActivityManager.finishAll() instead, and no dialog
 * is shown.
 */
package com.fensazo.bookkeeping.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.MyActivityManager;

public class VipDialog {

    /**
     * Static so repeated calls can see a dialog that is still showing.
     */
    private static AlertDialog dialog;

    public static void showFailDialog(Context context) {
        if (!ConstantsBean.isLogin()){
            ClickSoundEffectUtils.getInstance(context).PlayClick();
            MyActivityManager.finishAll();
            return;
        }
            if (dialog != null && dialog.isShowing())
                return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.new_tanchuang_view, null);
        TextView tvOpenNow = inflate.findViewById(R.id.tvOpenNow);
        ImageView ivClose = inflate.findViewById(R.id.ivClose);
        builder.setView(inflate);
        builder.setCancelable(true);
        dialog = builder.show();

        // Both buttons only dismiss the dialog and start no other action.
        tvOpenNow.setOnClickListener(v -> {
            dialog.dismiss();
        });

        ivClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }


}

/*
 * Shows a one-time consent dialog for the user agreement and privacy policy, and reports the
 * outcome through a CallBack. The answer is stored under the "is_confirm_user_agreement"
 * preference. Once it is true, later calls skip the dialog, hide viewBg and call cansel() straight
 * away. Tapping either link inside the text opens BrowserUsActivity with a URL from AppConfig and
 * a title. A static dialog field is shared across calls, so a second call while the dialog is
 * still showing does nothing.
 */
package com.fensazo.bookkeeping.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.BrowserUsActivity;
import com.fensazo.bookkeeping.utils.AppConfig;

public class ServiceAgreementDialog {

    /**
     * Shared by every call so a dialog that is already showing blocks a duplicate; the button
     * listeners also dismiss the dialog through this field.
     */
    private static AlertDialog dialog;

    public interface CallBack {
        void next();
        void cansel();
    }

    /**
     * viewBg is shown while the dialog is up. Agreeing hides it and calls next(). Disagreeing
     * leaves it visible and calls cansel().
     */
    public static void showServiceAgreementDialog(Activity context, View viewBg, CallBack listener) {
        if (dialog != null && dialog.isShowing())
            return;

        Boolean isConfirm = SpUtils.getInstance().getBoolean("is_confirm_user_agreement", false);
        if (!isConfirm) {
            viewBg.setVisibility(View.VISIBLE);
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_user_layout, null);

            TextView tvUserTips = inflate.findViewById(R.id.tv_content);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            String tip = "   亲爱的用户，欢迎使用本软件，出于对您的隐私和个人信息的保护，在您使用本软件之前，请认真阅读《用户协议》以及《隐私政策》，我们将严格遵守您同意的各项条款使用您的信息，以便为您提供更好的服务，点击“同意并继续”意味着您同意并且接受所有条款，谢谢合作！";
            spannableStringBuilder.append(tip);
            // Opens the privacy policy page; it is attached at offsets 56 to 62 of tip.
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(context, BrowserUsActivity.class);
                    intent.putExtra("URL", "" + AppConfig.PRIVACY_POLICY);
                    intent.putExtra("name", "隐私政策");
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Overriding without calling super drops the default link colour as well as
                    // the underline, so the ForegroundColorSpan added below decides the colour.
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent2 = new Intent(context, BrowserUsActivity.class);
                    intent2.putExtra("URL", "" + AppConfig.USER_AGREEMENT);
                    intent2.putExtra("name", "用户协议");
                    context.startActivity(intent2);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            // The offsets are fixed character positions in tip and do not search for the bracketed
            // titles, so any edit to tip must update all six setSpan ranges to match.
            spannableStringBuilder.setSpan(clickableSpan1, 56,
                    62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpan2, 48, 54,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvUserTips.setText(spannableStringBuilder);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#00adfd")), 56,
                    62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#00adfd")), 48, 54,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), 56, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), 48, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvUserTips.setMovementMethod(LinkMovementMethod.getInstance());
            tvUserTips.setHighlightColor(Color.parseColor("#00000000"));
            // Sets the text again now that the colour and size spans have been added after the
            // first setText.
            tvUserTips.setText(spannableStringBuilder);

            builder.setView(inflate);
            // Back and outside taps cannot close it, so the user must press one of the two
            // buttons.
            builder.setCancelable(false);
            // dialog is assigned here, before the listeners below run, because they dismiss it
            // through the static field.
            dialog = builder.show();

            inflate.findViewById(R.id.disagree).setOnClickListener(v -> {
                SpUtils.getInstance().putBoolean("is_confirm_user_agreement", false);
                viewBg.setVisibility(View.VISIBLE);
                dialog.dismiss();
                listener.cansel();
            });

            inflate.findViewById(R.id.agree).setOnClickListener(v -> {
                SpUtils.getInstance().putBoolean("is_confirm_user_agreement", true);
                viewBg.setVisibility(View.GONE);
                dialog.dismiss();
                listener.next();
            });

        } else {
            listener.cansel();
            viewBg.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows the app's version name on a fixed about screen, and the back arrow closes it. init builds
 * the views and wires the back click. setStatusColor fills the title bar with the given color and
 * picks black or white text and arrow icons for that theme.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.Utils;

/**
 * 关于我们：应用名称和版本号
 */
public class AboutActivity extends BaseActivity {

    /**
     * These are fields because setStatusColor also reads them, so it relies on init having
     * assigned them first.
     */
    private RelativeLayout aboutTitle;
    private ImageView aboutIvReturn;
    private TextView aboutSelectedDate;

    @Override
    protected void init() {
        setContentView(R.layout.activity_about);
        aboutTitle = findViewById(R.id.about_title);
        aboutIvReturn = findViewById(R.id.about_iv_return);
        aboutSelectedDate = findViewById(R.id.about_selected_date);
        TextView aboutVersion = findViewById(R.id.about_version);
        aboutVersion.setText("版本号：V" + Utils.getVersionName(this));
        aboutIvReturn.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(this).PlayClick();
            finish();
        });
    }

    @Override
    protected void setStatusColor(boolean isLight, String color) {
        setSlidr();
        // Color.parseColor throws IllegalArgumentException if color is not a parsable color
        // string.
        aboutTitle.setBackgroundColor(Color.parseColor(color));
        if (isLight) {
            aboutSelectedDate.setTextColor(getResources().getColor(R.color.black));
            aboutIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            aboutSelectedDate.setTextColor(getResources().getColor(R.color.white));
            aboutIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }
}

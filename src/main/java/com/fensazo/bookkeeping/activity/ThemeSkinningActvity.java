/*
 * Lets the user pick one of twelve preset theme colors from a dialog of round swatches, and stores
 * the choice. setStatusColor and setThemeColor both go through showThemeColor. That method paints
 * the status bar, title bar and preview with the color, and picks black or white title text and
 * back arrow from the light flag. A pick also updates the inherited themeColor and isLightColor
 * fields, so this page shows the new color at once.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.databinding.ActivityThemeSkinningBinding;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;

/**
 * 主题换肤：选择主题颜色，保存后所有页面使用
 */
public class ThemeSkinningActvity extends BaseActivity {

    /**
     * 可选的主题颜色
     */
    public static final String[] THEME_COLORS = {
            "#4A90E2", "#FF6F6F", "#EF4311", "#FFD700",
            "#3CB371", "#1ABC9C", "#9D7DF7", "#DB7093",
            "#FFFFFF", "#808080", "#333333", "#000000"};

    private ActivityThemeSkinningBinding binding;

    @Override
    protected void init() {
        binding = ActivityThemeSkinningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tsName.setText("主题换肤");
        binding.tsIvReturn.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(this).PlayClick();
            finish();
        });
        binding.tsThemeColor.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(this).PlayClick();
            showColorDialog();
        });
    }

    @Override
    protected void setStatusColor(boolean isLight, String color) {
        setSlidr();
        showThemeColor(isLight, color);
    }

    private void showThemeColor(boolean isLight, String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so color
        // must be a valid color string.
        int c = Color.parseColor(color);
        getWindow().setStatusBarColor(c);
        binding.tsTitle.setBackgroundColor(c);
        binding.tsThemeColor.setImageDrawable(new ColorDrawable(c));
        if (isLight) {
            binding.tsName.setTextColor(getResources().getColor(R.color.black));
            binding.tsIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            binding.tsName.setTextColor(getResources().getColor(R.color.white));
            binding.tsIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    /**
     * 颜色选择框：每行4个色块
     */
    private void showColorDialog() {
        // 48 dp converted to pixels; at density 2.0 this is 96 px, and the margin below becomes 24
        // px.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        int margin = size / 4;
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(margin, margin, margin, margin);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择主题颜色");
        builder.setView(content);
        // Created before the swatches exist so that each swatch's click listener can dismiss it.
        AlertDialog dialog = builder.create();
        LinearLayout row = null;
        for (int i = 0; i < THEME_COLORS.length; i++) {
            // A new row starts at indices 0, 4 and 8, giving three rows of four; index 5, for
            // example, lands in the second row as its second swatch.
            if (i % 4 == 0) {
                row = new LinearLayout(this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                content.addView(row);
            }
            String color = THEME_COLORS[i];
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.parseColor(color));
            circle.setStroke(2, Color.LTGRAY);
            View swatch = new View(this);
            swatch.setBackground(circle);
            // Lets accessibility services read out the color string.
            swatch.setContentDescription(color);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            row.addView(swatch, params);
            swatch.setOnClickListener(v -> {
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                // color is a per-iteration local, so each swatch saves its own entry.
                setThemeColor(color);
                dialog.dismiss();
            });
        }
        dialog.show();
    }

    /**
     * 保存主题颜色
     */
    private void setThemeColor(String color) {
        // Persisted first, so later reads of the preference return the new color.
        SharedPreferenceUtils.getInstance().setThemeColor(color);
        themeColor = color;
        // Recomputed from the new color so the title text and arrow contrast with it.
        isLightColor = Utils.isLightColor(color);
        showThemeColor(isLightColor, themeColor);
        toast("主题设置成功");
    }
}

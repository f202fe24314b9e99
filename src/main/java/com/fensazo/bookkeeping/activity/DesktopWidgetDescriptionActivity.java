/*
 * Static screen describing the desktop widget: it inflates its layout and binds three views,
 * recolors the title bar, title text and back arrow from the supplied theme color, and closes with
 * a click sound when the back arrow is tapped.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;

public class DesktopWidgetDescriptionActivity extends BaseActivity {

    @BindView(R.id.dwd_iv_return)
    ImageView dwdIvReturn;
    @BindView(R.id.dwd_rl_title)
    RelativeLayout dwdRlTitle;
    @BindView(R.id.dwd_rl_name)
    TextView dwdRlName;

    @Override
    protected void init() {
        setContentView(R.layout.activity_desktop_widget_description);
        ButterKnife.bind(this);
    }

    @Override
    protected void setStatusColor(boolean isDartColor, String color) {
        // The title background takes the theme color; a malformed color string makes
        // Color.parseColor throw.
        setSlidr();
        dwdRlTitle.setBackgroundColor(Color.parseColor(color));

        // When the flag is set, black text and the black arrow are used; otherwise white text and
        // the other arrow icon.
        if (isDartColor) {

            dwdRlName.setTextColor(getResources().getColor(R.color.black));

            dwdIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {

            dwdRlName.setTextColor(getResources().getColor(R.color.white));

            dwdIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    @OnClick(R.id.dwd_iv_return)
    public void onViewClicked() {
        ClickSoundEffectUtils.getInstance(this).PlayClick();
        finish();
    }
}

/*
 * Shows a swipeable gallery of images passed in as a JSON list through the launching intent,
 * opening at a requested index and showing a "current/total" counter above it. init sets the
 * layout and binds the views, then calls initView to register the page listener before initData
 * attaches the adapter and picks the starting page. Both the adapter's listener and the back arrow
 * close the activity.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.ImageBean;
import com.gtdev5.geetolsdk.mylibrary.util.GsonUtils;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.adapter.ImagePagerAdapter;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.widget.MutipleTouchViewPager;

import java.io.File;
import java.util.List;

public class ImagesVIewActivity extends BaseActivity {


    @BindView(R.id.vp_images)
    MutipleTouchViewPager vpImages;
    @BindView(R.id.tv_image_page)
    TextView tvImagePage;
    @BindView(R.id.siv_name)
    TextView sivName;
    @BindView(R.id.siv_return)
    ImageView sivReturn;
    @BindView(R.id.siv_title)
    RelativeLayout sivTitle;

    public static final String IMG_URL = "url";
    private String url;

    /**
     * Key of the string extra holding the image list as JSON, which GsonUtils.getFromList turns
     * into datas.
     */
    public static final String IMG_DATAS = "datas";
    private List<ImageBean> datas;
    /**
     * Key of the int extra holding the zero-based index to open first; if the extra is absent,
     * positon reads as 0, the first image.
     */
    public static final String IMG_POS = "pos";
    private int positon = 0;


    private ImagePagerAdapter pagerAdapter;

    @Override
    protected void init() {
        setContentView(R.layout.su_activity_images_view);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * The colour string must be accepted by Color.parseColor, such as "#RRGGBB", or it throws;
     * izBar true gives black title text and arrow, false gives white.
     */
    @Override
    protected void setStatusColor(boolean izBar, String color) {
        sivTitle.setBackgroundColor(Color.parseColor(color));
        if (izBar) {
            sivName.setTextColor(getResources().getColor(R.color.black));
            sivReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            sivName.setTextColor(getResources().getColor(R.color.white));
            sivReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    protected void initView() {
        vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int pos, float posOffset,
                                       int posOffsetPix) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Turns the zero-based page into a one-based counter: page 2 of 5 images shows
                // "3/5". File.separator is "/" on Android.
                tvImagePage.setText(String.valueOf(pos + 1)
                        + File.separator
                        + String.valueOf(pagerAdapter.getSize())
                );
            }
        });

    }

    protected void initData() {
        positon = getIntent().getIntExtra(IMG_POS, 0);
        datas = GsonUtils.getFromList(getIntent().getStringExtra(IMG_DATAS), ImageBean.class);
        // A null or empty list ends the screen with an error toast before any adapter exists.
        if (datas == null || datas.size() < 1) {
            toast("参数错误");
            finish();
            return;
        }
        // The counter starts at "1/n" before any page change is reported.
        tvImagePage.setText("1" + File.separator + String.valueOf(datas.size()));
        pagerAdapter = new ImagePagerAdapter(this, datas);
        pagerAdapter.setListener(() -> finish());
        vpImages.setAdapter(pagerAdapter);
        // An index past the end falls back to the first image: pos 7 with 5 images opens page 0.
        vpImages.setCurrentItem(positon < datas.size() ? positon : 0);
    }


    /**
     * The back arrow plays the click sound before closing.
     */
    @OnClick(R.id.siv_return)
    public void onViewClicked() {
        ClickSoundEffectUtils.getInstance(this).PlayClick();
        finish();
    }
}

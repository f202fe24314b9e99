/*
 * Shows six progress rows for a data sync run by SynchronizeService. When init finds a network
 * connection, it starts the service and registers this activity as the service's UpdateUI
 * receiver; without one, it marks every row with the error image at once and starts nothing. Each
 * UpdateUI call packs its three ints and one string into a Message for mUIHandler. handleMessage
 * then picks the row by type (0 to 5) and the row's look by status. setStatusColor styles the
 * title bar, and the back arrow plays a click sound and closes the screen.
 */
package com.fensazo.bookkeeping.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.service.SynchronizeService;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.Utils;

/**
 * Implements SynchronizeService.UpdateUI so the service can report progress per row. Rows numbered
 * 1 to 6 in the field names answer to types 0 to 5 in the handler.
 */
public class SynchronousDataActviity extends BaseActivity implements SynchronizeService.UpdateUI {
    /**
     * Each row i has a label sdTvi, a progress bar (pbNormal for the first row, pbNorma2 to
     * pbNorma6 after it), a result image sdIvi and a text sdTv0i. All are filled in by
     * ButterKnife.bind in init.
     */
    @BindView(R.id.sd_iv_return)
    ImageView sdIvReturn;
    @BindView(R.id.sd_title)
    TextView sdTitle;
    @BindView(R.id.sd_rl_title)
    RelativeLayout sdRlTitle;
    @BindView(R.id.sd_tv1)
    TextView sdTv1;
    @BindView(R.id.pbNormal)
    ProgressBar pbNormal;
    @BindView(R.id.sd_iv1)
    ImageView sdIv1;
    @BindView(R.id.sd_tv_01)
    TextView sdTv01;
    @BindView(R.id.sd_tv2)
    TextView sdTv2;
    @BindView(R.id.pbNorma2)
    ProgressBar pbNorma2;
    @BindView(R.id.sd_tv_02)
    TextView sdTv02;
    @BindView(R.id.sd_iv2)
    ImageView sdIv2;
    @BindView(R.id.sd_tv3)
    TextView sdTv3;
    @BindView(R.id.pbNorma3)
    ProgressBar pbNorma3;
    @BindView(R.id.sd_tv_03)
    TextView sdTv03;
    @BindView(R.id.sd_iv3)
    ImageView sdIv3;
    @BindView(R.id.sd_tv4)
    TextView sdTv4;
    @BindView(R.id.pbNorma4)
    ProgressBar pbNorma4;
    @BindView(R.id.sd_tv_04)
    TextView sdTv04;
    @BindView(R.id.sd_iv4)
    ImageView sdIv4;
    @BindView(R.id.sd_tv5)
    TextView sdTv5;
    @BindView(R.id.pbNorma5)
    ProgressBar pbNorma5;
    @BindView(R.id.sd_tv_05)
    TextView sdTv05;
    @BindView(R.id.sd_iv5)
    ImageView sdIv5;
    @BindView(R.id.sd_tv6)
    TextView sdTv6;
    @BindView(R.id.pbNorma6)
    ProgressBar pbNorma6;
    @BindView(R.id.sd_tv_06)
    TextView sdTv06;
    @BindView(R.id.sd_iv6)
    ImageView sdIv6;

    @Override
    protected void init() {
        // The layout must be set before ButterKnife.bind, because the binding looks each view up
        // by id in the window's content, and a missing view makes the binding throw.
        setContentView(R.layout.activity_synchronous_data);
        ButterKnife.bind(this);
        // The connection check is made once, here; the screen does not react if the network comes
        // or goes later.
        boolean networkConnected = Utils.isNetworkConnected(this);
        if (networkConnected) {
            Intent intent = new Intent(this, SynchronizeService.class);
            startService(intent);
            // Registers this activity as the target of the service's progress callbacks, which all
            // arrive through UpdateUI below.
            SynchronizeService.setUpdateUI(this);
        } else {
            // Offline path: each spinner is hidden and its image shows the error icon. No service
            // runs, so no UpdateUI call will ever change these rows.
            pbNormal.setVisibility(View.GONE);
            sdIv1.setVisibility(View.VISIBLE);
            sdIv1.setBackgroundResource(R.mipmap.albb_error);
            pbNorma2.setVisibility(View.GONE);
            sdIv2.setVisibility(View.VISIBLE);
            sdIv2.setBackgroundResource(R.mipmap.albb_error);
            pbNorma3.setVisibility(View.GONE);
            sdIv3.setVisibility(View.VISIBLE);
            sdIv3.setBackgroundResource(R.mipmap.albb_error);
            pbNorma4.setVisibility(View.GONE);
            sdIv4.setVisibility(View.VISIBLE);
            sdIv4.setBackgroundResource(R.mipmap.albb_error);
            pbNorma5.setVisibility(View.GONE);
            sdIv5.setVisibility(View.VISIBLE);
            sdIv5.setBackgroundResource(R.mipmap.albb_error);
            pbNorma6.setVisibility(View.GONE);
            sdIv6.setVisibility(View.VISIBLE);
            sdIv6.setBackgroundResource(R.mipmap.albb_error);
        }
    }

    /**
     * 子类设置状态栏的颜色
     */
    @Override
    protected void setStatusColor(boolean isMonochrome, String setColor) {
        setSlidr();
        // setColor must be a string Color.parseColor accepts, such as "#RRGGBB"; anything else
        // throws IllegalArgumentException here.
        sdRlTitle.setBackgroundColor(Color.parseColor(setColor));
        // true gives a black title and the black left arrow; false gives a white title and the
        // albb_left arrow.
        if (isMonochrome) {
            sdTitle.setTextColor(getResources().getColor(R.color.black));
            Drawable drawable = getResources().getDrawable(R.mipmap.albb_black_left_arrow);
            sdIvReturn.setImageDrawable(drawable);
        } else {
            sdTitle.setTextColor(getResources().getColor(R.color.white));
            Drawable drawable = getResources().getDrawable(R.mipmap.albb_left);
            sdIvReturn.setImageDrawable(drawable);
        }
    }


    @OnClick(R.id.sd_iv_return)
    public void onViewClicked() {
        // The sound is started before finish so the click is heard as the screen closes.
        ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
        finish();
    }

    @Override
    public void UpdateUI(int number, int flag, String str, int state) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("type", number);
        bundle.putString("schedule", str);
        bundle.putInt("status", flag);
        bundle.putInt("result", state);
        message.setData(bundle);
        // 1 is the only message code handleMessage acts on.
        message.what = 1;
        mUIHandler.sendMessage(message);
    }

    /**
     * Built with no Looper argument, so it runs on the Looper of the thread that constructs the
     * activity, which is the main thread. That makes it safe to touch views from handleMessage.
     */
    private final Handler mUIHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are dropped.
            if (msg.what == 1) {
                int type = msg.getData().getInt("type");
                String schedule = msg.getData().getString("schedule");
                int status = msg.getData().getInt("status");
                int result = msg.getData().getInt("result");
                // type selects the row (0 is the first), and values outside 0 to 5 change nothing.
                // Within a row, status 0 shows the spinner and hides the image. Status 1 hides the
                // spinner and shows the image, and stores schedule in the row's text view, which
                // stays hidden. Status 2 does the same and also sets the final icon. Any other
                // status leaves the row as it was.
                if (type == 0) {
                    if (status == 0) {
                        pbNormal.setVisibility(View.VISIBLE);
                        sdIv1.setVisibility(View.GONE);
                        sdTv01.setVisibility(View.GONE);
                    } else if (status == 1) {
                        pbNormal.setVisibility(View.GONE);
                        sdIv1.setVisibility(View.VISIBLE);
                        sdTv01.setVisibility(View.GONE);
                        sdTv01.setText(schedule);
                    } else if (status == 2) {
                        pbNormal.setVisibility(View.GONE);
                        sdIv1.setVisibility(View.VISIBLE);
                        sdTv01.setVisibility(View.GONE);
                        // Only result 1 counts as success; 0, negatives or any other value show
                        // the error icon.
                        if (result == 1) {
                            sdIv1.setBackgroundResource(R.mipmap.albb_success);
                        } else {
                            sdIv1.setBackgroundResource(R.mipmap.albb_error);
                        }
                    }
                } else if (type == 1) {
                    if (status == 0) {
                        pbNorma2.setVisibility(View.VISIBLE);
                        sdIv2.setVisibility(View.GONE);
                        sdTv02.setVisibility(View.GONE);
                    } else if (status == 1) {
                        pbNorma2.setVisibility(View.GONE);
                        sdIv2.setVisibility(View.VISIBLE);
                        sdTv02.setVisibility(View.GONE);
                        sdTv02.setText(schedule);
                    } else if (status == 2) {
                        pbNorma2.setVisibility(View.GONE);
                        sdIv2.setVisibility(View.VISIBLE);
                        sdTv02.setVisibility(View.GONE);
                        if (result == 1) {
                            sdIv2.setBackgroundResource(R.mipmap.albb_success);
                        } else {
                            sdIv2.setBackgroundResource(R.mipmap.albb_error);
                        }
                    }
                } else if (type == 2) {
                    if (status == 0) {
                        pbNorma3.setVisibility(View.VISIBLE);
                        sdIv3.setVisibility(View.GONE);
                        sdTv03.setVisibility(View.GONE);
                    } else if (status == 1) {
                        pbNorma3.setVisibility(View.GONE);
                        sdIv3.setVisibility(View.VISIBLE);
                        sdTv03.setVisibility(View.GONE);
                        sdTv03.setText(schedule);
                    } else if (status == 2) {
                        pbNorma3.setVisibility(View.GONE);
                        sdIv3.setVisibility(View.VISIBLE);
                        sdTv03.setVisibility(View.GONE);
                        if (result == 1) {
                            sdIv3.setBackgroundResource(R.mipmap.albb_success);
                        } else {
                            sdIv3.setBackgroundResource(R.mipmap.albb_error);
                        }
                    }
                } else if (type == 3) {
                    if (status == 0) {
                        pbNorma4.setVisibility(View.VISIBLE);
                        sdIv4.setVisibility(View.GONE);
                        sdTv04.setVisibility(View.GONE);
                    } else if (status == 1) {
                        pbNorma4.setVisibility(View.GONE);
                        sdIv4.setVisibility(View.VISIBLE);
                        sdTv04.setVisibility(View.GONE);
                        sdTv04.setText(schedule);
                    } else if (status == 2) {
                        pbNorma4.setVisibility(View.GONE);
                        sdIv4.setVisibility(View.VISIBLE);
                        sdTv04.setVisibility(View.GONE);
                        if (result == 1) {
                            sdIv4.setBackgroundResource(R.mipmap.albb_success);
                        } else {
                            sdIv4.setBackgroundResource(R.mipmap.albb_error);
                        }
                    }
                } else if (type == 4) {
                    if (status == 0) {
                        pbNorma5.setVisibility(View.VISIBLE);
                        sdIv5.setVisibility(View.GONE);
                        sdTv05.setVisibility(View.GONE);
                    } else if (status == 1) {
                        pbNorma5.setVisibility(View.GONE);
                        sdIv5.setVisibility(View.VISIBLE);
                        sdTv05.setVisibility(View.GONE);
                        sdTv05.setText(schedule);
                    } else if (status == 2) {
                        pbNorma5.setVisibility(View.GONE);
                        sdIv5.setVisibility(View.VISIBLE);
                        sdTv05.setVisibility(View.GONE);
                        if (result == 1) {
                            sdIv5.setBackgroundResource(R.mipmap.albb_success);
                        } else {
                            sdIv5.setBackgroundResource(R.mipmap.albb_error);
                        }
                    }
                } else if (type == 5) {
                    if (status == 0) {
                        pbNorma6.setVisibility(View.VISIBLE);
                        sdIv6.setVisibility(View.GONE);
                        sdTv06.setVisibility(View.GONE);
                    } else if (status == 1) {
                        pbNorma6.setVisibility(View.GONE);
                        sdIv6.setVisibility(View.VISIBLE);
                        sdTv06.setVisibility(View.GONE);
                        sdTv06.setText(schedule);
                    } else if (status == 2) {
                        pbNorma6.setVisibility(View.GONE);
                        sdIv6.setVisibility(View.VISIBLE);
                        sdTv06.setVisibility(View.GONE);
                        if (result == 1) {
                            sdIv6.setBackgroundResource(R.mipmap.albb_success);
                        } else {
                            sdIv6.setBackgroundResource(R.mipmap.albb_error);
                        }
                    }
                }
            }
        }
    };

}

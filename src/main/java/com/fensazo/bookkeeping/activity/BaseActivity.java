/*
 * Every screen's base class: onCreate registers the activity with MyActivityManager, calls the
 * subclass's init(), then reads the stored theme colour, classifies it as light or dark, paints
 * the status bar with it and passes both to setStatusColor so the subclass can colour its own
 * title bar. onDestroy unregisters the activity. Because init() runs first, the views it binds
 * already exist when setStatusColor runs. toast() and startActivity(Class) are shared helpers for
 * subclasses.
 */
package com.fensazo.bookkeeping.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fensazo.bookkeeping.utils.MyActivityManager;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.r0adkll.slidr.Slidr;

/**
 * 所有页面的基类：设置布局(init)，主题颜色(setStatusColor)，吐司，侧滑返回
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Holds the stored colour string; it is still null while init() runs, because it is assigned
     * only after init() returns.
     */
    protected String themeColor;//主题颜色
    protected boolean isLightColor;//主题颜色是否为浅色
    protected Toast toast;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyActivityManager.addActivity(this);
        // Must come before setStatusColor, which colours views that init() binds; inside init()
        // the theme fields are not set yet.
        init();
        themeColor = SharedPreferenceUtils.getInstance().getThemeColor();
        isLightColor = Utils.isLightColor(themeColor);
        // Color.parseColor throws IllegalArgumentException if the stored string is not a colour it
        // can parse.
        getWindow().setStatusBarColor(Color.parseColor(themeColor));//状态栏使用主题颜色
        setStatusColor(isLightColor, themeColor);
    }

    /**
     * 设置布局，绑定控件
     */
    protected abstract void init();

    /**
     * 按主题颜色设置标题栏
     *
     * @param isLight 主题颜色是否为浅色（浅色时字体为黑色）
     * @param color   主题颜色 #RRGGBB
     */
    protected abstract void setStatusColor(boolean isLight, String color);

    /**
     * 侧滑返回
     */
    protected void setSlidr() {
        Slidr.attach(this);
    }

    protected void toast(String msg) {
        // One Toast is created and then reused, so rapid calls replace the text of the shown toast
        // instead of queuing several.
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors addActivity in onCreate, so the manager only holds activities that have not been
        // destroyed.
        MyActivityManager.removeActivity(this);
    }
}

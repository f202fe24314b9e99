/*
 * Binds a SwitchCurrencyActivity's title, list and side-bar views to its fields. Only the return
 * icon gets a click handler, which calls onViewClicked. unbind nulls the fields and removes that
 * one listener. It throws if called again, because target is already null.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.fensazo.bookkeeping.R;

public class SwitchCurrencyActivity_ViewBinding implements Unbinder {
    private SwitchCurrencyActivity target;

    /**
     * Holds the return icon so unbind can detach its listener.
     */
    private View view2131297213;

    public SwitchCurrencyActivity_ViewBinding(SwitchCurrencyActivity target) {
        // Searches the window's decor view, so every view in the activity layout is reachable.
        this(target, target.getWindow().getDecorView());
    }

    public SwitchCurrencyActivity_ViewBinding(final SwitchCurrencyActivity target, View source) {
        this.target = target;

        View view;
        target.scRlName = Utils.findRequiredViewAsType(source, R.id.sc_rl_name, "field 'scRlName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sc_iv_return, "field 'scIvReturn' and method 'onViewClicked'");
        target.scIvReturn = Utils.castView(view, R.id.sc_iv_return, "field 'scIvReturn'", ImageView.class);
        view2131297213 = view;
        // Debounced, so rapid repeat taps on the return icon do not fire the handler several
        // times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no view, since the return icon is the only view wired to it.
                target.onViewClicked();
            }
        });
        target.scRlTitle = Utils.findRequiredViewAsType(source, R.id.sc_rl_title, "field 'scRlTitle'", RelativeLayout.class);
        target.scRecyclerView = Utils.findRequiredViewAsType(source, R.id.sc_recycler_view, "field 'scRecyclerView'", RecyclerView.class);
        // The side bar is only looked up and assigned; no listener is attached here.
        target.scWaveSideBarView = Utils.findRequiredViewAsType(source, R.id.sc_wave_side_bar_view, "field 'scWaveSideBarView'", WaveSideBar.class);
    }

    @Override
    public void unbind() {
        SwitchCurrencyActivity target = this.target;
        // A second call throws instead of dereferencing cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scRlName = null;
        target.scIvReturn = null;
        target.scRlTitle = null;
        target.scRecyclerView = null;
        target.scWaveSideBarView = null;

        // Detaching the listener drops its reference to the activity.
        view2131297213.setOnClickListener(null);
        view2131297213 = null;
    }
}

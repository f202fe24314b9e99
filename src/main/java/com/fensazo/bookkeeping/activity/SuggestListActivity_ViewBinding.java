/*
 * Binds a SuggestListActivity's views to its fields and sends clicks on the return icon and the
 * bottom button to the activity's onViewClicked. The constructor finds each required view under
 * the source view and casts it to its field's type. unbind clears those fields and detaches both
 * listeners. Bind first, then unbind exactly once: a second unbind finds target null and throws.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SuggestListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind, so a null here marks the bindings as
     * already cleared.
     */
    private SuggestListActivity target;

    /**
     * Holds the return icon so unbind can remove its click listener.
     */
    private View view2131297350;

    /**
     * Holds the bottom button for the same reason as the return icon field.
     */
    private View view2131297347;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity layout.
     */
    public SuggestListActivity_ViewBinding(SuggestListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuggestListActivity_ViewBinding(final SuggestListActivity target, View source) {
        this.target = target;

        View view;
        target.suslName = Utils.findRequiredViewAsType(source, R.id.susl_name, "field 'suslName'", TextView.class);
        // findRequiredView throws if the id is absent. The description names both the field and
        // the method for that error.
        view = Utils.findRequiredView(source, R.id.susl_return, "field 'suslReturn' and method 'onViewClicked'");
        target.suslReturn = Utils.castView(view, R.id.susl_return, "field 'suslReturn'", ImageView.class);
        view2131297350 = view;
        // The debouncing listener drops taps that arrive in quick succession, so onViewClicked is
        // not called repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view, letting one handler branch on its id for both the
                // return icon and the bottom button.
                target.onViewClicked(p0);
            }
        });
        target.suslTitle = Utils.findRequiredViewAsType(source, R.id.susl_title, "field 'suslTitle'", RelativeLayout.class);
        target.suslRc = Utils.findRequiredViewAsType(source, R.id.susl_rc, "field 'suslRc'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.susl_bt_bottom, "field 'suslBtBottom' and method 'onViewClicked'");
        target.suslBtBottom = Utils.castView(view, R.id.susl_bt_bottom, "field 'suslBtBottom'", Button.class);
        view2131297347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.suslRl = Utils.findRequiredViewAsType(source, R.id.susl_rl, "field 'suslRl'", RelativeLayout.class);
        target.suslSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.susl_smartrefreshlayout, "field 'suslSmartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SuggestListActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.suslName = null;
        target.suslReturn = null;
        target.suslTitle = null;
        target.suslRc = null;
        target.suslBtBottom = null;
        target.suslRl = null;
        target.suslSmartrefreshlayout = null;

        // Removing the listeners releases their anonymous classes' hold on target.
        view2131297350.setOnClickListener(null);
        view2131297350 = null;
        view2131297347.setOnClickListener(null);
        view2131297347 = null;
    }
}

/*
 * Binds DesktopWidgetDescriptionActivity's title text, back arrow and title bar, and sends
 * debounced back-arrow clicks to onViewClicked; unbind, allowed once, nulls those fields and
 * detaches the listener.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;

public class DesktopWidgetDescriptionActivity_ViewBinding implements Unbinder {
    private DesktopWidgetDescriptionActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View dwdIvReturnView;

    public DesktopWidgetDescriptionActivity_ViewBinding(DesktopWidgetDescriptionActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public DesktopWidgetDescriptionActivity_ViewBinding(final DesktopWidgetDescriptionActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is missing or the view is not of the field's type.
        target.dwdRlName = Utils.findRequiredViewAsType(source, R.id.dwd_rl_name, "field 'dwdRlName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dwd_iv_return, "field 'dwdIvReturn' and method 'onViewClicked'");
        target.dwdIvReturn = Utils.castView(view, R.id.dwd_iv_return, "field 'dwdIvReturn'", ImageView.class);
        dwdIvReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The target method takes no arguments, so the clicked view is dropped.
                target.onViewClicked();
            }
        });
        target.dwdRlTitle = Utils.findRequiredViewAsType(source, R.id.dwd_rl_title, "field 'dwdRlTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DesktopWidgetDescriptionActivity target = this.target;
        // Calling unbind twice throws, since target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dwdRlName = null;
        target.dwdIvReturn = null;
        target.dwdRlTitle = null;

        // The listener is removed through the stored view because the activity's own field has
        // already been set to null.
        dwdIvReturnView.setOnClickListener(null);
        dwdIvReturnView = null;
    }
}

/*
 * Binds an ExportDataActivity's layout views to its fields and sends clicks on five of them to its
 * onViewClicked method. The constructor looks up each required view by id under a source view and
 * stores it in the target. It fails if a view is absent or has the wrong type. Clickable views are
 * also kept here and given a debouncing listener. unbind reverses this once: it drops the target,
 * nulls every bound field and detaches the listeners.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;

public class ExportDataActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared, which unbind checks to
     * reject a second call.
     */
    private ExportDataActivity target;

    /**
     * Clickable views are kept in these fields so unbind can still detach their listeners after
     * the target's own fields are nulled.
     */
    private View view7f090172;
    private View view7f090174;
    private View view7f09016f;
    private View view7f09016c;
    private View view7f090171;

    public ExportDataActivity_ViewBinding(ExportDataActivity target) {
        // Binds against the window's decor view, so lookups search the whole activity content; the
        // layout must already be set on the window before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ExportDataActivity_ViewBinding(final ExportDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source; the description string only
        // feeds that error message.
        view = Utils.findRequiredView(source, R.id.ed_iv_return, "field 'edIvReturn' and method 'onViewClicked'");
        target.edIvReturn = Utils.castView(view, R.id.ed_iv_return, "field 'edIvReturn'", ImageView.class);
        view7f090172 = view;
        // DebouncingOnClickListener ignores clicks that follow a handled one too closely, so a
        // quick double tap reaches onViewClicked once; all five listeners call the same handler,
        // which must tell views apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a listener are only looked up and cast; a view of another type makes
        // findRequiredViewAsType throw rather than return null.
        target.edDate = Utils.findRequiredViewAsType(source, R.id.ed_date, "field 'edDate'", TextView.class);
        target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", RelativeLayout.class);
        target.edStartingTimeTv = Utils.findRequiredViewAsType(source, R.id.ed_starting_time_tv, "field 'edStartingTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ed_starting_time, "field 'edStartingTime' and method 'onViewClicked'");
        target.edStartingTime = Utils.castView(view, R.id.ed_starting_time, "field 'edStartingTime'", RelativeLayout.class);
        view7f090174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.edEndTimeTv = Utils.findRequiredViewAsType(source, R.id.ed_end_time_tv, "field 'edEndTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ed_end_time, "field 'edEndTime' and method 'onViewClicked'");
        target.edEndTime = Utils.castView(view, R.id.ed_end_time, "field 'edEndTime'", RelativeLayout.class);
        view7f09016f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.edChooseBookTv = Utils.findRequiredViewAsType(source, R.id.ed_choose_book_tv, "field 'edChooseBookTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ed_choose_book, "field 'edChooseBook' and method 'onViewClicked'");
        target.edChooseBook = Utils.castView(view, R.id.ed_choose_book, "field 'edChooseBook'", RelativeLayout.class);
        view7f09016c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.edLl = Utils.findRequiredViewAsType(source, R.id.ed_ll, "field 'edLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ed_export, "field 'edExport' and method 'onViewClicked'");
        target.edExport = Utils.castView(view, R.id.ed_export, "field 'edExport'", Button.class);
        view7f090171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the target's fields be cleared after this.target has been nulled.
        ExportDataActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling before anything else means a repeated unbind throws instead of touching views
        // already released.
        this.target = null;

        target.edIvReturn = null;
        target.edDate = null;
        target.edTitle = null;
        target.edStartingTimeTv = null;
        target.edStartingTime = null;
        target.edEndTimeTv = null;
        target.edEndTime = null;
        target.edChooseBookTv = null;
        target.edChooseBook = null;
        target.edLl = null;
        target.edExport = null;

        // Removing the listeners drops the anonymous listeners' references to the target, so the
        // views no longer keep the activity reachable.
        view7f090172.setOnClickListener(null);
        view7f090172 = null;
        view7f090174.setOnClickListener(null);
        view7f090174 = null;
        view7f09016f.setOnClickListener(null);
        view7f09016f = null;
        view7f09016c.setOnClickListener(null);
        view7f09016c = null;
        view7f090171.setOnClickListener(null);
        view7f090171 = null;
    }
}

/*
 * Connects SettingActivity's view fields and its click handler to a laid-out view tree, and later
 * undoes that link. The constructor looks up eleven views by id, casts each one to its field's
 * type and assigns it on the activity. For the six clickable views it also keeps the view in one
 * of the view7f… fields and attaches a listener that forwards the clicked view to
 * target.onViewClicked. unbind runs after construction and may run only once; it clears the
 * activity's fields and detaches those six listeners.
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
import com.fensazo.bookkeeping.widget.CircleImageView;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. It becomes null in unbind, which is how a second unbind
     * call is detected.
     */
    private SettingActivity target;

    /**
     * Each view7f… field holds one clickable view so unbind can remove its listener. Views without
     * a click method get no such field.
     */
    private View view7f090395;
    private View view7f090394;
    private View view7f090393;
    private View view7f09039b;
    private View view7f09039a;
    private View view7f090399;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches from the window's decor view, so any view in the activity's content can be
        // found. The content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Every lookup assigns this shared temporary. Each view7f… field must be copied from it
        // right after its own lookup, before the next lookup overwrites it.
        View view;
        // findRequiredView throws with the quoted description if the id is absent, and castView
        // throws if the view is not an ImageView. A layout mismatch therefore fails here, at bind
        // time, rather than later.
        target.sIvReturn = Utils.castView(view = Utils.findRequiredView(source, R.id.s_iv_return, "field 'sIvReturn' and method 'onViewClicked'"), R.id.s_iv_return, "field 'sIvReturn'", ImageView.class);
        view7f090395 = view;
        // The debouncing listener ignores clicks that arrive in rapid succession, so one quick
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click method, like this title bar, are only assigned. The temporary is
        // overwritten here, but its value is not kept.
        target.sTitle = Utils.castView(view = Utils.findRequiredView(source, R.id.s_title, "field 'sTitle'"), R.id.s_title, "field 'sTitle'", RelativeLayout.class);
        target.sHeadPortrait = Utils.castView(view = Utils.findRequiredView(source, R.id.s_head_portrait, "field 'sHeadPortrait' and method 'onViewClicked'"), R.id.s_head_portrait, "field 'sHeadPortrait'", CircleImageView.class);
        view7f090394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sChangePassword = Utils.castView(view = Utils.findRequiredView(source, R.id.s_change_password, "field 'sChangePassword' and method 'onViewClicked'"), R.id.s_change_password, "field 'sChangePassword'", RelativeLayout.class);
        view7f090393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sLl = Utils.castView(view = Utils.findRequiredView(source, R.id.s_ll, "field 'sLl'"), R.id.s_ll, "field 'sLl'", LinearLayout.class);
        // The sign-out button follows the same pattern: a required lookup, a cast to Button, a
        // kept reference and a forwarding listener.
        target.sSignOut = Utils.castView(view = Utils.findRequiredView(source, R.id.s_sign_out, "field 'sSignOut' and method 'onViewClicked'"), R.id.s_sign_out, "field 'sSignOut'", Button.class);
        view7f09039b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sName = Utils.castView(view = Utils.findRequiredView(source, R.id.s_name, "field 'sName'"), R.id.s_name, "field 'sName'", TextView.class);
        target.sWeChatNickname = Utils.castView(view = Utils.findRequiredView(source, R.id.s_weChat_nickname, "field 'sWeChatNickname'"), R.id.s_weChat_nickname, "field 'sWeChatNickname'", TextView.class);
        target.sRlWeChatNickname = Utils.castView(view = Utils.findRequiredView(source, R.id.s_rl_weChat_nickname, "field 'sRlWeChatNickname' and method 'onViewClicked'"), R.id.s_rl_weChat_nickname, "field 'sRlWeChatNickname'", RelativeLayout.class);
        view7f09039a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sPhoneNumber = Utils.castView(view = Utils.findRequiredView(source, R.id.s_phone_number, "field 'sPhoneNumber'"), R.id.s_phone_number, "field 'sPhoneNumber'", TextView.class);
        target.sRlPhoneNumber = Utils.castView(view = Utils.findRequiredView(source, R.id.s_rl_phone_number, "field 'sRlPhoneNumber' and method 'onViewClicked'"), R.id.s_rl_phone_number, "field 'sRlPhoneNumber'", RelativeLayout.class);
        view7f090399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before nulling the field, so the activity's fields can still
        // be cleared once this.target is null.
        SettingActivity target = this.target;
        if (target == null) {
            // A second unbind fails here instead of touching views that were already released.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sIvReturn = null;
        target.sTitle = null;
        target.sHeadPortrait = null;
        target.sChangePassword = null;
        target.sLl = null;
        target.sSignOut = null;
        target.sName = null;
        target.sWeChatNickname = null;
        target.sRlWeChatNickname = null;
        target.sPhoneNumber = null;
        target.sRlPhoneNumber = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reference the activity.
        view7f090395.setOnClickListener(null);
        view7f090395 = null;
        view7f090394.setOnClickListener(null);
        view7f090394 = null;
        view7f090393.setOnClickListener(null);
        view7f090393 = null;
        view7f09039b.setOnClickListener(null);
        view7f09039b = null;
        view7f09039a.setOnClickListener(null);
        view7f09039a = null;
        view7f090399.setOnClickListener(null);
        view7f090399 = null;
    }
}

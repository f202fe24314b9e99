/*
 * Connects ChangePasswordActivity to its inflated views. The constructor looks up each required
 * view, casts it to the field's type and stores it on the activity, and gives the back arrow and
 * the submit button debounced click listeners that forward to onViewClicked. unbind undoes this
 * once, nulling the activity's fields and detaching both listeners.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null so a second unbind can be detected.
     */
    private ChangePasswordActivity target;

    /**
     * The two clickable views are kept so unbind can still reach them to remove their listeners
     * after the activity's fields are nulled.
     */
    private View cpIvReturnView;
    private View cpButView;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Binding against the window's decor view lets the lookups reach every view in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent; the description string names the field and
        // the method for that error message.
        view = Utils.findRequiredView(source, R.id.cp_iv_return, "field 'cpIvReturn' and method 'onViewClicked'");
        target.cpIvReturn = Utils.castView(view, R.id.cp_iv_return, "field 'cpIvReturn'", ImageView.class);
        cpIvReturnView = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the current one has
        // been handled, so rapid repeat taps do not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.cpTitle = Utils.findRequiredViewAsType(source, R.id.cp_title, "field 'cpTitle'", RelativeLayout.class);
        target.cpEtPhone = Utils.findRequiredViewAsType(source, R.id.cp_et_phone, "field 'cpEtPhone'", EditText.class);
        target.cpEtDeletePhone = Utils.findRequiredViewAsType(source, R.id.cp_et_delete_phone, "field 'cpEtDeletePhone'", ImageView.class);
        target.cpPwd = Utils.findRequiredViewAsType(source, R.id.cp_pwd, "field 'cpPwd'", EditText.class);
        target.cpEtDeletePwd = Utils.findRequiredViewAsType(source, R.id.cp_et_delete_pwd, "field 'cpEtDeletePwd'", ImageView.class);
        target.cpConfirmPwd = Utils.findRequiredViewAsType(source, R.id.cp_confirm_pwd, "field 'cpConfirmPwd'", EditText.class);
        target.cpEtDeleteConfirmPwd = Utils.findRequiredViewAsType(source, R.id.cp_et_delete_confirm_pwd, "field 'cpEtDeleteConfirmPwd'", ImageView.class);
        target.cpRegistered = Utils.findRequiredViewAsType(source, R.id.cp_registered, "field 'cpRegistered'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cp_but, "field 'cpBut' and method 'onViewClicked'");
        target.cpBut = Utils.castView(view, R.id.cp_but, "field 'cpBut'", Button.class);
        cpButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cpTvName = Utils.findRequiredViewAsType(source, R.id.cp_tv_name, "field 'cpTvName'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cpIvReturn = null;
        target.cpTitle = null;
        target.cpEtPhone = null;
        target.cpEtDeletePhone = null;
        target.cpPwd = null;
        target.cpEtDeletePwd = null;
        target.cpConfirmPwd = null;
        target.cpEtDeleteConfirmPwd = null;
        target.cpRegistered = null;
        target.cpBut = null;
        target.cpTvName = null;

        // Removing the listeners drops the references their anonymous classes hold to the
        // activity.
        cpIvReturnView.setOnClickListener(null);
        cpIvReturnView = null;
        cpButView.setOnClickListener(null);
        cpButView = null;
    }
}

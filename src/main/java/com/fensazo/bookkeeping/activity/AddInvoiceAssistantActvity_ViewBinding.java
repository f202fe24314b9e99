/*
 * Binds the views of AddInvoiceAssistantActvity to its fields through ButterKnife's lookup
 * helpers. Clicks on the return arrow and the OK button go to the target's onViewClicked. The
 * constructor resolves each view from a root view and fails at once if a required one is missing.
 * unbind reverses this: it nulls the target's fields and detaches both click listeners.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;

public class AddInvoiceAssistantActvity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it and uses the null to detect a second call.
     */
    private AddInvoiceAssistantActvity target;

    /**
     * The two clickable views are held here only so unbind can remove their listeners.
     */
    private View aiaIvReturnView;
    private View aiaOkView;

    public AddInvoiceAssistantActvity_ViewBinding(AddInvoiceAssistantActvity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public AddInvoiceAssistantActvity_ViewBinding(final AddInvoiceAssistantActvity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.aia_iv_return, "field 'aiaIvReturn' and method 'onViewClicked'");
        target.aiaIvReturn = Utils.castView(view, R.id.aia_iv_return, "field 'aiaIvReturn'", ImageView.class);
        aiaIvReturnView = view;
        // DebouncingOnClickListener ignores repeat clicks until the main thread has processed the
        // first, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // aiaVi is bound as a plain View with no cast.
        target.aiaVi = Utils.findRequiredView(source, R.id.aia_vi, "field 'aiaVi'");
        target.aiaSelectedDate = Utils.findRequiredViewAsType(source, R.id.aia_selected_date, "field 'aiaSelectedDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.aia_ok, "field 'aiaOk' and method 'onViewClicked'");
        target.aiaOk = Utils.castView(view, R.id.aia_ok, "field 'aiaOk'", Button.class);
        aiaOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType both finds and casts, and throws if the view has a different
        // type.
        target.aiaTitle = Utils.findRequiredViewAsType(source, R.id.aia_title, "field 'aiaTitle'", RelativeLayout.class);
        target.aiaName = Utils.findRequiredViewAsType(source, R.id.aia_name, "field 'aiaName'", EditText.class);
        target.aiaTaxNumber = Utils.findRequiredViewAsType(source, R.id.aia_tax_number, "field 'aiaTaxNumber'", EditText.class);
        target.aiaUnitAddress = Utils.findRequiredViewAsType(source, R.id.aia_unit_address, "field 'aiaUnitAddress'", EditText.class);
        target.aiaTelephoneNumber = Utils.findRequiredViewAsType(source, R.id.aia_telephone_number, "field 'aiaTelephoneNumber'", EditText.class);
        target.aiaBankAccount = Utils.findRequiredViewAsType(source, R.id.aia_bank_account, "field 'aiaBankAccount'", EditText.class);
        target.aiaBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.aia_bank_account_number, "field 'aiaBankAccountNumber'", EditText.class);
    }

    @Override
    public void unbind() {
        AddInvoiceAssistantActvity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aiaIvReturn = null;
        target.aiaVi = null;
        target.aiaSelectedDate = null;
        target.aiaOk = null;
        target.aiaTitle = null;
        target.aiaName = null;
        target.aiaTaxNumber = null;
        target.aiaUnitAddress = null;
        target.aiaTelephoneNumber = null;
        target.aiaBankAccount = null;
        target.aiaBankAccountNumber = null;

        aiaIvReturnView.setOnClickListener(null);
        aiaIvReturnView = null;
        aiaOkView.setOnClickListener(null);
        aiaOkView = null;
    }
}

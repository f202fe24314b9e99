/*
 * Binds the invoice-details screen layout to typed view references for thirteen child views: eight
 * text views, two buttons, one image view, one LinearLayout and one RelativeLayout. inflate
 * creates the tree from R.layout.activity_invoice_details and forwards the root to bind. bind
 * resolves every ID in order and builds the holder only if all of them are present. bind can also
 * be called on a tree inflated elsewhere. A missing view aborts binding with an exception that
 * names its ID.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

/**
 * 发票详情
 */
public final class ActivityInvoiceDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView idBankAccount;

    @NonNull
    public final TextView idBankAccountNumber;

    @NonNull
    public final TextView idCreationTime;

    /**
     * idDelete and idModify are looked up as Button, so the layout must declare a Button or
     * subclass at those IDs; otherwise the assignment from findViewById's generic result throws
     * ClassCastException.
     */
    @NonNull
    public final Button idDelete;

    @NonNull
    public final ImageView idIvReturn;

    @NonNull
    public final LinearLayout idLl;

    @NonNull
    public final Button idModify;

    @NonNull
    public final TextView idName;

    @NonNull
    public final TextView idSelectedDate;

    @NonNull
    public final TextView idTaxNumber;

    @NonNull
    public final TextView idTelephoneNumber;

    @NonNull
    public final RelativeLayout idTitle;

    @NonNull
    public final TextView idUnitAddress;

    /**
     * Private, so every instance comes from bind, which passes only views it has checked for null;
     * each field is then final and never reassigned.
     */
    private ActivityInvoiceDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView idBankAccount, @NonNull TextView idBankAccountNumber,
            @NonNull TextView idCreationTime, @NonNull Button idDelete,
            @NonNull ImageView idIvReturn, @NonNull LinearLayout idLl, @NonNull Button idModify,
            @NonNull TextView idName, @NonNull TextView idSelectedDate,
            @NonNull TextView idTaxNumber, @NonNull TextView idTelephoneNumber,
            @NonNull RelativeLayout idTitle, @NonNull TextView idUnitAddress) {
        this.rootView = rootView;
        this.idBankAccount = idBankAccount;
        this.idBankAccountNumber = idBankAccountNumber;
        this.idCreationTime = idCreationTime;
        this.idDelete = idDelete;
        this.idIvReturn = idIvReturn;
        this.idLl = idLl;
        this.idModify = idModify;
        this.idName = idName;
        this.idSelectedDate = idSelectedDate;
        this.idTaxNumber = idTaxNumber;
        this.idTelephoneNumber = idTelephoneNumber;
        this.idTitle = idTitle;
        this.idUnitAddress = idUnitAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent; the root's layout_ attributes are then dropped
        // because no container can turn them into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching, and parent is used only to build
        // layout params. The addView call that follows attaches the root when requested, and it
        // fails with NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Thirteen lookups run in declaration order inside this labeled block. The first null
        // breaks out with id still holding that view's ID, and the later lookups are skipped.
        missingId: {
            id = R.id.id_bank_account;
            TextView idBankAccount = rootView.findViewById(id);
            if (idBankAccount == null) {
                break missingId;
            }

            id = R.id.id_bank_account_number;
            TextView idBankAccountNumber = rootView.findViewById(id);
            if (idBankAccountNumber == null) {
                break missingId;
            }

            id = R.id.id_creation_time;
            TextView idCreationTime = rootView.findViewById(id);
            if (idCreationTime == null) {
                break missingId;
            }

            id = R.id.id_delete;
            Button idDelete = rootView.findViewById(id);
            if (idDelete == null) {
                break missingId;
            }

            id = R.id.id_iv_return;
            ImageView idIvReturn = rootView.findViewById(id);
            if (idIvReturn == null) {
                break missingId;
            }

            id = R.id.id_ll;
            LinearLayout idLl = rootView.findViewById(id);
            if (idLl == null) {
                break missingId;
            }

            id = R.id.id_modify;
            Button idModify = rootView.findViewById(id);
            if (idModify == null) {
                break missingId;
            }

            id = R.id.id_name;
            TextView idName = rootView.findViewById(id);
            if (idName == null) {
                break missingId;
            }

            id = R.id.id_selected_date;
            TextView idSelectedDate = rootView.findViewById(id);
            if (idSelectedDate == null) {
                break missingId;
            }

            id = R.id.id_tax_number;
            TextView idTaxNumber = rootView.findViewById(id);
            if (idTaxNumber == null) {
                break missingId;
            }

            id = R.id.id_telephone_number;
            TextView idTelephoneNumber = rootView.findViewById(id);
            if (idTelephoneNumber == null) {
                break missingId;
            }

            id = R.id.id_title;
            RelativeLayout idTitle = rootView.findViewById(id);
            if (idTitle == null) {
                break missingId;
            }

            id = R.id.id_unit_address;
            TextView idUnitAddress = rootView.findViewById(id);
            if (idUnitAddress == null) {
                break missingId;
            }

            // Constructor arguments are positional and eight share the TextView type, so
            // reordering them here would still compile but bind text to the wrong views.
            return new ActivityInvoiceDetailsBinding((ConstraintLayout) rootView, idBankAccount,
                    idBankAccountNumber, idCreationTime, idDelete, idIvReturn, idLl, idModify,
                    idName, idSelectedDate, idTaxNumber, idTelephoneNumber, idTitle, idUnitAddress);
        }
        // This is reached only via break. The message carries the full resource name, for example
        // package:id/id_tax_number if that was the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

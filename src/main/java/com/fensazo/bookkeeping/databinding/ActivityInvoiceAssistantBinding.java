/*
 * Binds the invoice-assistant screen layout to typed view references. inflate builds the view tree
 * from R.layout.activity_invoice_assistant and passes its root to bind. bind looks up six child
 * views by ID and keeps them, with the root, in one immutable holder. Code that already has the
 * inflated tree can call bind directly. Lookups run in a fixed order and stop at the first absent
 * ID with an exception, so a holder exists only when every view was found.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 发票助手
 */
public final class ActivityInvoiceAssistantBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the given view to ConstraintLayout, so a root of another
     * class fails with ClassCastException after all child lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView iaAdd;

    @NonNull
    public final ImageView iaIvReturn;

    @NonNull
    public final RecyclerView iaRecyclerView;

    @NonNull
    public final TextView iaSelectedDate;

    @NonNull
    public final SmartRefreshLayout iaSmartrefreshlayout;

    @NonNull
    public final RelativeLayout iaTitle;

    private ActivityInvoiceAssistantBinding(@NonNull ConstraintLayout rootView, @NonNull TextView iaAdd,
            @NonNull ImageView iaIvReturn, @NonNull RecyclerView iaRecyclerView,
            @NonNull TextView iaSelectedDate, @NonNull SmartRefreshLayout iaSmartrefreshlayout,
            @NonNull RelativeLayout iaTitle) {
        this.rootView = rootView;
        this.iaAdd = iaAdd;
        this.iaIvReturn = iaIvReturn;
        this.iaRecyclerView = iaRecyclerView;
        this.iaSelectedDate = iaSelectedDate;
        this.iaSmartrefreshlayout = iaSmartrefreshlayout;
        this.iaTitle = iaTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvoiceAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceAssistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here: a non-null parent only supplies layout params, and
        // addView below does the attaching when asked. Passing attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_invoice_assistant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceAssistantBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, leaving id set to the ID that was
        // missing; if ia_add is found but ia_iv_return is not, the error names ia_iv_return.
        missingId: {
            id = R.id.ia_add;
            TextView iaAdd = rootView.findViewById(id);
            if (iaAdd == null) {
                break missingId;
            }

            id = R.id.ia_iv_return;
            ImageView iaIvReturn = rootView.findViewById(id);
            if (iaIvReturn == null) {
                break missingId;
            }

            id = R.id.ia_recycler_view;
            RecyclerView iaRecyclerView = rootView.findViewById(id);
            if (iaRecyclerView == null) {
                break missingId;
            }

            id = R.id.ia_selected_date;
            TextView iaSelectedDate = rootView.findViewById(id);
            if (iaSelectedDate == null) {
                break missingId;
            }

            id = R.id.ia_smartrefreshlayout;
            SmartRefreshLayout iaSmartrefreshlayout = rootView.findViewById(id);
            if (iaSmartrefreshlayout == null) {
                break missingId;
            }

            id = R.id.ia_title;
            RelativeLayout iaTitle = rootView.findViewById(id);
            if (iaTitle == null) {
                break missingId;
            }

            return new ActivityInvoiceAssistantBinding((ConstraintLayout) rootView, iaAdd, iaIvReturn,
                    iaRecyclerView, iaSelectedDate, iaSmartrefreshlayout, iaTitle);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

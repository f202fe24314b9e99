/*
 * Binds the views of the activity_billing_details layout to final fields, so callers can use them
 * without repeated lookups. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each required view and builds the instance only when all are found; otherwise it
 * throws a NullPointerException naming the first missing ID. The root is cast to ConstraintLayout,
 * so the layout's top element must be one.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fensazo.bookkeeping.R;

/**
 * Every field is final and set only by the private constructor, which only bind calls, so any
 * instance holds non-null views.
 */
public final class ActivityBillingDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView billingDetailsIvReturn;

    @NonNull
    public final LinearLayout billingDetailsLabel;

    @NonNull
    public final TextView billingDetailsSelected;

    @NonNull
    public final TextView billingDetailsSelectedDate;

    @NonNull
    public final RelativeLayout billingDetailsTitle;

    @NonNull
    public final TextView billingDetailsTotal;

    @NonNull
    public final ViewPager billingDetailsViewpager;

    @NonNull
    public final ImageView billingDetailsYd;

    /**
     * The parameter order must match the call in bind. Several neighbouring parameters are
     * TextViews, so swapping two would still compile and bind the wrong views.
     */
    private ActivityBillingDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView billingDetailsIvReturn, @NonNull LinearLayout billingDetailsLabel,
            @NonNull TextView billingDetailsSelected, @NonNull TextView billingDetailsSelectedDate,
            @NonNull RelativeLayout billingDetailsTitle, @NonNull TextView billingDetailsTotal,
            @NonNull ViewPager billingDetailsViewpager, @NonNull ImageView billingDetailsYd) {
        this.rootView = rootView;
        this.billingDetailsIvReturn = billingDetailsIvReturn;
        this.billingDetailsLabel = billingDetailsLabel;
        this.billingDetailsSelected = billingDetailsSelected;
        this.billingDetailsSelectedDate = billingDetailsSelectedDate;
        this.billingDetailsTitle = billingDetailsTitle;
        this.billingDetailsTotal = billingDetailsTotal;
        this.billingDetailsViewpager = billingDetailsViewpager;
        this.billingDetailsYd = billingDetailsYd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params derived from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attached here, even when asked, so the inflater returns the layout's own root for
        // bind to search and cast. Passing parent still gives that root its layout params.
        View root = inflater.inflate(R.layout.activity_billing_details, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBillingDetailsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // After a break out of this block, id still holds the ID whose lookup returned null. For
        // example, if billing_details_selected is missing, the first two lookups pass and the
        // message names billing_details_selected.
        missingId: {
            id = R.id.billing_details_iv_return;
            ImageView billingDetailsIvReturn = rootView.findViewById(id);
            if (billingDetailsIvReturn == null) {
                break missingId;
            }

            id = R.id.billing_details_label;
            LinearLayout billingDetailsLabel = rootView.findViewById(id);
            if (billingDetailsLabel == null) {
                break missingId;
            }

            id = R.id.billing_details_selected;
            TextView billingDetailsSelected = rootView.findViewById(id);
            if (billingDetailsSelected == null) {
                break missingId;
            }

            id = R.id.billing_details_selected_date;
            TextView billingDetailsSelectedDate = rootView.findViewById(id);
            if (billingDetailsSelectedDate == null) {
                break missingId;
            }

            id = R.id.billing_details_title;
            RelativeLayout billingDetailsTitle = rootView.findViewById(id);
            if (billingDetailsTitle == null) {
                break missingId;
            }

            id = R.id.billing_details_total;
            TextView billingDetailsTotal = rootView.findViewById(id);
            if (billingDetailsTotal == null) {
                break missingId;
            }

            id = R.id.billing_details_viewpager;
            ViewPager billingDetailsViewpager = rootView.findViewById(id);
            if (billingDetailsViewpager == null) {
                break missingId;
            }

            id = R.id.billing_details_yd;
            ImageView billingDetailsYd = rootView.findViewById(id);
            if (billingDetailsYd == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. It can still fail with ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActivityBillingDetailsBinding((ConstraintLayout) rootView, billingDetailsIvReturn,
                billingDetailsLabel, billingDetailsSelected, billingDetailsSelectedDate, billingDetailsTitle,
                billingDetailsTotal, billingDetailsViewpager, billingDetailsYd);
        }
        // getResourceName gives the readable package:type/entry name of the failing ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the activity_asset_steward layout to typed, final fields, so callers can use
 * them without doing their own lookups. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated root to bind. Both routes end in bind, which
 * finds every required view under the root and hands them all to the private constructor. If any
 * one is absent, no binding is built and a NullPointerException names the missing ID. The root
 * must be a ConstraintLayout, because bind casts it before constructing the instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.CircleImageView;
import com.fensazo.bookkeeping.widget.RiseNumberTV.RiseNumberTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances never change: each field is set once in the private constructor, and only bind calls
 * that constructor after checking every view for null. So any binding that exists holds non-null
 * views in all its fields.
 */
public final class ActivityAssetStewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout asSmartrefreshlayout;

    @NonNull
    public final TextView asiAmount;

    @NonNull
    public final CircleImageView asiCiv;

    @NonNull
    public final TextView asiExpenditure;

    @NonNull
    public final TextView asiIncome;

    @NonNull
    public final TextView asiName;

    @NonNull
    public final TextView asiTvAmount;

    @NonNull
    public final TextView asiTvExpenditure;

    @NonNull
    public final TextView asiTvIncome;

    @NonNull
    public final View asiVi;

    @NonNull
    public final View asiVi2;

    @NonNull
    public final ImageView assetStewardIvReturn;

    @NonNull
    public final LinearLayout assetStewardLl2TotalAssets;

    @NonNull
    public final LinearLayout assetStewardLlTotalAssets;

    @NonNull
    public final RecyclerView assetStewardRecyclerView;

    @NonNull
    public final TextView assetStewardSelectedDate;

    @NonNull
    public final RelativeLayout assetStewardTitle;

    @NonNull
    public final RiseNumberTextView assetStewardTotalAssets;

    @NonNull
    public final RiseNumberTextView assetStewardTotalExpenses;

    @NonNull
    public final RiseNumberTextView assetStewardTotalRevenue;

    @NonNull
    public final TextView assetStewardTvTotalAssets;

    @NonNull
    public final TextView assetStewardTvTotalExpenses;

    @NonNull
    public final TextView assetStewardTvTotalRevenue;

    @NonNull
    public final ImageView calendarIvAdd;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Only bind calls this, and it passes views already checked for null. The parameter order must
     * match bind's argument list exactly: many neighbouring parameters share a type, so swapping
     * two would still compile but would put the wrong views in the fields.
     */
    private ActivityAssetStewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout asSmartrefreshlayout, @NonNull TextView asiAmount,
            @NonNull CircleImageView asiCiv, @NonNull TextView asiExpenditure, @NonNull TextView asiIncome,
            @NonNull TextView asiName, @NonNull TextView asiTvAmount, @NonNull TextView asiTvExpenditure,
            @NonNull TextView asiTvIncome, @NonNull View asiVi, @NonNull View asiVi2,
            @NonNull ImageView assetStewardIvReturn, @NonNull LinearLayout assetStewardLl2TotalAssets,
            @NonNull LinearLayout assetStewardLlTotalAssets, @NonNull RecyclerView assetStewardRecyclerView,
            @NonNull TextView assetStewardSelectedDate, @NonNull RelativeLayout assetStewardTitle,
            @NonNull RiseNumberTextView assetStewardTotalAssets,
            @NonNull RiseNumberTextView assetStewardTotalExpenses,
            @NonNull RiseNumberTextView assetStewardTotalRevenue, @NonNull TextView assetStewardTvTotalAssets,
            @NonNull TextView assetStewardTvTotalExpenses, @NonNull TextView assetStewardTvTotalRevenue,
            @NonNull ImageView calendarIvAdd, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.asSmartrefreshlayout = asSmartrefreshlayout;
        this.asiAmount = asiAmount;
        this.asiCiv = asiCiv;
        this.asiExpenditure = asiExpenditure;
        this.asiIncome = asiIncome;
        this.asiName = asiName;
        this.asiTvAmount = asiTvAmount;
        this.asiTvExpenditure = asiTvExpenditure;
        this.asiTvIncome = asiTvIncome;
        this.asiVi = asiVi;
        this.asiVi2 = asiVi2;
        this.assetStewardIvReturn = assetStewardIvReturn;
        this.assetStewardLl2TotalAssets = assetStewardLl2TotalAssets;
        this.assetStewardLlTotalAssets = assetStewardLlTotalAssets;
        this.assetStewardRecyclerView = assetStewardRecyclerView;
        this.assetStewardSelectedDate = assetStewardSelectedDate;
        this.assetStewardTitle = assetStewardTitle;
        this.assetStewardTotalAssets = assetStewardTotalAssets;
        this.assetStewardTotalExpenses = assetStewardTotalExpenses;
        this.assetStewardTotalRevenue = assetStewardTotalRevenue;
        this.assetStewardTvTotalAssets = assetStewardTvTotalAssets;
        this.assetStewardTvTotalExpenses = assetStewardTvTotalExpenses;
        this.assetStewardTvTotalRevenue = assetStewardTvTotalRevenue;
        this.calendarIvAdd = calendarIvAdd;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAssetStewardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAssetStewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. With attach
        // on, it would return parent instead of the layout's root, and bind would then search and
        // cast the wrong view. Passing parent still lets the inflater build layout params for the
        // root.
        View root = inflater.inflate(R.layout.activity_asset_steward, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so a view missing from the inflated layout shows up as
        // bind's exception.
        return bind(root);
    }

    @NonNull
    public static ActivityAssetStewardBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor call. id
        // always holds the ID of the lookup just tried, so after a break it names the missing
        // view. Example: if asi_civ is absent, the lookups for as_smartrefreshlayout and
        // asi_amount pass, id is set to R.id.asi_civ, its null check breaks, and the exception
        // names that resource.
        missingId: {
            id = R.id.as_smartrefreshlayout;
            // findViewById checks rootView and all its descendants, so each required view may sit
            // at any depth under the root.
            SmartRefreshLayout asSmartrefreshlayout = rootView.findViewById(id);
            if (asSmartrefreshlayout == null) {
                break missingId;
            }

            id = R.id.asi_amount;
            TextView asiAmount = rootView.findViewById(id);
            if (asiAmount == null) {
                break missingId;
            }

            id = R.id.asi_civ;
            CircleImageView asiCiv = rootView.findViewById(id);
            if (asiCiv == null) {
                break missingId;
            }

            id = R.id.asi_expenditure;
            TextView asiExpenditure = rootView.findViewById(id);
            if (asiExpenditure == null) {
                break missingId;
            }

            id = R.id.asi_income;
            TextView asiIncome = rootView.findViewById(id);
            if (asiIncome == null) {
                break missingId;
            }

            id = R.id.asi_name;
            TextView asiName = rootView.findViewById(id);
            if (asiName == null) {
                break missingId;
            }

            id = R.id.asi_tv_amount;
            TextView asiTvAmount = rootView.findViewById(id);
            if (asiTvAmount == null) {
                break missingId;
            }

            id = R.id.asi_tv_expenditure;
            TextView asiTvExpenditure = rootView.findViewById(id);
            if (asiTvExpenditure == null) {
                break missingId;
            }

            id = R.id.asi_tv_income;
            TextView asiTvIncome = rootView.findViewById(id);
            if (asiTvIncome == null) {
                break missingId;
            }

            id = R.id.asi_vi;
            View asiVi = rootView.findViewById(id);
            if (asiVi == null) {
                break missingId;
            }

            id = R.id.asi_vi2;
            View asiVi2 = rootView.findViewById(id);
            if (asiVi2 == null) {
                break missingId;
            }

            id = R.id.asset_steward_iv_return;
            ImageView assetStewardIvReturn = rootView.findViewById(id);
            if (assetStewardIvReturn == null) {
                break missingId;
            }

            id = R.id.asset_steward_ll2_total_assets;
            LinearLayout assetStewardLl2TotalAssets = rootView.findViewById(id);
            if (assetStewardLl2TotalAssets == null) {
                break missingId;
            }

            id = R.id.asset_steward_ll_total_assets;
            LinearLayout assetStewardLlTotalAssets = rootView.findViewById(id);
            if (assetStewardLlTotalAssets == null) {
                break missingId;
            }

            id = R.id.asset_steward_recycler_view;
            RecyclerView assetStewardRecyclerView = rootView.findViewById(id);
            if (assetStewardRecyclerView == null) {
                break missingId;
            }

            id = R.id.asset_steward_selected_date;
            TextView assetStewardSelectedDate = rootView.findViewById(id);
            if (assetStewardSelectedDate == null) {
                break missingId;
            }

            id = R.id.asset_steward_title;
            RelativeLayout assetStewardTitle = rootView.findViewById(id);
            if (assetStewardTitle == null) {
                break missingId;
            }

            id = R.id.asset_steward_total_assets;
            RiseNumberTextView assetStewardTotalAssets = rootView.findViewById(id);
            if (assetStewardTotalAssets == null) {
                break missingId;
            }

            id = R.id.asset_steward_total_expenses;
            RiseNumberTextView assetStewardTotalExpenses = rootView.findViewById(id);
            if (assetStewardTotalExpenses == null) {
                break missingId;
            }

            id = R.id.asset_steward_total_revenue;
            RiseNumberTextView assetStewardTotalRevenue = rootView.findViewById(id);
            if (assetStewardTotalRevenue == null) {
                break missingId;
            }

            id = R.id.asset_steward_tv_total_assets;
            TextView assetStewardTvTotalAssets = rootView.findViewById(id);
            if (assetStewardTvTotalAssets == null) {
                break missingId;
            }

            id = R.id.asset_steward_tv_total_expenses;
            TextView assetStewardTvTotalExpenses = rootView.findViewById(id);
            if (assetStewardTvTotalExpenses == null) {
                break missingId;
            }

            id = R.id.asset_steward_tv_total_revenue;
            TextView assetStewardTvTotalRevenue = rootView.findViewById(id);
            if (assetStewardTvTotalRevenue == null) {
                break missingId;
            }

            id = R.id.calendar_iv_add;
            ImageView calendarIvAdd = rootView.findViewById(id);
            if (calendarIvAdd == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The cast still throws
            // ClassCastException if rootView is not a ConstraintLayout, even after all views were
            // found.
            return new ActivityAssetStewardBinding((ConstraintLayout) rootView, asSmartrefreshlayout, asiAmount,
                asiCiv, asiExpenditure, asiIncome, asiName, asiTvAmount, asiTvExpenditure, asiTvIncome, asiVi, asiVi2,
                assetStewardIvReturn, assetStewardLl2TotalAssets, assetStewardLlTotalAssets, assetStewardRecyclerView,
                assetStewardSelectedDate, assetStewardTitle, assetStewardTotalAssets, assetStewardTotalExpenses,
                assetStewardTotalRevenue, assetStewardTvTotalAssets, assetStewardTvTotalExpenses,
                assetStewardTvTotalRevenue, calendarIvAdd, linearLayout);
        }
        // getResourceName returns the ID in package:type/entry form, so the message names the
        // layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException whichever view is missing, so callers see one exception
        // type for any absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Connects CategoryManagementActivity's view fields to the views found under a root view, checking
 * each one's type, and sends clicks on the back arrow, both tabs and the add button to
 * onViewClicked. unbind reverses this by clearing every field and click listener, and it may run
 * only once.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;

public class CategoryManagementActivity_ViewBinding implements Unbinder {
    private CategoryManagementActivity target;

    /**
     * Keeps the four clickable views so unbind can detach their listeners after the activity's
     * fields are cleared.
     */
    private View view7f0900f7;
    private View view7f0900f4;
    private View view7f0900f6;
    private View view7f0900f2;

    /**
     * Uses the window's decor view as the root, so every bound id must be somewhere in the
     * activity's content.
     */
    public CategoryManagementActivity_ViewBinding(CategoryManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CategoryManagementActivity_ViewBinding(final CategoryManagementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method in the message, when the id is not
        // found under the root.
        view = Utils.findRequiredView(source, R.id.category_management_iv_return, "field 'categoryManagementIvReturn' and method 'onViewClicked'");
        target.categoryManagementIvReturn = Utils.castView(view, R.id.category_management_iv_return, "field 'categoryManagementIvReturn'", ImageView.class);
        view7f0900f7 = view;
        // A debounced listener that drops a click arriving before the previous one has finished
        // being handled, so a double tap does not, for example, reload twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.categoryManagementCarryOut = Utils.findRequiredViewAsType(source, R.id.category_management_carry_out, "field 'categoryManagementCarryOut'", TextView.class);
        target.categoryManagementTitle = Utils.findRequiredViewAsType(source, R.id.category_management_title, "field 'categoryManagementTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.category_management_expenditure, "field 'categoryManagementExpenditure' and method 'onViewClicked'");
        target.categoryManagementExpenditure = Utils.castView(view, R.id.category_management_expenditure, "field 'categoryManagementExpenditure'", TextView.class);
        view7f0900f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.category_management_income, "field 'categoryManagementIncome' and method 'onViewClicked'");
        target.categoryManagementIncome = Utils.castView(view, R.id.category_management_income, "field 'categoryManagementIncome'", TextView.class);
        view7f0900f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.categoryManagementLl = Utils.findRequiredViewAsType(source, R.id.category_management_ll, "field 'categoryManagementLl'", LinearLayout.class);
        target.categoryManagementRecyclerview = Utils.findRequiredViewAsType(source, R.id.category_management_recyclerview, "field 'categoryManagementRecyclerview'", RecyclerView.class);
        // No type check here because the field is declared as a plain View.
        target.categoryManagementVi = Utils.findRequiredView(source, R.id.category_management_vi, "field 'categoryManagementVi'");
        view = Utils.findRequiredView(source, R.id.category_management_add_category, "field 'categoryManagementAddCategory' and method 'onViewClicked'");
        target.categoryManagementAddCategory = Utils.castView(view, R.id.category_management_add_category, "field 'categoryManagementAddCategory'", TextView.class);
        view7f0900f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.categoryManagementLlHide = Utils.findRequiredViewAsType(source, R.id.category_management_ll_hide, "field 'categoryManagementLlHide'", LinearLayout.class);
        target.categoryManagementHide = Utils.findRequiredViewAsType(source, R.id.category_management_hide, "field 'categoryManagementHide'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CategoryManagementActivity target = this.target;
        // A second call throws IllegalStateException, because target was set to null on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryManagementIvReturn = null;
        target.categoryManagementCarryOut = null;
        target.categoryManagementTitle = null;
        target.categoryManagementExpenditure = null;
        target.categoryManagementIncome = null;
        target.categoryManagementLl = null;
        target.categoryManagementRecyclerview = null;
        target.categoryManagementVi = null;
        target.categoryManagementAddCategory = null;
        target.categoryManagementLlHide = null;
        target.categoryManagementHide = null;

        // Clears the listeners so the four views no longer refer back to the activity through
        // them.
        view7f0900f7.setOnClickListener(null);
        view7f0900f7 = null;
        view7f0900f4.setOnClickListener(null);
        view7f0900f4 = null;
        view7f0900f6.setOnClickListener(null);
        view7f0900f6 = null;
        view7f0900f2.setOnClickListener(null);
        view7f0900f2 = null;
    }
}

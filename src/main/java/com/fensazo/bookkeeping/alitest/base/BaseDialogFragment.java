/*
 * Builds a dialog fragment whose window is set up from overridable hooks. Subclasses supply the
 * layout id, the gravity and the view setup, and may also override the size and the animation.
 * onCreate runs init, and onCreateDialog positions, sizes and dims the window. onCreateView
 * inflates the layout, onViewCreated passes the view to initView, and onStart hides the navigation
 * bar for the dialog window.
 */
package com.fensazo.bookkeeping.alitest.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.fensazo.bookkeeping.alitest.utils.Utils;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Dim strength behind the dialog. It is read only in onCreateDialog, so setDimAmount must be
     * called before the dialog is created.
     */
    private float dimAmount = 0.3f;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        Window window = dialog.getWindow();

        window.setWindowAnimations(getTransAnimationStyle());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = gravity();

        // A size of 0 means "not overridden": width then becomes MATCH_PARENT and height
        // WRAP_CONTENT, so a subclass cannot request a literal 0.
        if (getWidth() != 0) {
            layoutParams.width = getWidth();
        } else {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        }

        if (getHeight() != 0) {
            layoutParams.height = getHeight();
        } else {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        layoutParams.dimAmount = dimAmount;
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * The boxed Float is unboxed on assignment, so passing null throws a NullPointerException.
     */
    public void setDimAmount(Float dimAmount) {
        this.dimAmount = dimAmount;
    }

    /**
     * set layout id
     */
    public abstract int getLayoutId();
    /**
     * init some data
     */
    public void init(){
    }

    /**
     * init views
     * @param view view
     */
    public abstract void initView(View view);

    /**
     * 影藏底部导航栏
     */
    @Override
    public void onStart() {
        super.onStart();

        // The dialog and its window already exist by onStart, so getDialog().getWindow() is
        // available here.
        Utils.setNavBarVisibility(getActivity(), getDialog().getWindow(), false);
    }

    public int getHeight() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public abstract int gravity();

    public int getTransAnimationStyle() {
        return android.R.style.Animation_Dialog;
    }

}

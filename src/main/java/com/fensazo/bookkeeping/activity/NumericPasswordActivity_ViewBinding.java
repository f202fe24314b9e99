/*
 * Connects NumericPasswordActivity's annotated fields and click handler to views in a given
 * layout, and can undo that link later. The constructor looks up each id under source, checks its
 * type and stores it in the matching target field. For every clickable key it also keeps the view
 * in a local field and attaches a DebouncingOnClickListener that forwards to target.onViewClicked.
 * unbind nulls the target's fields, detaches each listener through those kept views and drops its
 * own reference to the target, so it can succeed only once.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;

/**
 * Holds the target and the clickable views it wired, so that unbind can reverse exactly what the
 * constructor did.
 */
public class NumericPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; unbind checks it to refuse a second call.
   */
  private NumericPasswordActivity target;

  /**
   * Each of these keeps a view that received a click listener, so unbind can remove the listener
   * without looking the view up again.
   */
  private View npIvReturnClick;
  private View number1Click;
  private View number2Click;
  private View number3Click;
  private View number4Click;
  private View number5Click;
  private View number6Click;
  private View number7Click;
  private View number8Click;
  private View number9Click;
  private View number10Click;
  private View numberClearClick;
  private View numberDeleteClick;
  private View npForgetPasswordClick;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window
   * content.
   */
  public NumericPasswordActivity_ViewBinding(NumericPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup or cast fails with an exception naming the field and method in the description
   * string, for example when a layout lacks np_iv_return or np_title is not a RelativeLayout.
   */
  public NumericPasswordActivity_ViewBinding(final NumericPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description names both a field and a method because this view is stored as npIvReturn
    // and also serves as a click source.
    view = Utils.findRequiredView(source, R.id.np_iv_return, "field 'npIvReturn' and method 'onViewClicked'");
    target.npIvReturn = Utils.castView(view, R.id.np_iv_return, "field 'npIvReturn'", ImageView.class);
    npIvReturnClick = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a burst of taps on
    // a key reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept locally, since
    // unbind has no listener to remove from them.
    target.npSelectedDate = Utils.findRequiredViewAsType(source, R.id.np_selected_date, "field 'npSelectedDate'", TextView.class);
    target.npTitle = Utils.findRequiredViewAsType(source, R.id.np_title, "field 'npTitle'", RelativeLayout.class);
    target.npText = Utils.findRequiredViewAsType(source, R.id.np_text, "field 'npText'", TextView.class);
    target.npPoint1 = Utils.findRequiredViewAsType(source, R.id.np_point_1, "field 'npPoint1'", ImageView.class);
    target.npPoint2 = Utils.findRequiredViewAsType(source, R.id.np_point_2, "field 'npPoint2'", ImageView.class);
    target.npPoint3 = Utils.findRequiredViewAsType(source, R.id.np_point_3, "field 'npPoint3'", ImageView.class);
    target.npPoint4 = Utils.findRequiredViewAsType(source, R.id.np_point_4, "field 'npPoint4'", ImageView.class);
    // Keys 1 through 9 follow the same pattern: field, kept view, and a listener that forwards the
    // pressed view so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.number_1, "field 'number1' and method 'onViewClicked'");
    target.number1 = Utils.castView(view, R.id.number_1, "field 'number1'", Button.class);
    number1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number_2, "field 'number2' and method 'onViewClicked'");
    target.number2 = Utils.castView(view, R.id.number_2, "field 'number2'", Button.class);
    number2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number_3, "field 'number3' and method 'onViewClicked'");
    target.number3 = Utils.castView(view, R.id.number_3, "field 'number3'", Button.class);
    number3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number_4, "field 'number4' and method 'onViewClicked'");
    target.number4 = Utils.castView(view, R.id.number_4, "field 'number4'", Button.class);
    number4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number_5, "field 'number5' and method 'onViewClicked'");
    target.number5 = Utils.castView(view, R.id.number_5, "field 'number5'", Button.class);
    number5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number_6, "field 'number6' and method 'onViewClicked'");
    target.number6 = Utils.castView(view, R.id.number_6, "field 'number6'", Button.class);
    number6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number_7, "field 'number7' and method 'onViewClicked'");
    target.number7 = Utils.castView(view, R.id.number_7, "field 'number7'", Button.class);
    number7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number_8, "field 'number8' and method 'onViewClicked'");
    target.number8 = Utils.castView(view, R.id.number_8, "field 'number8'", Button.class);
    number8Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number_9, "field 'number9' and method 'onViewClicked'");
    target.number9 = Utils.castView(view, R.id.number_9, "field 'number9'", Button.class);
    number9Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // numberClear and numberDelete are ImageButtons, unlike the digit keys, so they are cast to a
    // different type.
    view = Utils.findRequiredView(source, R.id.number_clear, "field 'numberClear' and method 'onViewClicked'");
    target.numberClear = Utils.castView(view, R.id.number_clear, "field 'numberClear'", ImageButton.class);
    numberClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // number_10 is wired after number_clear; the order does not matter because each view gets its
    // own listener.
    view = Utils.findRequiredView(source, R.id.number_10, "field 'number10' and method 'onViewClicked'");
    target.number10 = Utils.castView(view, R.id.number_10, "field 'number10'", Button.class);
    number10Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number_delete, "field 'numberDelete' and method 'onViewClicked'");
    target.numberDelete = Utils.castView(view, R.id.number_delete, "field 'numberDelete'", ImageButton.class);
    numberDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // np_forget_password also forwards to onViewClicked, which receives the view and decides by
    // its id.
    view = Utils.findRequiredView(source, R.id.np_forget_password, "field 'npForgetPassword' and method 'onViewClicked'");
    target.npForgetPassword = Utils.castView(view, R.id.np_forget_password, "field 'npForgetPassword'", TextView.class);
    npForgetPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    NumericPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any field is reset.
    this.target = null;

    // Nulling the fields removes the activity's references to the bound views.
    target.npIvReturn = null;
    target.npSelectedDate = null;
    target.npTitle = null;
    target.npText = null;
    target.npPoint1 = null;
    target.npPoint2 = null;
    target.npPoint3 = null;
    target.npPoint4 = null;
    target.number1 = null;
    target.number2 = null;
    target.number3 = null;
    target.number4 = null;
    target.number5 = null;
    target.number6 = null;
    target.number7 = null;
    target.number8 = null;
    target.number9 = null;
    target.numberClear = null;
    target.number10 = null;
    target.numberDelete = null;
    target.npForgetPassword = null;

    // Removing each listener stops the kept views from calling back into the activity; nulling the
    // local fields then releases the views.
    npIvReturnClick.setOnClickListener(null);
    npIvReturnClick = null;
    number1Click.setOnClickListener(null);
    number1Click = null;
    number2Click.setOnClickListener(null);
    number2Click = null;
    number3Click.setOnClickListener(null);
    number3Click = null;
    number4Click.setOnClickListener(null);
    number4Click = null;
    number5Click.setOnClickListener(null);
    number5Click = null;
    number6Click.setOnClickListener(null);
    number6Click = null;
    number7Click.setOnClickListener(null);
    number7Click = null;
    number8Click.setOnClickListener(null);
    number8Click = null;
    number9Click.setOnClickListener(null);
    number9Click = null;
    numberClearClick.setOnClickListener(null);
    numberClearClick = null;
    number10Click.setOnClickListener(null);
    number10Click = null;
    numberDeleteClick.setOnClickListener(null);
    numberDeleteClick = null;
    npForgetPasswordClick.setOnClickListener(null);
    npForgetPasswordClick = null;
  }
}

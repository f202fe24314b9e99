/*
 * Binds the views of an exchange-rate calculator screen onto fields of
 * ExchangeRateCalculatorActivity and later releases them. The constructor looks up each required
 * view under a root view, assigns it to the matching target field, and attaches click listeners to
 * three views that all forward to the activity's onViewClicked. Those three views are also kept
 * here so that unbind can detach their listeners after nulling every target field. unbind may run
 * only once per binding.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.CircleImageView;

public class ExchangeRateCalculatorActivity_ViewBinding implements Unbinder {
  private ExchangeRateCalculatorActivity target;

  /**
   * The first of three clickable views retained only so unbind can remove its listener; the next
   * two fields serve the same purpose.
   */
  private View view7f090188;

  private View view7f090189;

  private View view7f09018a;

  public ExchangeRateCalculatorActivity_ViewBinding(ExchangeRateCalculatorActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeRateCalculatorActivity_ViewBinding(final ExchangeRateCalculatorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class, and
    // the quoted description names the field in that error.
    target.ercRlName = Utils.findRequiredViewAsType(source, R.id.erc_rl_name, "field 'ercRlName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.erc_iv_return, "field 'ercIvReturn' and method 'onViewClicked'");
    target.ercIvReturn = Utils.castView(view, R.id.erc_iv_return, "field 'ercIvReturn'", ImageView.class);
    view7f090188 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same handler with the clicked view, so onViewClicked
        // must distinguish them by that view's id.
        target.onViewClicked(p0);
      }
    });
    target.ercRlTitle = Utils.findRequiredViewAsType(source, R.id.erc_rl_title, "field 'ercRlTitle'", RelativeLayout.class);
    target.ercImg1 = Utils.findRequiredViewAsType(source, R.id.erc_img_1, "field 'ercImg1'", CircleImageView.class);
    target.ercName1 = Utils.findRequiredViewAsType(source, R.id.erc_name_1, "field 'ercName1'", TextView.class);
    target.ercAbbreviation1 = Utils.findRequiredViewAsType(source, R.id.erc_abbreviation_1, "field 'ercAbbreviation1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.erc_ll_1, "field 'ercLl1' and method 'onViewClicked'");
    target.ercLl1 = Utils.castView(view, R.id.erc_ll_1, "field 'ercLl1'", LinearLayout.class);
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ercEt1 = Utils.findRequiredViewAsType(source, R.id.erc_et_1, "field 'ercEt1'", EditText.class);
    target.erc1 = Utils.findRequiredViewAsType(source, R.id.erc_1, "field 'erc1'", LinearLayout.class);
    // No type is requested here, so the field receives a plain View without a cast check.
    target.ercView1 = Utils.findRequiredView(source, R.id.erc_view_1, "field 'ercView1'");
    target.ercImg2 = Utils.findRequiredViewAsType(source, R.id.erc_img_2, "field 'ercImg2'", CircleImageView.class);
    target.ercName2 = Utils.findRequiredViewAsType(source, R.id.erc_name_2, "field 'ercName2'", TextView.class);
    target.ercAbbreviation2 = Utils.findRequiredViewAsType(source, R.id.erc_abbreviation_2, "field 'ercAbbreviation2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.erc_ll_2, "field 'ercLl2' and method 'onViewClicked'");
    target.ercLl2 = Utils.castView(view, R.id.erc_ll_2, "field 'ercLl2'", LinearLayout.class);
    view7f09018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ercEt2 = Utils.findRequiredViewAsType(source, R.id.erc_et_2, "field 'ercEt2'", EditText.class);
    target.erc2 = Utils.findRequiredViewAsType(source, R.id.erc_2, "field 'erc2'", LinearLayout.class);
    target.ercView2 = Utils.findRequiredView(source, R.id.erc_view_2, "field 'ercView2'");
  }

  @Override
  public void unbind() {
    ExchangeRateCalculatorActivity target = this.target;
    // A second unbind throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind detectable on the check above.
    this.target = null;

    target.ercRlName = null;
    target.ercIvReturn = null;
    target.ercRlTitle = null;
    target.ercImg1 = null;
    target.ercName1 = null;
    target.ercAbbreviation1 = null;
    target.ercLl1 = null;
    target.ercEt1 = null;
    target.erc1 = null;
    target.ercView1 = null;
    target.ercImg2 = null;
    target.ercName2 = null;
    target.ercAbbreviation2 = null;
    target.ercLl2 = null;
    target.ercEt2 = null;
    target.erc2 = null;
    target.ercView2 = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous listeners.
    view7f090188.setOnClickListener(null);
    view7f090188 = null;
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
  }
}

/*
 * Looks up the views of a WriteAnAccountActivity layout by resource id, writes them into 33 fields
 * of the activity and attaches a debouncing click listener to 24 of them, each of which forwards
 * to the activity's single onViewClicked method. The constructor does all lookups and listener
 * setup in one pass. The binding then holds the activity and the 24 clickable views until unbind
 * reverses the work: it nulls every activity field, detaches every listener and drops the held
 * views. The intended order is to construct once after the activity's layout is in place and to
 * unbind once; a second unbind throws.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;

/**
 * Implements Unbinder so the owner can release every binding with one call. It holds the activity
 * and, separately, each clickable view, because unbind needs those views to remove their listeners
 * after the activity's own fields have been nulled.
 */
public class WriteAnAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind treats null as the marker that the bindings
   * were already cleared.
   */
  private WriteAnAccountActivity target;

  /**
   * This field and the other 23 View fields below hold the same objects that are stored in the
   * matching activity fields. They are typed as plain View and kept here only so that unbind can
   * call setOnClickListener(null) on each one.
   */
  private View anAccountIncomeView;

  private View anAccountExpenditureView;

  private View anAccountIvReturnView;

  private View keyboardLlDateView;

  private View keyboardTvMoneyTypeView;

  private View keyboardTvBillTypeView;

  private View keyboardTvIncreaseView;

  private View keyboardTv7View;

  private View keyboardTv8View;

  private View keyboardTv9View;

  private View keyboardTvCutBackView;

  private View keyboardTv4View;

  private View keyboardTv5View;

  private View keyboardTv6View;

  private View keyboardTvMultiplyView;

  private View keyboardTv1View;

  private View keyboardTv2View;

  private View keyboardTv3View;

  private View keyboardTvExceptView;

  private View keyboardTvPointView;

  private View keyboardTv0View;

  private View keyboardTvDeleteView;

  private View keyboardTvOkView;

  private View anAccountCarryOutView;

  /**
   * Searches the window's decor view. This constructor must therefore run after the activity has
   * set its content view; otherwise the first required lookup (an_account_title) fails and
   * ButterKnife throws an IllegalStateException that names the missing field.
   */
  public WriteAnAccountActivity_ViewBinding(WriteAnAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in statement order against the given root. If an id is missing, or a view has a type
   * other than the one requested, ButterKnife throws partway through. Fields and listeners set
   * before that point stay in place, and no binding object is returned to unbind them.
   */
  public WriteAnAccountActivity_ViewBinding(final WriteAnAccountActivity target, View source) {
    this.target = target;

    // A single local is reused for every clickable view. It is needed for the moment between
    // lookup and listener attachment, and is then copied into the matching retained field.
    View view;
    // findRequiredViewAsType combines the lookup with a checked cast. The quoted description is
    // used only to build the error message when either step fails.
    target.anAccountTitle = Utils.findRequiredViewAsType(source, R.id.an_account_title, "field 'anAccountTitle'", RelativeLayout.class);
    // Lookup and cast are split into findRequiredView and castView here, because the uncast View
    // is needed both for the retained field and for attaching the listener. The description
    // mentions the method so that a failure also names the click handler that depends on this id.
    view = Utils.findRequiredView(source, R.id.an_account_income, "field 'anAccountIncome' and method 'onViewClicked'");
    target.anAccountIncome = Utils.castView(view, R.id.an_account_income, "field 'anAccountIncome'", TextView.class);
    anAccountIncomeView = view;
    // ButterKnife's DebouncingOnClickListener shares a single enabled flag across all of its
    // instances and re-enables it by posting to the main thread. Two taps that arrive before that
    // post runs therefore count as one, even when they hit different keys.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same onViewClicked with the tapped view. The
        // activity has to branch on v.getId() to tell, for example, income from expenditure or one
        // digit key from another.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.an_account_expenditure, "field 'anAccountExpenditure' and method 'onViewClicked'");
    target.anAccountExpenditure = Utils.castView(view, R.id.an_account_expenditure, "field 'anAccountExpenditure'", TextView.class);
    anAccountExpenditureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.an_account_iv_return, "field 'anAccountIvReturn' and method 'onViewClicked'");
    target.anAccountIvReturn = Utils.castView(view, R.id.an_account_iv_return, "field 'anAccountIvReturn'", ImageView.class);
    anAccountIvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This and the next five views are bound only as fields, with no listener. That includes the
    // remarks EditText and the value and date displays, which the activity presumably reads or
    // updates directly.
    target.anAccountRecyclerview = Utils.findRequiredViewAsType(source, R.id.an_account_recyclerview, "field 'anAccountRecyclerview'", RecyclerView.class);
    target.anAccountKeyboard = Utils.findRequiredViewAsType(source, R.id.an_account_keyboard, "field 'anAccountKeyboard'", LinearLayout.class);
    target.keyboardEtRemarks = Utils.findRequiredViewAsType(source, R.id.keyboard_et_remarks, "field 'keyboardEtRemarks'", EditText.class);
    target.keyboardTvValue = Utils.findRequiredViewAsType(source, R.id.keyboard_tv_value, "field 'keyboardTvValue'", TextView.class);
    target.keyboardIvDate = Utils.findRequiredViewAsType(source, R.id.keyboard_iv_date, "field 'keyboardIvDate'", ImageView.class);
    target.keyboardTvDate = Utils.findRequiredViewAsType(source, R.id.keyboard_tv_date, "field 'keyboardTvDate'", TextView.class);
    // The listener goes on the date row, not on keyboardIvDate or keyboardTvDate, which were bound
    // just above without listeners. Taps on those children reach the row only if the children do
    // not consume clicks themselves.
    view = Utils.findRequiredView(source, R.id.keyboard_ll_date, "field 'keyboardLlDate' and method 'onViewClicked'");
    target.keyboardLlDate = Utils.castView(view, R.id.keyboard_ll_date, "field 'keyboardLlDate'", LinearLayout.class);
    keyboardLlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_tv_money_type, "field 'keyboardTvMoneyType' and method 'onViewClicked'");
    target.keyboardTvMoneyType = Utils.castView(view, R.id.keyboard_tv_money_type, "field 'keyboardTvMoneyType'", TextView.class);
    keyboardTvMoneyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_tv_bill_type, "field 'keyboardTvBillType' and method 'onViewClicked'");
    target.keyboardTvBillType = Utils.castView(view, R.id.keyboard_tv_bill_type, "field 'keyboardTvBillType'", TextView.class);
    keyboardTvBillTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The keypad bindings start here, interleaving digit and operator keys in row order (increase,
    // 7, 8, 9, cut back, and so on). Each key gets its own listener instance but shares the same
    // handler.
    view = Utils.findRequiredView(source, R.id.keyboard_tv_increase, "field 'keyboardTvIncrease' and method 'onViewClicked'");
    target.keyboardTvIncrease = Utils.castView(view, R.id.keyboard_tv_increase, "field 'keyboardTvIncrease'", TextView.class);
    keyboardTvIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Digit keys carry no value in the binding itself. Which digit was pressed is known only from
    // the id of the view that onViewClicked receives.
    view = Utils.findRequiredView(source, R.id.keyboard_tv_7, "field 'keyboardTv7' and method 'onViewClicked'");
    target.keyboardTv7 = Utils.castView(view, R.id.keyboard_tv_7, "field 'keyboardTv7'", TextView.class);
    keyboardTv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_tv_8, "field 'keyboardTv8' and method 'onViewClicked'");
    target.keyboardTv8 = Utils.castView(view, R.id.keyboard_tv_8, "field 'keyboardTv8'", TextView.class);
    keyboardTv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_tv_9, "field 'keyboardTv9' and method 'onViewClicked'");
    target.keyboardTv9 = Utils.castView(view, R.id.keyboard_tv_9, "field 'keyboardTv9'", TextView.class);
    keyboardTv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_tv_cut_back, "field 'keyboardTvCutBack' and method 'onViewClicked'");
    target.keyboardTvCutBack = Utils.castView(view, R.id.keyboard_tv_cut_back, "field 'keyboardTvCutBack'", TextView.class);
    keyboardTvCutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_tv_4, "field 'keyboardTv4' and method 'onViewClicked'");
    target.keyboardTv4 = Utils.castView(view, R.id.keyboard_tv_4, "field 'keyboardTv4'", TextView.class);
    keyboardTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_tv_5, "field 'keyboardTv5' and method 'onViewClicked'");
    target.keyboardTv5 = Utils.castView(view, R.id.keyboard_tv_5, "field 'keyboardTv5'", TextView.class);
    keyboardTv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_tv_6, "field 'keyboardTv6' and method 'onViewClicked'");
    target.keyboardTv6 = Utils.castView(view, R.id.keyboard_tv_6, "field 'keyboardTv6'", TextView.class);
    keyboardTv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_tv_multiply, "field 'keyboardTvMultiply' and method 'onViewClicked'");
    target.keyboardTvMultiply = Utils.castView(view, R.id.keyboard_tv_multiply, "field 'keyboardTvMultiply'", TextView.class);
    keyboardTvMultiplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_tv_1, "field 'keyboardTv1' and method 'onViewClicked'");
    target.keyboardTv1 = Utils.castView(view, R.id.keyboard_tv_1, "field 'keyboardTv1'", TextView.class);
    keyboardTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_tv_2, "field 'keyboardTv2' and method 'onViewClicked'");
    target.keyboardTv2 = Utils.castView(view, R.id.keyboard_tv_2, "field 'keyboardTv2'", TextView.class);
    keyboardTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_tv_3, "field 'keyboardTv3' and method 'onViewClicked'");
    target.keyboardTv3 = Utils.castView(view, R.id.keyboard_tv_3, "field 'keyboardTv3'", TextView.class);
    keyboardTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_tv_except, "field 'keyboardTvExcept' and method 'onViewClicked'");
    target.keyboardTvExcept = Utils.castView(view, R.id.keyboard_tv_except, "field 'keyboardTvExcept'", TextView.class);
    keyboardTvExceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_tv_point, "field 'keyboardTvPoint' and method 'onViewClicked'");
    target.keyboardTvPoint = Utils.castView(view, R.id.keyboard_tv_point, "field 'keyboardTvPoint'", TextView.class);
    keyboardTvPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_tv_0, "field 'keyboardTv0' and method 'onViewClicked'");
    target.keyboardTv0 = Utils.castView(view, R.id.keyboard_tv_0, "field 'keyboardTv0'", TextView.class);
    keyboardTv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike its neighbours, keyboard_tv_delete is cast to LinearLayout. If the layout element
    // behind this id is changed to a TextView, castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.keyboard_tv_delete, "field 'keyboardTvDelete' and method 'onViewClicked'");
    target.keyboardTvDelete = Utils.castView(view, R.id.keyboard_tv_delete, "field 'keyboardTvDelete'", LinearLayout.class);
    keyboardTvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The OK key and the carry-out view further down are separate views with separate listeners.
    // Both still funnel into onViewClicked, where the activity decides what each one commits.
    view = Utils.findRequiredView(source, R.id.keyboard_tv_ok, "field 'keyboardTvOk' and method 'onViewClicked'");
    target.keyboardTvOk = Utils.castView(view, R.id.keyboard_tv_ok, "field 'keyboardTvOk'", TextView.class);
    keyboardTvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.an_account_carry_out, "field 'anAccountCarryOut' and method 'onViewClicked'");
    target.anAccountCarryOut = Utils.castView(view, R.id.an_account_carry_out, "field 'anAccountCarryOut'", TextView.class);
    anAccountCarryOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two views are bound after all the listeners and without any. A missing id here
    // still aborts construction, but only after every listener above has been attached.
    target.anAccountTvTitle = Utils.findRequiredViewAsType(source, R.id.an_account_tv_title, "field 'anAccountTvTitle'", TextView.class);
    target.aaLl = Utils.findRequiredViewAsType(source, R.id.aa_ll, "field 'aaLl'", LinearLayout.class);
  }

  /**
   * Must be called at most once, on the same thread that uses the views. It clears the activity's
   * fields first and the retained views and their listeners after.
   */
  @Override
  public void unbind() {
    WriteAnAccountActivity target = this.target;
    // A repeated call fails fast here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before any other step, so a later exception during the nulling
    // still leaves the binding marked as cleared.
    this.target = null;

    // After these assignments, any code in the activity that touches these fields gets null.
    // Callbacks that can run after unbind have to check for that.
    target.anAccountTitle = null;
    target.anAccountIncome = null;
    target.anAccountExpenditure = null;
    target.anAccountIvReturn = null;
    target.anAccountRecyclerview = null;
    target.anAccountKeyboard = null;
    target.keyboardEtRemarks = null;
    target.keyboardTvValue = null;
    target.keyboardIvDate = null;
    target.keyboardTvDate = null;
    target.keyboardLlDate = null;
    target.keyboardTvMoneyType = null;
    target.keyboardTvBillType = null;
    target.keyboardTvIncrease = null;
    target.keyboardTv7 = null;
    target.keyboardTv8 = null;
    target.keyboardTv9 = null;
    target.keyboardTvCutBack = null;
    target.keyboardTv4 = null;
    target.keyboardTv5 = null;
    target.keyboardTv6 = null;
    target.keyboardTvMultiply = null;
    target.keyboardTv1 = null;
    target.keyboardTv2 = null;
    target.keyboardTv3 = null;
    target.keyboardTvExcept = null;
    target.keyboardTvPoint = null;
    target.keyboardTv0 = null;
    target.keyboardTvDelete = null;
    target.keyboardTvOk = null;
    target.anAccountCarryOut = null;
    target.anAccountTvTitle = null;
    target.aaLl = null;

    // Each anonymous listener captures the activity, so a view that outlives this binding would
    // keep the activity reachable. Detaching the listener and dropping the view reference breaks
    // both links.
    anAccountIncomeView.setOnClickListener(null);
    anAccountIncomeView = null;
    anAccountExpenditureView.setOnClickListener(null);
    anAccountExpenditureView = null;
    anAccountIvReturnView.setOnClickListener(null);
    anAccountIvReturnView = null;
    keyboardLlDateView.setOnClickListener(null);
    keyboardLlDateView = null;
    keyboardTvMoneyTypeView.setOnClickListener(null);
    keyboardTvMoneyTypeView = null;
    keyboardTvBillTypeView.setOnClickListener(null);
    keyboardTvBillTypeView = null;
    keyboardTvIncreaseView.setOnClickListener(null);
    keyboardTvIncreaseView = null;
    keyboardTv7View.setOnClickListener(null);
    keyboardTv7View = null;
    keyboardTv8View.setOnClickListener(null);
    keyboardTv8View = null;
    keyboardTv9View.setOnClickListener(null);
    keyboardTv9View = null;
    keyboardTvCutBackView.setOnClickListener(null);
    keyboardTvCutBackView = null;
    keyboardTv4View.setOnClickListener(null);
    keyboardTv4View = null;
    keyboardTv5View.setOnClickListener(null);
    keyboardTv5View = null;
    keyboardTv6View.setOnClickListener(null);
    keyboardTv6View = null;
    keyboardTvMultiplyView.setOnClickListener(null);
    keyboardTvMultiplyView = null;
    keyboardTv1View.setOnClickListener(null);
    keyboardTv1View = null;
    keyboardTv2View.setOnClickListener(null);
    keyboardTv2View = null;
    keyboardTv3View.setOnClickListener(null);
    keyboardTv3View = null;
    keyboardTvExceptView.setOnClickListener(null);
    keyboardTvExceptView = null;
    keyboardTvPointView.setOnClickListener(null);
    keyboardTvPointView = null;
    keyboardTv0View.setOnClickListener(null);
    keyboardTv0View = null;
    keyboardTvDeleteView.setOnClickListener(null);
    keyboardTvDeleteView = null;
    keyboardTvOkView.setOnClickListener(null);
    keyboardTvOkView = null;
    // The carry-out view is the last of the 24 retained views. After this line the binding holds
    // no view and no activity.
    anAccountCarryOutView.setOnClickListener(null);
    anAccountCarryOutView = null;
  }
}

/*
 * Connects AddBookActivity's annotated fields to the views in its layout and sends clicks on the
 * return, confirm and cover-row views to onViewClicked. The constructor looks up each view by id
 * and fails if a required view is missing or of the wrong type. It keeps the three clickable views
 * so that unbind can later detach their listeners and null every bound field on the activity.
 * unbind may run only once.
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

public class AddBookActivity_ViewBinding implements Unbinder {
  private AddBookActivity target;

  private View view7f090056;

  private View view7f09005a;

  private View view7f090057;

  /**
   * Binds against the activity's window decor view, so setContentView must already have run, as
   * init does before ButterKnife.bind.
   */
  public AddBookActivity_ViewBinding(AddBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBookActivity_ViewBinding(final AddBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method that need it, for the error message.
    view = Utils.findRequiredView(source, R.id.add_book_iv_return, "field 'addBookIvReturn' and method 'onViewClicked'");
    target.addBookIvReturn = Utils.castView(view, R.id.add_book_iv_return, "field 'addBookIvReturn'", ImageView.class);
    view7f090056 = view;
    // ButterKnife's DebouncingOnClickListener ignores repeated clicks that arrive in quick
    // succession, so a fast double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addBookTitle = Utils.findRequiredViewAsType(source, R.id.add_book_title, "field 'addBookTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_book_ok, "field 'addBookOk' and method 'onViewClicked'");
    target.addBookOk = Utils.castView(view, R.id.add_book_ok, "field 'addBookOk'", TextView.class);
    view7f09005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addBookRlTitle = Utils.findRequiredViewAsType(source, R.id.add_book_rl_title, "field 'addBookRlTitle'", RelativeLayout.class);
    target.addBookName = Utils.findRequiredViewAsType(source, R.id.add_book_name, "field 'addBookName'", EditText.class);
    target.addBookLlName = Utils.findRequiredViewAsType(source, R.id.add_book_ll_name, "field 'addBookLlName'", LinearLayout.class);
    // These fields are plain Views, so no cast or type check is needed.
    target.addBookVi01 = Utils.findRequiredView(source, R.id.add_book_vi01, "field 'addBookVi01'");
    target.addBookVi04 = Utils.findRequiredView(source, R.id.add_book_vi04, "field 'addBookVi04'");
    view = Utils.findRequiredView(source, R.id.add_book_ll_bg, "field 'addBookLlBg' and method 'onViewClicked'");
    target.addBookLlBg = Utils.castView(view, R.id.add_book_ll_bg, "field 'addBookLlBg'", LinearLayout.class);
    view7f090057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addBookVi02 = Utils.findRequiredView(source, R.id.add_book_vi02, "field 'addBookVi02'");
    target.addBookBackground = Utils.findRequiredViewAsType(source, R.id.add_book_background, "field 'addBookBackground'", RecyclerView.class);
    target.addBookVi03 = Utils.findRequiredView(source, R.id.add_book_vi03, "field 'addBookVi03'");
    target.addBookPrompt = Utils.findRequiredViewAsType(source, R.id.add_book_prompt, "field 'addBookPrompt'", TextView.class);
    target.addBookBgImage = Utils.findRequiredViewAsType(source, R.id.add_book_bg_image, "field 'addBookBgImage'", ImageView.class);
    target.addBookExpand = Utils.findRequiredViewAsType(source, R.id.add_book_expand, "field 'addBookExpand'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddBookActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.addBookIvReturn = null;
    target.addBookTitle = null;
    target.addBookOk = null;
    target.addBookRlTitle = null;
    target.addBookName = null;
    target.addBookLlName = null;
    target.addBookVi01 = null;
    target.addBookVi04 = null;
    target.addBookLlBg = null;
    target.addBookVi02 = null;
    target.addBookBackground = null;
    target.addBookVi03 = null;
    target.addBookPrompt = null;
    target.addBookBgImage = null;
    target.addBookExpand = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view7f090056.setOnClickListener(null);
    view7f090056 = null;
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
    view7f090057.setOnClickListener(null);
    view7f090057 = null;
  }
}

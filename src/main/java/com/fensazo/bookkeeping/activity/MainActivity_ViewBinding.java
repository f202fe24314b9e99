/*
 * Binds the main screen's navigation entries, content frame and drawer to fields of a MainActivity
 * and sends clicks on six views to its onViewClicked method, following ButterKnife's Unbinder
 * contract. Every lookup happens in the constructor against the source view, and each required id
 * must be present with the expected type. The six clickable views are also held here so unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private MainActivity target;

  private View addBookView;

  private View bookkeepingView;

  private View billView;

  private View statisticsView;

  private View personalCenterView;

  private View yszcBgView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and cast to LinearLayout; a missing id or a different widget type throws here
    // with this description.
    view = Utils.findRequiredView(source, R.id.main_layout_add_book, "field 'mainLayoutAddBook' and method 'onViewClicked'");
    target.mainLayoutAddBook = Utils.castView(view, R.id.main_layout_add_book, "field 'mainLayoutAddBook'", LinearLayout.class);
    addBookView = view;
    // The debouncing listener shares a global enabled flag that is re-armed on the next frame, so
    // a near-simultaneous tap on another bound view is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so one handler serves all six views.
        target.onViewClicked(p0);
      }
    });
    target.mainImageAddBook = Utils.findRequiredViewAsType(source, R.id.main_image_add_book, "field 'mainImageAddBook'", ImageView.class);
    target.mainTvAddBook = Utils.findRequiredViewAsType(source, R.id.main_tv_add_book, "field 'mainTvAddBook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_layout_bookkeeping, "field 'mainLayoutBookkeeping' and method 'onViewClicked'");
    target.mainLayoutBookkeeping = Utils.castView(view, R.id.main_layout_bookkeeping, "field 'mainLayoutBookkeeping'", RelativeLayout.class);
    bookkeepingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainFrameContent = Utils.findRequiredViewAsType(source, R.id.main_frame_content, "field 'mainFrameContent'", FrameLayout.class);
    target.mainImageBill = Utils.findRequiredViewAsType(source, R.id.main_image_bill, "field 'mainImageBill'", ImageView.class);
    target.mainTvBill = Utils.findRequiredViewAsType(source, R.id.main_tv_bill, "field 'mainTvBill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_layout_bill, "field 'mainLayoutBill' and method 'onViewClicked'");
    target.mainLayoutBill = Utils.castView(view, R.id.main_layout_bill, "field 'mainLayoutBill'", LinearLayout.class);
    billView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainImageStatistics = Utils.findRequiredViewAsType(source, R.id.main_image_statistics, "field 'mainImageStatistics'", ImageView.class);
    target.mainTvStatistics = Utils.findRequiredViewAsType(source, R.id.main_tv_statistics, "field 'mainTvStatistics'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_layout_statistics, "field 'mainLayoutStatistics' and method 'onViewClicked'");
    target.mainLayoutStatistics = Utils.castView(view, R.id.main_layout_statistics, "field 'mainLayoutStatistics'", LinearLayout.class);
    statisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainImagePersonalCenter = Utils.findRequiredViewAsType(source, R.id.main_image_personal_center, "field 'mainImagePersonalCenter'", ImageView.class);
    target.mainTvPersonalCenter = Utils.findRequiredViewAsType(source, R.id.main_tv_personal_center, "field 'mainTvPersonalCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_layout_personal_center, "field 'mainLayoutPersonalCenter' and method 'onViewClicked'");
    target.mainLayoutPersonalCenter = Utils.castView(view, R.id.main_layout_personal_center, "field 'mainLayoutPersonalCenter'", LinearLayout.class);
    personalCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainFrameFrameMenu = Utils.findRequiredViewAsType(source, R.id.main_frame_frameMenu, "field 'mainFrameFrameMenu'", LinearLayout.class);
    target.mainDrawerlayout = Utils.findRequiredViewAsType(source, R.id.main_drawerlayout, "field 'mainDrawerlayout'", DrawerLayout.class);
    // No cast here: the field takes a plain View, so any widget type with this id is accepted.
    target.mainFrameVi = Utils.findRequiredView(source, R.id.main_frame_vi, "field 'mainFrameVi'");
    view = Utils.findRequiredView(source, R.id.yszc_bg, "field 'yszcBg' and method 'onViewClicked'");
    // Assigned directly, since a View field needs no type check.
    target.yszcBg = view;
    yszcBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so the view tree can be released even if the activity
    // object stays reachable.
    target.mainLayoutAddBook = null;
    target.mainImageAddBook = null;
    target.mainTvAddBook = null;
    target.mainLayoutBookkeeping = null;
    target.mainFrameContent = null;
    target.mainImageBill = null;
    target.mainTvBill = null;
    target.mainLayoutBill = null;
    target.mainImageStatistics = null;
    target.mainTvStatistics = null;
    target.mainLayoutStatistics = null;
    target.mainImagePersonalCenter = null;
    target.mainTvPersonalCenter = null;
    target.mainLayoutPersonalCenter = null;
    target.mainFrameFrameMenu = null;
    target.mainDrawerlayout = null;
    target.mainFrameVi = null;
    target.yszcBg = null;

    // Listeners are removed through the stored copies, because the activity fields were just
    // nulled; this drops each anonymous listener's captured reference to the activity.
    addBookView.setOnClickListener(null);
    addBookView = null;
    bookkeepingView.setOnClickListener(null);
    bookkeepingView = null;
    billView.setOnClickListener(null);
    billView = null;
    statisticsView.setOnClickListener(null);
    statisticsView = null;
    personalCenterView.setOnClickListener(null);
    personalCenterView = null;
    yszcBgView.setOnClickListener(null);
    yszcBgView = null;
  }
}

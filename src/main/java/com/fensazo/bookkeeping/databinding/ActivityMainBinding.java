/*
 * Binds the views of the activity_main layout, whose root is a DrawerLayout, to typed public
 * fields. inflate inflates the layout detached, optionally adds it to a parent, and hands the root
 * to bind. bind first casts the root to DrawerLayout, then looks up 17 ids under it in a fixed
 * order. It throws a NullPointerException naming the first id it cannot find, and when all are
 * present it builds the object through the private constructor. Unlike the other fields, the
 * drawer field is not looked up by id: it is the root itself.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

/**
 * Instances exist only through bind, so each holds a DrawerLayout root and all 17 found views.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as mainDrawerlayout; getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not found by id: bind passes the cast root here, so it is the same view getRoot() returns.
   */
  @NonNull
  public final DrawerLayout mainDrawerlayout;

  @NonNull
  public final FrameLayout mainFrameContent;

  @NonNull
  public final LinearLayout mainFrameFrameMenu;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View mainFrameVi;

  @NonNull
  public final ImageView mainImageAddBook;

  @NonNull
  public final ImageView mainImageBill;

  @NonNull
  public final ImageView mainImagePersonalCenter;

  @NonNull
  public final ImageView mainImageStatistics;

  @NonNull
  public final LinearLayout mainLayoutAddBook;

  @NonNull
  public final LinearLayout mainLayoutBill;

  @NonNull
  public final RelativeLayout mainLayoutBookkeeping;

  @NonNull
  public final LinearLayout mainLayoutPersonalCenter;

  @NonNull
  public final LinearLayout mainLayoutStatistics;

  @NonNull
  public final TextView mainTvAddBook;

  @NonNull
  public final TextView mainTvBill;

  @NonNull
  public final TextView mainTvPersonalCenter;

  @NonNull
  public final TextView mainTvStatistics;

  /**
   * Also plain View; only its presence is checked, not its class.
   */
  @NonNull
  public final View yszcBg;

  /**
   * Private and called only from bind; since most parameters come in same-typed runs, the argument
   * order in bind must match this order or views land in the wrong fields without a compile error.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout mainDrawerlayout,
      @NonNull FrameLayout mainFrameContent, @NonNull LinearLayout mainFrameFrameMenu,
      @NonNull View mainFrameVi, @NonNull ImageView mainImageAddBook,
      @NonNull ImageView mainImageBill, @NonNull ImageView mainImagePersonalCenter,
      @NonNull ImageView mainImageStatistics, @NonNull LinearLayout mainLayoutAddBook,
      @NonNull LinearLayout mainLayoutBill, @NonNull RelativeLayout mainLayoutBookkeeping,
      @NonNull LinearLayout mainLayoutPersonalCenter, @NonNull LinearLayout mainLayoutStatistics,
      @NonNull TextView mainTvAddBook, @NonNull TextView mainTvBill,
      @NonNull TextView mainTvPersonalCenter, @NonNull TextView mainTvStatistics,
      @NonNull View yszcBg) {
    this.rootView = rootView;
    this.mainDrawerlayout = mainDrawerlayout;
    this.mainFrameContent = mainFrameContent;
    this.mainFrameFrameMenu = mainFrameFrameMenu;
    this.mainFrameVi = mainFrameVi;
    this.mainImageAddBook = mainImageAddBook;
    this.mainImageBill = mainImageBill;
    this.mainImagePersonalCenter = mainImagePersonalCenter;
    this.mainImageStatistics = mainImageStatistics;
    this.mainLayoutAddBook = mainLayoutAddBook;
    this.mainLayoutBill = mainLayoutBill;
    this.mainLayoutBookkeeping = mainLayoutBookkeeping;
    this.mainLayoutPersonalCenter = mainLayoutPersonalCenter;
    this.mainLayoutStatistics = mainLayoutStatistics;
    this.mainTvAddBook = mainTvAddBook;
    this.mainTvBill = mainTvBill;
    this.mainTvPersonalCenter = mainTvPersonalCenter;
    this.mainTvStatistics = mainTvStatistics;
    this.yszcBg = yszcBg;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; LayoutInflater gets false either way, so the
   * inflated DrawerLayout, not the parent, reaches bind.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with a DrawerLayout root holding these ids.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Casting before the lookups means a root of another class fails at once with
      // ClassCastException, before id is assigned and without the missing-id message.
      DrawerLayout drawerlayout = (DrawerLayout) rootView;
      // For example, with main_frame_content present but main_frame_frameMenu absent, id holds
      // R.id.main_frame_frameMenu at the break and the message names that id.
      id = R.id.main_frame_content;
      FrameLayout mainFrameContent = rootView.findViewById(id);
      if (mainFrameContent == null) {
        break missingId;
      }

      id = R.id.main_frame_frameMenu;
      LinearLayout mainFrameFrameMenu = rootView.findViewById(id);
      if (mainFrameFrameMenu == null) {
        break missingId;
      }

      id = R.id.main_frame_vi;
      View mainFrameVi = rootView.findViewById(id);
      if (mainFrameVi == null) {
        break missingId;
      }

      id = R.id.main_image_add_book;
      ImageView mainImageAddBook = rootView.findViewById(id);
      if (mainImageAddBook == null) {
        break missingId;
      }

      id = R.id.main_image_bill;
      ImageView mainImageBill = rootView.findViewById(id);
      if (mainImageBill == null) {
        break missingId;
      }

      id = R.id.main_image_personal_center;
      ImageView mainImagePersonalCenter = rootView.findViewById(id);
      if (mainImagePersonalCenter == null) {
        break missingId;
      }

      id = R.id.main_image_statistics;
      ImageView mainImageStatistics = rootView.findViewById(id);
      if (mainImageStatistics == null) {
        break missingId;
      }

      id = R.id.main_layout_add_book;
      LinearLayout mainLayoutAddBook = rootView.findViewById(id);
      if (mainLayoutAddBook == null) {
        break missingId;
      }

      id = R.id.main_layout_bill;
      LinearLayout mainLayoutBill = rootView.findViewById(id);
      if (mainLayoutBill == null) {
        break missingId;
      }

      id = R.id.main_layout_bookkeeping;
      RelativeLayout mainLayoutBookkeeping = rootView.findViewById(id);
      if (mainLayoutBookkeeping == null) {
        break missingId;
      }

      id = R.id.main_layout_personal_center;
      LinearLayout mainLayoutPersonalCenter = rootView.findViewById(id);
      if (mainLayoutPersonalCenter == null) {
        break missingId;
      }

      id = R.id.main_layout_statistics;
      LinearLayout mainLayoutStatistics = rootView.findViewById(id);
      if (mainLayoutStatistics == null) {
        break missingId;
      }

      id = R.id.main_tv_add_book;
      TextView mainTvAddBook = rootView.findViewById(id);
      if (mainTvAddBook == null) {
        break missingId;
      }

      id = R.id.main_tv_bill;
      TextView mainTvBill = rootView.findViewById(id);
      if (mainTvBill == null) {
        break missingId;
      }

      id = R.id.main_tv_personal_center;
      TextView mainTvPersonalCenter = rootView.findViewById(id);
      if (mainTvPersonalCenter == null) {
        break missingId;
      }

      id = R.id.main_tv_statistics;
      TextView mainTvStatistics = rootView.findViewById(id);
      if (mainTvStatistics == null) {
        break missingId;
      }

      // The 17th and last lookup; passing it leads straight to construction.
      id = R.id.yszc_bg;
      View yszcBg = rootView.findViewById(id);
      if (yszcBg == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as the drawer field, so both
      // refer to the same view.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerlayout, mainFrameContent,
          mainFrameFrameMenu, mainFrameVi, mainImageAddBook, mainImageBill, mainImagePersonalCenter,
          mainImageStatistics, mainLayoutAddBook, mainLayoutBill, mainLayoutBookkeeping,
          mainLayoutPersonalCenter, mainLayoutStatistics, mainTvAddBook, mainTvBill,
          mainTvPersonalCenter, mainTvStatistics, yszcBg);
    }
    // Only reached by a break, so id is the first absent one in lookup order; getResourceName
    // gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_logout layout to 14 typed public fields plus the private root.
 * inflate inflates the layout detached and passes its root to bind. bind looks each id up in a
 * fixed order and throws a NullPointerException naming the first one missing. Otherwise it builds
 * the object through the private constructor, so every field is set and non-null.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

/**
 * Only bind creates instances, so an instance always holds all 14 views from one tree.
 */
public final class ActivityLogoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout after the lookups; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivDis;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llLis;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvCheck01;

  @NonNull
  public final TextView tvCheck02;

  @NonNull
  public final TextView tvCheck03;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvQd;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind; the runs of LinearLayout and TextView parameters must stay in the same
   * order as bind's arguments, since a swap among same-typed ones would still compile.
   */
  private ActivityLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivDis, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llLis, @NonNull ScrollView scroll,
      @NonNull TextView tvCheck01, @NonNull TextView tvCheck02, @NonNull TextView tvCheck03,
      @NonNull TextView tvImg, @NonNull TextView tvQd, @NonNull TextView tvQx,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivDis = ivDis;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llLis = llLis;
    this.scroll = scroll;
    this.tvCheck01 = tvCheck01;
    this.tvCheck02 = tvCheck02;
    this.tvCheck03 = tvCheck03;
    this.tvImg = tvImg;
    this.tvQd = tvQd;
    this.tvQx = tvQx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the inflation itself never attaches, so
   * getRoot stays the layout's top view.
   */
  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree containing these ids; the root must be a ConstraintLayout, checked by the
   * cast only once every lookup has passed.
   */
  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // For example, if the first two ids are found but ll_1 is not, id holds R.id.ll_1 at the
      // break and the message names it.
      id = R.id.cl_;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_dis;
      ImageView ivDis = rootView.findViewById(id);
      if (ivDis == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_lis;
      LinearLayout llLis = rootView.findViewById(id);
      if (llLis == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The ScrollView local type casts the match, so a view of another class here throws
      // ClassCastException instead of the missing-view error.
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_check01;
      TextView tvCheck01 = rootView.findViewById(id);
      if (tvCheck01 == null) {
        break missingId;
      }

      id = R.id.tv_check02;
      TextView tvCheck02 = rootView.findViewById(id);
      if (tvCheck02 == null) {
        break missingId;
      }

      id = R.id.tv_check03;
      TextView tvCheck03 = rootView.findViewById(id);
      if (tvCheck03 == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_qd;
      TextView tvQd = rootView.findViewById(id);
      if (tvQd == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = rootView.findViewById(id);
      if (tvQx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 14 lookups returned non-null.
      return new ActivityLogoutBinding((ConstraintLayout) rootView, cl, ivDis, ll1, ll2, ll3,
          llLis, scroll, tvCheck01, tvCheck02, tvCheck03, tvImg, tvQd, tvQx, tvTitle);
    }
    // The full resource name, of the form package:type/entry, makes the message readable rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

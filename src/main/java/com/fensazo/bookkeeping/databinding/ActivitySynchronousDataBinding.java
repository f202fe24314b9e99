/*
 * Gives typed access to the views of the activity_synchronous_data layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up twenty-seven child views by id in
 * a fixed order, and only when every one is found does it call the private constructor. A missing
 * view stops the lookup with a NullPointerException naming that id. The resulting object keeps the
 * root and each child as final references, so a caller inflates or binds once and then reads the
 * fields directly.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

/**
 * The constructor is private, so instances come only from bind; every public field is set from a
 * lookup that returned non-null.
 */
public final class ActivitySynchronousDataBinding implements ViewBinding {
  /**
   * Root of the inflated layout, narrowed to ConstraintLayout by the cast in bind and handed out
   * by getRoot; it is the view that every lookup searched under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * pbNorma2 through pbNorma6 and pbNormal are the six progress bars matched by ids of the same
   * names; each field refers to the view inside the tree under rootView.
   */
  @NonNull
  public final ProgressBar pbNorma2;

  @NonNull
  public final ProgressBar pbNorma3;

  @NonNull
  public final ProgressBar pbNorma4;

  @NonNull
  public final ProgressBar pbNorma5;

  @NonNull
  public final ProgressBar pbNorma6;

  @NonNull
  public final ProgressBar pbNormal;

  /**
   * sdIv1 to sdIv6 and sdIvReturn hold the ImageViews found under ids sd_iv1 to sd_iv6 and
   * sd_iv_return.
   */
  @NonNull
  public final ImageView sdIv1;

  @NonNull
  public final ImageView sdIv2;

  @NonNull
  public final ImageView sdIv3;

  @NonNull
  public final ImageView sdIv4;

  @NonNull
  public final ImageView sdIv5;

  @NonNull
  public final ImageView sdIv6;

  @NonNull
  public final ImageView sdIvReturn;

  @NonNull
  public final RelativeLayout sdRlTitle;

  @NonNull
  public final TextView sdTitle;

  /**
   * Two separate sets of text views: sdTv01 to sdTv06 come from ids sd_tv_01 to sd_tv_06, while
   * sdTv1 to sdTv6 come from sd_tv1 to sd_tv6, which have no underscore before the digit.
   */
  @NonNull
  public final TextView sdTv01;

  @NonNull
  public final TextView sdTv02;

  @NonNull
  public final TextView sdTv03;

  @NonNull
  public final TextView sdTv04;

  @NonNull
  public final TextView sdTv05;

  @NonNull
  public final TextView sdTv06;

  @NonNull
  public final TextView sdTv1;

  @NonNull
  public final TextView sdTv2;

  @NonNull
  public final TextView sdTv3;

  @NonNull
  public final TextView sdTv4;

  @NonNull
  public final TextView sdTv5;

  @NonNull
  public final TextView sdTv6;

  /**
   * The argument order must match the field assignments below. Many parameters share a type, so a
   * swapped pair of TextViews or ImageViews would still compile and silently bind the wrong view.
   */
  private ActivitySynchronousDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbNorma2, @NonNull ProgressBar pbNorma3,
      @NonNull ProgressBar pbNorma4, @NonNull ProgressBar pbNorma5,
      @NonNull ProgressBar pbNorma6, @NonNull ProgressBar pbNormal, @NonNull ImageView sdIv1,
      @NonNull ImageView sdIv2, @NonNull ImageView sdIv3, @NonNull ImageView sdIv4,
      @NonNull ImageView sdIv5, @NonNull ImageView sdIv6, @NonNull ImageView sdIvReturn,
      @NonNull RelativeLayout sdRlTitle, @NonNull TextView sdTitle, @NonNull TextView sdTv01,
      @NonNull TextView sdTv02, @NonNull TextView sdTv03, @NonNull TextView sdTv04,
      @NonNull TextView sdTv05, @NonNull TextView sdTv06, @NonNull TextView sdTv1,
      @NonNull TextView sdTv2, @NonNull TextView sdTv3, @NonNull TextView sdTv4,
      @NonNull TextView sdTv5, @NonNull TextView sdTv6) {
    this.rootView = rootView;
    this.pbNorma2 = pbNorma2;
    this.pbNorma3 = pbNorma3;
    this.pbNorma4 = pbNorma4;
    this.pbNorma5 = pbNorma5;
    this.pbNorma6 = pbNorma6;
    this.pbNormal = pbNormal;
    this.sdIv1 = sdIv1;
    this.sdIv2 = sdIv2;
    this.sdIv3 = sdIv3;
    this.sdIv4 = sdIv4;
    this.sdIv5 = sdIv5;
    this.sdIv6 = sdIv6;
    this.sdIvReturn = sdIvReturn;
    this.sdRlTitle = sdRlTitle;
    this.sdTitle = sdTitle;
    this.sdTv01 = sdTv01;
    this.sdTv02 = sdTv02;
    this.sdTv03 = sdTv03;
    this.sdTv04 = sdTv04;
    this.sdTv05 = sdTv05;
    this.sdTv06 = sdTv06;
    this.sdTv1 = sdTv1;
    this.sdTv2 = sdTv2;
    this.sdTv3 = sdTv3;
    this.sdTv4 = sdTv4;
    this.sdTv5 = sdTv5;
    this.sdTv6 = sdTv6;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, already narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySynchronousDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root gets no layout params derived from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySynchronousDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while false keeps the root detached. Attachment is done explicitly below, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_synchronous_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup runs whether or not the root was attached, so a layout lacking any required
    // id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivitySynchronousDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if pbNorma2 and pbNorma3 are found but pbNorma4 is not, id holds R.id.pbNorma4 when
    // the break runs. The remaining lookups are skipped, and the exception below names that
    // resource.
    missingId: {
      id = R.id.pbNorma2;
      // findViewById searches rootView and its descendants. Its generic return type is cast on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // yielding null.
      ProgressBar pbNorma2 = rootView.findViewById(id);
      if (pbNorma2 == null) {
        break missingId;
      }

      id = R.id.pbNorma3;
      ProgressBar pbNorma3 = rootView.findViewById(id);
      if (pbNorma3 == null) {
        break missingId;
      }

      id = R.id.pbNorma4;
      ProgressBar pbNorma4 = rootView.findViewById(id);
      if (pbNorma4 == null) {
        break missingId;
      }

      id = R.id.pbNorma5;
      ProgressBar pbNorma5 = rootView.findViewById(id);
      if (pbNorma5 == null) {
        break missingId;
      }

      id = R.id.pbNorma6;
      ProgressBar pbNorma6 = rootView.findViewById(id);
      if (pbNorma6 == null) {
        break missingId;
      }

      id = R.id.pbNormal;
      ProgressBar pbNormal = rootView.findViewById(id);
      if (pbNormal == null) {
        break missingId;
      }

      id = R.id.sd_iv1;
      ImageView sdIv1 = rootView.findViewById(id);
      if (sdIv1 == null) {
        break missingId;
      }

      id = R.id.sd_iv2;
      ImageView sdIv2 = rootView.findViewById(id);
      if (sdIv2 == null) {
        break missingId;
      }

      id = R.id.sd_iv3;
      ImageView sdIv3 = rootView.findViewById(id);
      if (sdIv3 == null) {
        break missingId;
      }

      id = R.id.sd_iv4;
      ImageView sdIv4 = rootView.findViewById(id);
      if (sdIv4 == null) {
        break missingId;
      }

      id = R.id.sd_iv5;
      ImageView sdIv5 = rootView.findViewById(id);
      if (sdIv5 == null) {
        break missingId;
      }

      id = R.id.sd_iv6;
      ImageView sdIv6 = rootView.findViewById(id);
      if (sdIv6 == null) {
        break missingId;
      }

      id = R.id.sd_iv_return;
      ImageView sdIvReturn = rootView.findViewById(id);
      if (sdIvReturn == null) {
        break missingId;
      }

      id = R.id.sd_rl_title;
      RelativeLayout sdRlTitle = rootView.findViewById(id);
      if (sdRlTitle == null) {
        break missingId;
      }

      id = R.id.sd_title;
      TextView sdTitle = rootView.findViewById(id);
      if (sdTitle == null) {
        break missingId;
      }

      id = R.id.sd_tv_01;
      TextView sdTv01 = rootView.findViewById(id);
      if (sdTv01 == null) {
        break missingId;
      }

      id = R.id.sd_tv_02;
      TextView sdTv02 = rootView.findViewById(id);
      if (sdTv02 == null) {
        break missingId;
      }

      id = R.id.sd_tv_03;
      TextView sdTv03 = rootView.findViewById(id);
      if (sdTv03 == null) {
        break missingId;
      }

      id = R.id.sd_tv_04;
      TextView sdTv04 = rootView.findViewById(id);
      if (sdTv04 == null) {
        break missingId;
      }

      id = R.id.sd_tv_05;
      TextView sdTv05 = rootView.findViewById(id);
      if (sdTv05 == null) {
        break missingId;
      }

      id = R.id.sd_tv_06;
      TextView sdTv06 = rootView.findViewById(id);
      if (sdTv06 == null) {
        break missingId;
      }

      id = R.id.sd_tv1;
      TextView sdTv1 = rootView.findViewById(id);
      if (sdTv1 == null) {
        break missingId;
      }

      id = R.id.sd_tv2;
      TextView sdTv2 = rootView.findViewById(id);
      if (sdTv2 == null) {
        break missingId;
      }

      id = R.id.sd_tv3;
      TextView sdTv3 = rootView.findViewById(id);
      if (sdTv3 == null) {
        break missingId;
      }

      id = R.id.sd_tv4;
      TextView sdTv4 = rootView.findViewById(id);
      if (sdTv4 == null) {
        break missingId;
      }

      id = R.id.sd_tv5;
      TextView sdTv5 = rootView.findViewById(id);
      if (sdTv5 == null) {
        break missingId;
      }

      id = R.id.sd_tv6;
      TextView sdTv6 = rootView.findViewById(id);
      if (sdTv6 == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The cast requires the
      // layout's root element to be a ConstraintLayout.
      return new ActivitySynchronousDataBinding((ConstraintLayout) rootView, pbNorma2, pbNorma3,
          pbNorma4, pbNorma5, pbNorma6, pbNormal, sdIv1, sdIv2, sdIv3, sdIv4, sdIv5, sdIv6,
          sdIvReturn, sdRlTitle, sdTitle, sdTv01, sdTv02, sdTv03, sdTv04, sdTv05, sdTv06, sdTv1,
          sdTv2, sdTv3, sdTv4, sdTv5, sdTv6);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so no binding with an absent field
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the su_activity_su_details layout and exposes fourteen views found by id, including a
 * button, an image view, a scroll container, a progress bar, two RecyclerViews and six TextViews.
 * Control flows from inflate to bind to the private constructor. bind checks every view before
 * construction, so a returned binding never holds a null field. Any absent id aborts the bind with
 * a NullPointerException that names that id.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class SuActivitySuDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBottom;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivDis;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView rcChat;

  @NonNull
  public final RecyclerView rcImag;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow the fields in alphabetical order, the same order bind passes them. Six
   * TextView parameters sit next to each other, so swapped arguments would still compile; this
   * list and the call in bind must change together.
   */
  private SuActivitySuDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBottom,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivDis, @NonNull NestedScrollView ns,
      @NonNull ProgressBar progressBar2, @NonNull RecyclerView rcChat, @NonNull RecyclerView rcImag,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvContent, @NonNull TextView tvEnd,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btBottom = btBottom;
    this.cl = cl;
    this.ivDis = ivDis;
    this.ns = ns;
    this.progressBar2 = progressBar2;
    this.rcChat = rcChat;
    this.rcImag = rcImag;
    this.relativeLayout = relativeLayout;
    this.tvContent = tvContent;
    this.tvEnd = tvEnd;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuActivitySuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuActivitySuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same two-step attach as the one-argument overload's counterpart: the parent supplies layout
    // params, and addView on a non-null parent runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.su_activity_su_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuActivitySuDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view. The checks
    // run in field order, so with several views absent, only the earliest one is reported.
    missingId: {
      // R.id.bt_bottom is also looked up by the reback and bottom-button bindings. findViewById
      // searches only rootView and its descendants, so the shared id resolves to this layout's own
      // button.
      id = R.id.bt_bottom;
      Button btBottom = (Button) rootView.findViewById(id);
      if (btBottom == null) {
        break missingId;
      }

      // The field cl is filled from the id cl_, not cl, so a rename in the layout has to keep this
      // lookup in step.
      id = R.id.cl_;
      ConstraintLayout cl = (ConstraintLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_dis;
      ImageView ivDis = (ImageView) rootView.findViewById(id);
      if (ivDis == null) {
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = (NestedScrollView) rootView.findViewById(id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rc_chat;
      RecyclerView rcChat = (RecyclerView) rootView.findViewById(id);
      if (rcChat == null) {
        break missingId;
      }

      id = R.id.rc_imag;
      RecyclerView rcImag = (RecyclerView) rootView.findViewById(id);
      if (rcImag == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type fails here with
      // a ClassCastException.
      return new SuActivitySuDetailsBinding((ConstraintLayout) rootView, btBottom, cl, ivDis, ns,
          progressBar2, rcChat, rcImag, relativeLayout, tvContent, tvEnd, tvTime, tvTitle, tvTitle2,
          tvType);
    }
    // Turns the failing numeric id into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

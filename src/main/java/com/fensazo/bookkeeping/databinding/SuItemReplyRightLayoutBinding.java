/*
 * Inflates or wraps the su_item_reply_right_layout tree and keeps typed handles to a LinearLayout,
 * a RecyclerView and two TextViews found by id, plus sirrl, which is the root itself. bind
 * performs the lookups and reports the first missing id by resource name. Only a fully resolved
 * tree reaches the private constructor.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class SuItemReplyRightLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rcImg;

  /**
   * Same object as rootView, taken by casting rather than by lookup, so it can never be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout sirrl;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  private SuItemReplyRightLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull RecyclerView rcImg, @NonNull RelativeLayout sirrl, @NonNull TextView tvContext,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ll = ll;
    this.rcImg = rcImg;
    this.sirrl = sirrl;
    this.tvContext = tvContext;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuItemReplyRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuItemReplyRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only informs layout params here. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.su_item_reply_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuItemReplyRightLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rc_img;
      RecyclerView rcImg = rootView.findViewById(id);
      if (rcImg == null) {
        break missingId;
      }

      // This cast runs before the tv_context lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when tv_context or tv_name is also absent.
      RelativeLayout sirrl = (RelativeLayout) rootView;

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new SuItemReplyRightLayoutBinding((RelativeLayout) rootView, ll, rcImg, sirrl,
          tvContext, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, for example
    // package:id/tv_name when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

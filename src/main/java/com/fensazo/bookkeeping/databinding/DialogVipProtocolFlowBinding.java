/*
 * Gives typed access to four views of the dialog_vip_protocol_flow layout: an ImageView plus a
 * ShapeButton and two ShapeTextViews from the hjq shape library. The inflate overloads inflate the
 * layout and delegate to bind. bind looks each id up in turn and returns the binding only when
 * every view exists. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.fensazo.bookkeeping.R;

public final class DialogVipProtocolFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeButton sbOk;

  @NonNull
  public final ShapeTextView stvEnd;

  @NonNull
  public final ShapeTextView stvStart;

  private DialogVipProtocolFlowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeButton sbOk, @NonNull ShapeTextView stvEnd, @NonNull ShapeTextView stvStart) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sbOk = sbOk;
    this.stvEnd = stvEnd;
    this.stvStart = stvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipProtocolFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent, leaving the root detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipProtocolFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment is done by addView below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vip_protocol_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipProtocolFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field order; when several views are absent, the earliest in this order is
      // the one reported.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sb_ok;
      ShapeButton sbOk = rootView.findViewById(id);
      if (sbOk == null) {
        break missingId;
      }

      id = R.id.stv_end;
      ShapeTextView stvEnd = rootView.findViewById(id);
      if (stvEnd == null) {
        break missingId;
      }

      id = R.id.stv_start;
      ShapeTextView stvStart = rootView.findViewById(id);
      if (stvStart == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; rootView must be a LinearLayout for this cast.
      return new DialogVipProtocolFlowBinding((LinearLayout) rootView, ivClose, sbOk, stvEnd,
          stvStart);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

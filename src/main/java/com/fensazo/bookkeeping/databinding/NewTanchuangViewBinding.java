/*
 * Gives typed access to the views of the new_tanchuang_view layout, whose LinearLayout root holds
 * RlAllDialog, ivClose and tvOpenNow. Both inflate overloads end in bind, which looks up each
 * child by id and builds one holder whose fields never change. getRoot returns the inflated root
 * so a caller can show it or attach it.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class NewTanchuangViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RlAllDialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOpenNow;

  private NewTanchuangViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RlAllDialog, @NonNull ImageView ivClose,
      @NonNull TextView tvOpenNow) {
    this.rootView = rootView;
    this.RlAllDialog = RlAllDialog;
    this.ivClose = ivClose;
    this.tvOpenNow = tvOpenNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTanchuangViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTanchuangViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the parent only supplies layout
    // parameters and the inflated root, not the parent, comes back; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.new_tanchuang_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTanchuangViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id,
    // checked in the order RlAllDialog, ivClose, tvOpenNow.
    missingId: {
      id = R.id.RlAllDialog;
      RelativeLayout RlAllDialog = rootView.findViewById(id);
      if (RlAllDialog == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvOpenNow;
      TextView tvOpenNow = rootView.findViewById(id);
      if (tvOpenNow == null) {
        break missingId;
      }

      return new NewTanchuangViewBinding((LinearLayout) rootView, RlAllDialog, ivClose, tvOpenNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

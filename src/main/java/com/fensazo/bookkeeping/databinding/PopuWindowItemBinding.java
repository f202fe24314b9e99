/*
 * Binds the popu_window_item layout, a LinearLayout root with one popuWindowText child. bind finds
 * that text and returns a holder. The root is reachable both through getRoot and through the
 * allStaffLayout field, which refer to the same view.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class PopuWindowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allStaffLayout;

  @NonNull
  public final TextView popuWindowText;

  private PopuWindowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allStaffLayout, @NonNull TextView popuWindowText) {
    this.rootView = rootView;
    this.allStaffLayout = allStaffLayout;
    this.popuWindowText = popuWindowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuWindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching happens below so the returned view
    // is always this layout's root.
    View root = inflater.inflate(R.layout.popu_window_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuWindowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout allStaffLayout = (LinearLayout) rootView;

      // findViewById searches the root and its descendants; a null result jumps out of the block
      // with id still set to popu_window_text for the error message.
      id = R.id.popu_window_text;
      TextView popuWindowText = rootView.findViewById(id);
      if (popuWindowText == null) {
        break missingId;
      }

      return new PopuWindowItemBinding((LinearLayout) rootView, allStaffLayout, popuWindowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

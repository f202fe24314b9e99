/*
 * Gives typed access to the specific_date_item layout, a LinearLayout root with two texts, sdiTv1
 * and sdiTv2. bind finds both before building the holder, so a returned instance has both
 * non-null; inflate creates the tree and ends in bind.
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

public final class SpecificDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sdiTv1;

  @NonNull
  public final TextView sdiTv2;

  private SpecificDateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView sdiTv1,
      @NonNull TextView sdiTv2) {
    this.rootView = rootView;
    this.sdiTv1 = sdiTv1;
    this.sdiTv2 = sdiTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecificDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecificDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only sets layout parameters and the root, not the parent,
    // is handed to bind.
    View root = inflater.inflate(R.layout.specific_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecificDateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If sdi_tv1 is missing, sdi_tv2 is never searched and the exception names sdi_tv1.
      id = R.id.sdi_tv1;
      TextView sdiTv1 = rootView.findViewById(id);
      if (sdiTv1 == null) {
        break missingId;
      }

      id = R.id.sdi_tv2;
      TextView sdiTv2 = rootView.findViewById(id);
      if (sdiTv2 == null) {
        break missingId;
      }

      return new SpecificDateItemBinding((LinearLayout) rootView, sdiTv1, sdiTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

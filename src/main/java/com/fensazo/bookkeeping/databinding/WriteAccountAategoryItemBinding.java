/*
 * Inflates or wraps the write_account_aategory_item layout and keeps typed references to its
 * ImageView and TextView under a LinearLayout root. bind resolves the image first and the text
 * second, throwing a NullPointerException that names whichever is absent first, so the returned
 * holder always has both.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class WriteAccountAategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at write_account_aategory_item_civ must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView writeAccountAategoryItemCiv;

  @NonNull
  public final TextView writeAccountAategoryItemName;

  private WriteAccountAategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView writeAccountAategoryItemCiv,
      @NonNull TextView writeAccountAategoryItemName) {
    this.rootView = rootView;
    this.writeAccountAategoryItemCiv = writeAccountAategoryItemCiv;
    this.writeAccountAategoryItemName = writeAccountAategoryItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteAccountAategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteAccountAategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.write_account_aategory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteAccountAategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only write_account_aategory_item_civ is reported, because the
    // break happens at the first failed lookup.
    missingId: {
      id = R.id.write_account_aategory_item_civ;
      ImageView writeAccountAategoryItemCiv = rootView.findViewById(id);
      if (writeAccountAategoryItemCiv == null) {
        break missingId;
      }

      id = R.id.write_account_aategory_item_name;
      TextView writeAccountAategoryItemName = rootView.findViewById(id);
      if (writeAccountAategoryItemName == null) {
        break missingId;
      }

      return new WriteAccountAategoryItemBinding((LinearLayout) rootView,
          writeAccountAategoryItemCiv, writeAccountAategoryItemName);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, it gives package:id/write_account_aategory_item_name when only the text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

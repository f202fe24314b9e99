/*
 * Binds the su_bottom_buton_layout layout, whose LinearLayout root holds one required Button found
 * by bt_bottom. inflate creates the layout, and bind either wraps the root and button or throws a
 * NullPointerException with the id's resource name.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class SuBottomButonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBottom;

  private SuBottomButonLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btBottom) {
    this.rootView = rootView;
    this.btBottom = btBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuBottomButonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuBottomButonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.su_bottom_buton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuBottomButonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_bottom;
      Button btBottom = (Button) rootView.findViewById(id);
      if (btBottom == null) {
        break missingId;
      }

      // Casting to LinearLayout means this binding fits only a layout whose root is a
      // LinearLayout, unlike the ConstraintLayout roots of the other bindings here.
      return new SuBottomButonLayoutBinding((LinearLayout) rootView, btBottom);
    }
    // With a single lookup, this message can only ever name bt_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

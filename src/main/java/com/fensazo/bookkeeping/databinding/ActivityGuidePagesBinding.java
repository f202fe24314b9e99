/*
 * Holds typed references to the four children of the activity_guide_pages layout, whose root is a
 * RelativeLayout rather than a ConstraintLayout. inflate builds the tree and hands it to bind.
 * bind finds each child by id and calls the private constructor only when all four are present;
 * otherwise it throws with the name of the first absent id.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class ActivityGuidePagesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so passing a tree with another
   * root class throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gpGg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ImageView splashImg;

  private ActivityGuidePagesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout gpGg,
      @NonNull LinearLayout llBottom, @NonNull FrameLayout splashContainer,
      @NonNull ImageView splashImg) {
    this.rootView = rootView;
    this.gpGg = gpGg;
    this.llBottom = llBottom;
    this.splashContainer = splashContainer;
    this.splashImg = splashImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true, addView attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // If gp_gg is found but ll_bottom is not, the block breaks with id set to ll_bottom, and
      // splash_container and splash_img are never looked up.
      id = R.id.gp_gg;
      LinearLayout gpGg = rootView.findViewById(id);
      if (gpGg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_img;
      ImageView splashImg = rootView.findViewById(id);
      if (splashImg == null) {
        break missingId;
      }

      return new ActivityGuidePagesBinding((RelativeLayout) rootView, gpGg, llBottom,
          splashContainer, splashImg);
    }
    // The resource name of the remembered id, in package:type/entry form, completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

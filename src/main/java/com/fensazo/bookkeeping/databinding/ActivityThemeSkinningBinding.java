/*
 * Binds the activity_theme_skinning layout to typed fields. inflate builds the tree, and bind
 * finds four views by id before the private constructor stores them with the ConstraintLayout
 * root. If a view is missing, bind throws instead of returning a partial binding.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.CircleImageView;

public final class ActivityThemeSkinningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tsIvReturn;

  @NonNull
  public final TextView tsName;

  /**
   * Found through the same generic findViewById, so the view under ts_theme_color must be a
   * CircleImageView or a subclass of it, or the assignment in bind fails.
   */
  @NonNull
  public final CircleImageView tsThemeColor;

  @NonNull
  public final RelativeLayout tsTitle;

  private ActivityThemeSkinningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tsIvReturn, @NonNull TextView tsName,
      @NonNull CircleImageView tsThemeColor, @NonNull RelativeLayout tsTitle) {
    this.rootView = rootView;
    this.tsIvReturn = tsIvReturn;
    this.tsName = tsName;
    this.tsThemeColor = tsThemeColor;
    this.tsTitle = tsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeSkinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSkinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it just below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theme_skinning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeSkinningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with ts_iv_return and ts_name present but ts_theme_color absent, the break leaves
    // id at R.id.ts_theme_color, and ts_title is never looked up.
    missingId: {
      id = R.id.ts_iv_return;
      ImageView tsIvReturn = rootView.findViewById(id);
      if (tsIvReturn == null) {
        break missingId;
      }

      id = R.id.ts_name;
      TextView tsName = rootView.findViewById(id);
      if (tsName == null) {
        break missingId;
      }

      id = R.id.ts_theme_color;
      CircleImageView tsThemeColor = rootView.findViewById(id);
      if (tsThemeColor == null) {
        break missingId;
      }

      id = R.id.ts_title;
      RelativeLayout tsTitle = rootView.findViewById(id);
      if (tsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; getRoot then returns it with
      // that type.
      return new ActivityThemeSkinningBinding((ConstraintLayout) rootView, tsIvReturn, tsName,
          tsThemeColor, tsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

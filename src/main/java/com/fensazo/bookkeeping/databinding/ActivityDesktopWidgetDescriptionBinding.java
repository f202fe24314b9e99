/*
 * Gives typed access to three views of the activity_desktop_widget_description layout plus its
 * LinearLayout root. Both inflate overloads pass the built root to bind, which resolves the ids in
 * a fixed order and throws naming the first absent one, so a returned object has every field set.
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

public final class ActivityDesktopWidgetDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dwdIvReturn;

  @NonNull
  public final TextView dwdRlName;

  @NonNull
  public final RelativeLayout dwdRlTitle;

  private ActivityDesktopWidgetDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dwdIvReturn, @NonNull TextView dwdRlName,
      @NonNull RelativeLayout dwdRlTitle) {
    this.rootView = rootView;
    this.dwdIvReturn = dwdIvReturn;
    this.dwdRlName = dwdRlName;
    this.dwdRlTitle = dwdRlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesktopWidgetDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesktopWidgetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root rather than the parent; the parent, if given,
    // still supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_desktop_widget_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesktopWidgetDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The type comes from the variable, so a view with this id but of another class throws
      // ClassCastException instead of yielding null.
      id = R.id.dwd_iv_return;
      ImageView dwdIvReturn = rootView.findViewById(id);
      if (dwdIvReturn == null) {
        break missingId;
      }

      id = R.id.dwd_rl_name;
      TextView dwdRlName = rootView.findViewById(id);
      if (dwdRlName == null) {
        break missingId;
      }

      id = R.id.dwd_rl_title;
      RelativeLayout dwdRlTitle = rootView.findViewById(id);
      if (dwdRlTitle == null) {
        break missingId;
      }

      return new ActivityDesktopWidgetDescriptionBinding((LinearLayout) rootView, dwdIvReturn,
          dwdRlName, dwdRlTitle);
    }
    // For example, if dwd_rl_name is absent, dwd_rl_title is never checked and the message names
    // dwd_rl_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

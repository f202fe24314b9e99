/*
 * Inflates or wraps the tanchuang_view layout and keeps typed references to four TextViews
 * (cancel, link, submit and title) under a LinearLayout root. bind looks them up in that order and
 * throws naming the first missing one. Only a complete set reaches the private constructor.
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

public final class TanchuangViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private TanchuangViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView link, @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.link = link;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TanchuangViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is returned detached and without layout params
    // built for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TanchuangViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tanchuang_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TanchuangViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit. Any break skips the remaining lookups and the
    // constructor, and falls through to the error code below with id set to the view that was not
    // found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, so a root of another type is detected after all
      // four ids are resolved.
      return new TanchuangViewBinding((LinearLayout) rootView, cancel, link, submit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

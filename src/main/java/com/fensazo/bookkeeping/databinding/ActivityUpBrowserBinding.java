/*
 * Binds the activity_up_browser layout to typed fields: a WebView, a back ImageView, a loading
 * ProgressBar and a title bar with its text. inflate creates the tree, and bind resolves the five
 * views in a fixed order. The private constructor then pairs them with the ConstraintLayout root.
 * A missing view throws a NullPointerException naming its id.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class ActivityUpBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under id b_webView, which unlike the other ids in this layout has no ub prefix.
   */
  @NonNull
  public final WebView bWebView;

  @NonNull
  public final ImageView ubBack;

  @NonNull
  public final ProgressBar ubProgressBarLoading;

  @NonNull
  public final RelativeLayout ubTitle;

  @NonNull
  public final TextView ubTitleTv;

  private ActivityUpBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull WebView bWebView,
      @NonNull ImageView ubBack, @NonNull ProgressBar ubProgressBarLoading,
      @NonNull RelativeLayout ubTitle, @NonNull TextView ubTitleTv) {
    this.rootView = rootView;
    this.bWebView = bWebView;
    this.ubBack = ubBack;
    this.ubProgressBarLoading = ubProgressBarLoading;
    this.ubTitle = ubTitle;
    this.ubTitleTv = ubTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while passing parent gives the root parent-based layout
    // params; addView below attaches it, so a null parent with attachToParent true cannot work.
    View root = inflater.inflate(R.layout.activity_up_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if ub_back is missing, the loop of checks stops after b_webView succeeds, and the
    // message names ub_back.
    missingId: {
      id = R.id.b_webView;
      WebView bWebView = rootView.findViewById(id);
      if (bWebView == null) {
        break missingId;
      }

      id = R.id.ub_back;
      ImageView ubBack = rootView.findViewById(id);
      if (ubBack == null) {
        break missingId;
      }

      id = R.id.ub_progressBarLoading;
      ProgressBar ubProgressBarLoading = rootView.findViewById(id);
      if (ubProgressBarLoading == null) {
        break missingId;
      }

      id = R.id.ub_title;
      RelativeLayout ubTitle = rootView.findViewById(id);
      if (ubTitle == null) {
        break missingId;
      }

      id = R.id.ub_title_tv;
      TextView ubTitleTv = rootView.findViewById(id);
      if (ubTitleTv == null) {
        break missingId;
      }

      // Built only after all five lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityUpBrowserBinding((ConstraintLayout) rootView, bWebView, ubBack,
          ubProgressBarLoading, ubTitle, ubTitleTv);
    }
    // Converts the failing int id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_web_view layout: a LinearLayout root with an
 * ImageButton, a FrameLayout, a TextView and a WebView. Either inflate overload creates the view
 * tree and hands its root to bind, and bind can also be called directly on a tree that already
 * exists. bind looks up each child by ID and builds the object only once all four are found, so
 * every public field is non-null afterward.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPersonalSettingsBack;

  @NonNull
  public final FrameLayout layoutPersonalTitleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnPersonalSettingsBack, @NonNull FrameLayout layoutPersonalTitleBar,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnPersonalSettingsBack = btnPersonalSettingsBack;
    this.layoutPersonalTitleBar = layoutPersonalTitleBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is what bind must search; a given parent still supplies the root's layout params. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_personal_settings_back;
      ImageButton btnPersonalSettingsBack = rootView.findViewById(id);
      if (btnPersonalSettingsBack == null) {
        break missingId;
      }

      id = R.id.layout_personal_title_bar;
      FrameLayout layoutPersonalTitleBar = rootView.findViewById(id);
      if (layoutPersonalTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other view type throws
      // ClassCastException here even when all four children exist.
      return new ActivityWebViewBinding((LinearLayout) rootView, btnPersonalSettingsBack,
          layoutPersonalTitleBar, tvTitle, webView);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching;
    // for example, if tv_title is absent the message ends in ':id/tv_title' and the WebView is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

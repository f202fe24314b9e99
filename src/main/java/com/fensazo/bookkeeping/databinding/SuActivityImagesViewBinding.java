/*
 * Binds the su_activity_images_view layout. The inflate overloads create it, and bind finds five
 * child views by id: two TextViews, an ImageView, a RelativeLayout and a MutipleTouchViewPager.
 * bind then wraps them together with the ConstraintLayout root. A missing id stops binding with a
 * NullPointerException carrying that id's resource name, so callers get either all five views or
 * an exception.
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
import com.fensazo.bookkeeping.widget.MutipleTouchViewPager;

public final class SuActivityImagesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sivName;

  @NonNull
  public final ImageView sivReturn;

  @NonNull
  public final RelativeLayout sivTitle;

  @NonNull
  public final TextView tvImagePage;

  /**
   * Declared as MutipleTouchViewPager, so bind casts the found view to that class; any other view
   * type under vp_images fails the cast.
   */
  @NonNull
  public final MutipleTouchViewPager vpImages;

  private SuActivityImagesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sivName, @NonNull ImageView sivReturn, @NonNull RelativeLayout sivTitle,
      @NonNull TextView tvImagePage, @NonNull MutipleTouchViewPager vpImages) {
    this.rootView = rootView;
    this.sivName = sivName;
    this.sivReturn = sivReturn;
    this.sivTitle = sivTitle;
    this.tvImagePage = tvImagePage;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuActivityImagesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuActivityImagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so it can supply layout params, and calls addView only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.su_activity_images_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuActivityImagesViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the exception below names the first absent view in this
    // order.
    missingId: {
      id = R.id.siv_name;
      TextView sivName = (TextView) rootView.findViewById(id);
      if (sivName == null) {
        break missingId;
      }

      id = R.id.siv_return;
      ImageView sivReturn = (ImageView) rootView.findViewById(id);
      if (sivReturn == null) {
        break missingId;
      }

      id = R.id.siv_title;
      RelativeLayout sivTitle = (RelativeLayout) rootView.findViewById(id);
      if (sivTitle == null) {
        break missingId;
      }

      id = R.id.tv_image_page;
      TextView tvImagePage = (TextView) rootView.findViewById(id);
      if (tvImagePage == null) {
        break missingId;
      }

      id = R.id.vp_images;
      MutipleTouchViewPager vpImages = (MutipleTouchViewPager) rootView.findViewById(id);
      if (vpImages == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated layout's root is itself a ConstraintLayout.
      return new SuActivityImagesViewBinding((ConstraintLayout) rootView, sivName, sivReturn,
          sivTitle, tvImagePage, vpImages);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

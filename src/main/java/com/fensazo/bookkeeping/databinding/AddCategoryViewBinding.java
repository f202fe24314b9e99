/*
 * Gives typed access to the views of the add_category_view layout, whose root is a LinearLayout
 * holding a CircleImageView, an EditText and three TextViews. Callers get an instance from one of
 * the inflate overloads, which build the tree and pass it on, or by calling bind on a tree
 * inflated elsewhere. bind checks the five children in a fixed order and throws on the first one
 * not found, so a constructed object never carries a null view.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.CircleImageView;

public final class AddCategoryViewBinding implements ViewBinding {
  /**
   * Private root of the bound tree; getRoot is the only way out, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView addCategoryAvatar;

  @NonNull
  public final TextView addCategoryCancel;

  @NonNull
  public final EditText addCategoryLink;

  @NonNull
  public final TextView addCategorySubmit;

  @NonNull
  public final TextView addCategoryTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private AddCategoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView addCategoryAvatar, @NonNull TextView addCategoryCancel,
      @NonNull EditText addCategoryLink, @NonNull TextView addCategorySubmit,
      @NonNull TextView addCategoryTitle) {
    this.rootView = rootView;
    this.addCategoryAvatar = addCategoryAvatar;
    this.addCategoryCancel = addCategoryCancel;
    this.addCategoryLink = addCategoryLink;
    this.addCategorySubmit = addCategorySubmit;
    this.addCategoryTitle = addCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the inflated root itself; attaching, when
    // asked for, is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_category_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCategoryViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup writes its ID into id first, so after a break id names the missing view;
      // findViewById also matches rootView itself, not only its descendants.
      id = R.id.add_category_avatar;
      CircleImageView addCategoryAvatar = rootView.findViewById(id);
      if (addCategoryAvatar == null) {
        break missingId;
      }

      id = R.id.add_category_cancel;
      TextView addCategoryCancel = rootView.findViewById(id);
      if (addCategoryCancel == null) {
        break missingId;
      }

      id = R.id.add_category_link;
      EditText addCategoryLink = rootView.findViewById(id);
      if (addCategoryLink == null) {
        break missingId;
      }

      id = R.id.add_category_submit;
      TextView addCategorySubmit = rootView.findViewById(id);
      if (addCategorySubmit == null) {
        break missingId;
      }

      id = R.id.add_category_title;
      TextView addCategoryTitle = rootView.findViewById(id);
      if (addCategoryTitle == null) {
        break missingId;
      }

      return new AddCategoryViewBinding((LinearLayout) rootView, addCategoryAvatar,
          addCategoryCancel, addCategoryLink, addCategorySubmit, addCategoryTitle);
    }
    // getResourceName turns the numeric ID into package:id/name text for the message; if, say,
    // add_category_link is absent, the exception names add_category_link and the two later views
    // are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

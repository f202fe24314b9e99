/*
 * Provides typed, final references to six views of the activity_invitation_join layout. An inflate
 * overload inflates the layout and passes its root to bind, or bind is called on an existing tree.
 * bind finds the children by id in field order and constructs the object only when none is
 * missing. A missing child ends in an exception naming its id, so each field of a returned
 * instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class ActivityInvitationJoinBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of another class
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBookPrompt;

  @NonNull
  public final ImageView ijImg;

  @NonNull
  public final ImageView ijIvReturn;

  @NonNull
  public final LinearLayout ijLl;

  @NonNull
  public final TextView ijRlName;

  @NonNull
  public final RelativeLayout ijRlTitle;

  /**
   * Private, so bind's null checks run before any instance exists.
   */
  private ActivityInvitationJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addBookPrompt, @NonNull ImageView ijImg, @NonNull ImageView ijIvReturn,
      @NonNull LinearLayout ijLl, @NonNull TextView ijRlName, @NonNull RelativeLayout ijRlTitle) {
    this.rootView = rootView;
    this.addBookPrompt = addBookPrompt;
    this.ijImg = ijImg;
    this.ijIvReturn = ijIvReturn;
    this.ijLl = ijLl;
    this.ijRlName = ijRlName;
    this.ijRlTitle = ijRlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView below does it when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_invitation_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationJoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // add_book_prompt is the first lookup. If it and ij_rl_title were both absent, the block
      // breaks here, and the message names add_book_prompt, not ij_rl_title.
      id = R.id.add_book_prompt;
      TextView addBookPrompt = rootView.findViewById(id);
      if (addBookPrompt == null) {
        break missingId;
      }

      id = R.id.ij_img;
      ImageView ijImg = rootView.findViewById(id);
      if (ijImg == null) {
        break missingId;
      }

      id = R.id.ij_iv_return;
      ImageView ijIvReturn = rootView.findViewById(id);
      if (ijIvReturn == null) {
        break missingId;
      }

      id = R.id.ij_ll;
      LinearLayout ijLl = rootView.findViewById(id);
      if (ijLl == null) {
        break missingId;
      }

      id = R.id.ij_rl_name;
      TextView ijRlName = rootView.findViewById(id);
      if (ijRlName == null) {
        break missingId;
      }

      id = R.id.ij_rl_title;
      RelativeLayout ijRlTitle = rootView.findViewById(id);
      if (ijRlTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root cast happens here.
      return new ActivityInvitationJoinBinding((ConstraintLayout) rootView, addBookPrompt, ijImg,
          ijIvReturn, ijLl, ijRlName, ijRlTitle);
    }
    // Maps the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

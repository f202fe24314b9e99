/*
 * Maps the activity_setting layout onto typed fields: RelativeLayout rows, a CircleImageView, a
 * return icon, a LinearLayout, three TextViews, a sign-out button and the title bar. inflate
 * creates the layout and delegates to bind. bind resolves eleven ids in a set order and builds the
 * binding only when all of them are found; otherwise it throws, naming the first missing id. Each
 * field is assigned once and cannot be replaced afterwards.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.CircleImageView;

public final class ActivitySettingBinding implements ViewBinding {

  /**
   * Private and exposed only through getRoot; bind stores the view it received here after casting
   * it to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final RelativeLayout sChangePassword;

  /**
   * Declared as the project's CircleImageView, so bind casts the found view to that class; a view
   * of any other class under s_head_portrait throws ClassCastException.
   */
  public final CircleImageView sHeadPortrait;

  public final ImageView sIvReturn;

  public final LinearLayout sLl;

  public final TextView sName;

  public final TextView sPhoneNumber;

  public final RelativeLayout sRlPhoneNumber;

  public final RelativeLayout sRlWeChatNickname;

  public final Button sSignOut;

  public final RelativeLayout sTitle;

  public final TextView sWeChatNickname;

  /**
   * Receives views already null-checked by bind, in lookup order.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout sChangePassword, @NonNull CircleImageView sHeadPortrait,
      @NonNull ImageView sIvReturn, @NonNull LinearLayout sLl, @NonNull TextView sName,
      @NonNull TextView sPhoneNumber, @NonNull RelativeLayout sRlPhoneNumber,
      @NonNull RelativeLayout sRlWeChatNickname, @NonNull Button sSignOut,
      @NonNull RelativeLayout sTitle, @NonNull TextView sWeChatNickname) {
    this.rootView = rootView;
    this.sChangePassword = sChangePassword;
    this.sHeadPortrait = sHeadPortrait;
    this.sIvReturn = sIvReturn;
    this.sLl = sLl;
    this.sName = sName;
    this.sPhoneNumber = sPhoneNumber;
    this.sRlPhoneNumber = sRlPhoneNumber;
    this.sRlWeChatNickname = sRlWeChatNickname;
    this.sSignOut = sSignOut;
    this.sTitle = sTitle;
    this.sWeChatNickname = sWeChatNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.s_change_password;
      RelativeLayout sChangePassword = rootView.findViewById(id);
      if (sChangePassword == null) {
        break missingId;
      }

      id = R.id.s_head_portrait;
      CircleImageView sHeadPortrait = rootView.findViewById(id);
      if (sHeadPortrait == null) {
        break missingId;
      }

      id = R.id.s_iv_return;
      ImageView sIvReturn = rootView.findViewById(id);
      if (sIvReturn == null) {
        break missingId;
      }

      id = R.id.s_ll;
      LinearLayout sLl = rootView.findViewById(id);
      if (sLl == null) {
        break missingId;
      }

      id = R.id.s_name;
      TextView sName = rootView.findViewById(id);
      if (sName == null) {
        break missingId;
      }

      id = R.id.s_phone_number;
      TextView sPhoneNumber = rootView.findViewById(id);
      if (sPhoneNumber == null) {
        break missingId;
      }

      id = R.id.s_rl_phone_number;
      RelativeLayout sRlPhoneNumber = rootView.findViewById(id);
      if (sRlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.s_rl_weChat_nickname;
      RelativeLayout sRlWeChatNickname = rootView.findViewById(id);
      if (sRlWeChatNickname == null) {
        break missingId;
      }

      id = R.id.s_sign_out;
      Button sSignOut = rootView.findViewById(id);
      if (sSignOut == null) {
        break missingId;
      }

      id = R.id.s_title;
      RelativeLayout sTitle = rootView.findViewById(id);
      if (sTitle == null) {
        break missingId;
      }

      id = R.id.s_weChat_nickname;
      TextView sWeChatNickname = rootView.findViewById(id);
      if (sWeChatNickname == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeed, and the root must itself be a
      // ConstraintLayout for the cast to pass.
      return new ActivitySettingBinding((ConstraintLayout) rootView, sChangePassword, sHeadPortrait,
          sIvReturn, sLl, sName, sPhoneNumber, sRlPhoneNumber, sRlWeChatNickname, sSignOut, sTitle,
          sWeChatNickname);
    }
    // For example, if s_sign_out is absent, the eight earlier lookups have passed, id holds its
    // id, and the message ends in id/s_sign_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

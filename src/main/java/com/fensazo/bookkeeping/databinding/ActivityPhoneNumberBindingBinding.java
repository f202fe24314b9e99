/*
 * Gives typed access to the views of the activity_phone_number_binding layout: a button, EditText
 * inputs, delete-icon ImageViews, text views, the pnb_registered row group and the title bar.
 * inflate creates the layout and immediately calls bind, and bind can also be used on a view that
 * already exists. bind looks up thirteen ids under the given root in the order shown. It either
 * builds an instance holding all of them or throws, naming the first id it could not find.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class ActivityPhoneNumberBindingBinding implements ViewBinding {

  /**
   * Kept private; outside code reaches it only through getRoot, which returns it unchanged.
   */
  private final ConstraintLayout rootView;

  public final Button pnbBut;

  public final ImageView pnbEtDeletePhone;

  /**
   * The binding holds only the reference to this input and attaches no listeners or text handling
   * to it.
   */
  public final EditText pnbEtPhone;

  public final ImageView pnbIvReturn;

  public final LinearLayout pnbRegistered;

  public final EditText pnbRegisteredConfirmPwd;

  public final ImageView pnbRegisteredEtDeleteConfirmPwd;

  public final ImageView pnbRegisteredEtDeletePwd;

  public final EditText pnbRegisteredEtVerificationCode;

  public final EditText pnbRegisteredPwd;

  public final TextView pnbRegisteredSendMessages;

  public final RelativeLayout pnbTitle;

  public final TextView pnbTvName;

  /**
   * Takes the root plus thirteen views in the same order bind looks them up; the arguments are
   * stored without further checks.
   */
  private ActivityPhoneNumberBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button pnbBut, @NonNull ImageView pnbEtDeletePhone, @NonNull EditText pnbEtPhone,
      @NonNull ImageView pnbIvReturn, @NonNull LinearLayout pnbRegistered,
      @NonNull EditText pnbRegisteredConfirmPwd,
      @NonNull ImageView pnbRegisteredEtDeleteConfirmPwd,
      @NonNull ImageView pnbRegisteredEtDeletePwd,
      @NonNull EditText pnbRegisteredEtVerificationCode, @NonNull EditText pnbRegisteredPwd,
      @NonNull TextView pnbRegisteredSendMessages, @NonNull RelativeLayout pnbTitle,
      @NonNull TextView pnbTvName) {
    this.rootView = rootView;
    this.pnbBut = pnbBut;
    this.pnbEtDeletePhone = pnbEtDeletePhone;
    this.pnbEtPhone = pnbEtPhone;
    this.pnbIvReturn = pnbIvReturn;
    this.pnbRegistered = pnbRegistered;
    this.pnbRegisteredConfirmPwd = pnbRegisteredConfirmPwd;
    this.pnbRegisteredEtDeleteConfirmPwd = pnbRegisteredEtDeleteConfirmPwd;
    this.pnbRegisteredEtDeletePwd = pnbRegisteredEtDeletePwd;
    this.pnbRegisteredEtVerificationCode = pnbRegisteredEtVerificationCode;
    this.pnbRegisteredPwd = pnbRegisteredPwd;
    this.pnbRegisteredSendMessages = pnbRegisteredSendMessages;
    this.pnbTitle = pnbTitle;
    this.pnbTvName = pnbTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached, with no parent
    // to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately, so the root is
    // added exactly once when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_number_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one just made by inflate. A second
   * call on the same root returns a new instance pointing at the same views.
   */
  @NonNull
  public static ActivityPhoneNumberBindingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pnb_but;
      Button pnbBut = rootView.findViewById(id);
      if (pnbBut == null) {
        break missingId;
      }

      id = R.id.pnb_et_delete_phone;
      ImageView pnbEtDeletePhone = rootView.findViewById(id);
      if (pnbEtDeletePhone == null) {
        break missingId;
      }

      id = R.id.pnb_et_phone;
      EditText pnbEtPhone = rootView.findViewById(id);
      if (pnbEtPhone == null) {
        break missingId;
      }

      id = R.id.pnb_iv_return;
      ImageView pnbIvReturn = rootView.findViewById(id);
      if (pnbIvReturn == null) {
        break missingId;
      }

      id = R.id.pnb_registered;
      LinearLayout pnbRegistered = rootView.findViewById(id);
      if (pnbRegistered == null) {
        break missingId;
      }

      id = R.id.pnb_registered_confirm_pwd;
      EditText pnbRegisteredConfirmPwd = rootView.findViewById(id);
      if (pnbRegisteredConfirmPwd == null) {
        break missingId;
      }

      id = R.id.pnb_registered_et_delete_confirm_pwd;
      ImageView pnbRegisteredEtDeleteConfirmPwd = rootView.findViewById(id);
      if (pnbRegisteredEtDeleteConfirmPwd == null) {
        break missingId;
      }

      id = R.id.pnb_registered_et_delete_pwd;
      ImageView pnbRegisteredEtDeletePwd = rootView.findViewById(id);
      if (pnbRegisteredEtDeletePwd == null) {
        break missingId;
      }

      // Checks go one id at a time. If both pnb_registered_et_verification_code and pnb_tv_name
      // are missing, the exception reports only this earlier one.
      id = R.id.pnb_registered_et_verification_code;
      EditText pnbRegisteredEtVerificationCode = rootView.findViewById(id);
      if (pnbRegisteredEtVerificationCode == null) {
        break missingId;
      }

      id = R.id.pnb_registered_pwd;
      EditText pnbRegisteredPwd = rootView.findViewById(id);
      if (pnbRegisteredPwd == null) {
        break missingId;
      }

      id = R.id.pnb_registered_send_messages;
      TextView pnbRegisteredSendMessages = rootView.findViewById(id);
      if (pnbRegisteredSendMessages == null) {
        break missingId;
      }

      id = R.id.pnb_title;
      RelativeLayout pnbTitle = rootView.findViewById(id);
      if (pnbTitle == null) {
        break missingId;
      }

      id = R.id.pnb_tv_name;
      TextView pnbTvName = rootView.findViewById(id);
      if (pnbTvName == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The cast then requires the root itself to
      // be a ConstraintLayout, or ClassCastException is thrown.
      return new ActivityPhoneNumberBindingBinding((ConstraintLayout) rootView, pnbBut,
          pnbEtDeletePhone, pnbEtPhone, pnbIvReturn, pnbRegistered, pnbRegisteredConfirmPwd,
          pnbRegisteredEtDeleteConfirmPwd, pnbRegisteredEtDeletePwd, pnbRegisteredEtVerificationCode,
          pnbRegisteredPwd, pnbRegisteredSendMessages, pnbTitle, pnbTvName);
    }
    // Turns the last assigned id into its package:type/entry name for the message. The exception
    // type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_retrieve_password layout to typed fields: a button, four EditText inputs,
 * three ImageViews whose ids start with login_registered, a return icon, the send-messages text, a
 * row group, the title bar and rp_name. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing root to bind, and both paths end in bind. bind resolves each
 * id in turn and returns an instance only when all thirteen are present; otherwise it throws with
 * the first missing id. The fields are public and final, so holders of the binding can use any
 * view directly but cannot swap one out.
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

public final class ActivityRetrievePasswordBinding implements ViewBinding {

  /**
   * Always the exact view passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * This view is looked up under the bound root like the others, so its login_registered id must
   * be present there. As the first lookup, it is reported before anything else when absent.
   */
  public final ImageView loginRegisteredEtDeleteConfirmPwd;

  public final ImageView loginRegisteredEtDeletePhone;

  public final ImageView loginRegisteredEtDeletePwd;

  public final Button retrievePasswordBut;

  public final EditText retrievePasswordConfirmPwd;

  public final EditText retrievePasswordEtPhone;

  public final ImageView retrievePasswordIvReturn;

  public final EditText retrievePasswordPwd;

  public final LinearLayout retrievePasswordRegistered;

  public final TextView retrievePasswordSendMessages;

  public final RelativeLayout retrievePasswordTitle;

  public final EditText retrievePasswordVerificationCode;

  public final TextView rpName;

  /**
   * Private; the argument order matches both the field order and the lookup order in bind.
   */
  private ActivityRetrievePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loginRegisteredEtDeleteConfirmPwd,
      @NonNull ImageView loginRegisteredEtDeletePhone,
      @NonNull ImageView loginRegisteredEtDeletePwd, @NonNull Button retrievePasswordBut,
      @NonNull EditText retrievePasswordConfirmPwd, @NonNull EditText retrievePasswordEtPhone,
      @NonNull ImageView retrievePasswordIvReturn, @NonNull EditText retrievePasswordPwd,
      @NonNull LinearLayout retrievePasswordRegistered,
      @NonNull TextView retrievePasswordSendMessages, @NonNull RelativeLayout retrievePasswordTitle,
      @NonNull EditText retrievePasswordVerificationCode, @NonNull TextView rpName) {
    this.rootView = rootView;
    this.loginRegisteredEtDeleteConfirmPwd = loginRegisteredEtDeleteConfirmPwd;
    this.loginRegisteredEtDeletePhone = loginRegisteredEtDeletePhone;
    this.loginRegisteredEtDeletePwd = loginRegisteredEtDeletePwd;
    this.retrievePasswordBut = retrievePasswordBut;
    this.retrievePasswordConfirmPwd = retrievePasswordConfirmPwd;
    this.retrievePasswordEtPhone = retrievePasswordEtPhone;
    this.retrievePasswordIvReturn = retrievePasswordIvReturn;
    this.retrievePasswordPwd = retrievePasswordPwd;
    this.retrievePasswordRegistered = retrievePasswordRegistered;
    this.retrievePasswordSendMessages = retrievePasswordSendMessages;
    this.retrievePasswordTitle = retrievePasswordTitle;
    this.retrievePasswordVerificationCode = retrievePasswordVerificationCode;
    this.rpName = rpName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added
    // afterwards with addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_retrieve_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views beneath rootView only, so the same method serves a freshly inflated root and
   * one already on screen.
   */
  @NonNull
  public static ActivityRetrievePasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before the search, so a break here leaves id holding
      // login_registered_et_delete_confirm_pwd for the error path.
      id = R.id.login_registered_et_delete_confirm_pwd;
      ImageView loginRegisteredEtDeleteConfirmPwd = rootView.findViewById(id);
      if (loginRegisteredEtDeleteConfirmPwd == null) {
        break missingId;
      }

      id = R.id.login_registered_et_delete_phone;
      ImageView loginRegisteredEtDeletePhone = rootView.findViewById(id);
      if (loginRegisteredEtDeletePhone == null) {
        break missingId;
      }

      id = R.id.login_registered_et_delete_pwd;
      ImageView loginRegisteredEtDeletePwd = rootView.findViewById(id);
      if (loginRegisteredEtDeletePwd == null) {
        break missingId;
      }

      id = R.id.retrieve_password_but;
      Button retrievePasswordBut = rootView.findViewById(id);
      if (retrievePasswordBut == null) {
        break missingId;
      }

      id = R.id.retrieve_password_confirm_pwd;
      EditText retrievePasswordConfirmPwd = rootView.findViewById(id);
      if (retrievePasswordConfirmPwd == null) {
        break missingId;
      }

      id = R.id.retrieve_password_et_phone;
      EditText retrievePasswordEtPhone = rootView.findViewById(id);
      if (retrievePasswordEtPhone == null) {
        break missingId;
      }

      id = R.id.retrieve_password_iv_return;
      ImageView retrievePasswordIvReturn = rootView.findViewById(id);
      if (retrievePasswordIvReturn == null) {
        break missingId;
      }

      id = R.id.retrieve_password_pwd;
      EditText retrievePasswordPwd = rootView.findViewById(id);
      if (retrievePasswordPwd == null) {
        break missingId;
      }

      id = R.id.retrieve_password_registered;
      LinearLayout retrievePasswordRegistered = rootView.findViewById(id);
      if (retrievePasswordRegistered == null) {
        break missingId;
      }

      id = R.id.retrieve_password_send_messages;
      TextView retrievePasswordSendMessages = rootView.findViewById(id);
      if (retrievePasswordSendMessages == null) {
        break missingId;
      }

      id = R.id.retrieve_password_title;
      RelativeLayout retrievePasswordTitle = rootView.findViewById(id);
      if (retrievePasswordTitle == null) {
        break missingId;
      }

      id = R.id.retrieve_password_verification_code;
      EditText retrievePasswordVerificationCode = rootView.findViewById(id);
      if (retrievePasswordVerificationCode == null) {
        break missingId;
      }

      // Last check. Passing it means all thirteen fields can be built non-null, matching the
      // @NonNull constructor parameters.
      id = R.id.rp_name;
      TextView rpName = rootView.findViewById(id);
      if (rpName == null) {
        break missingId;
      }

      // The cast happens only after all lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view error.
      return new ActivityRetrievePasswordBinding((ConstraintLayout) rootView,
          loginRegisteredEtDeleteConfirmPwd, loginRegisteredEtDeletePhone,
          loginRegisteredEtDeletePwd, retrievePasswordBut, retrievePasswordConfirmPwd,
          retrievePasswordEtPhone, retrievePasswordIvReturn, retrievePasswordPwd,
          retrievePasswordRegistered, retrievePasswordSendMessages, retrievePasswordTitle,
          retrievePasswordVerificationCode, rpName);
    }
    // For example, if retrieve_password_but is absent, the three earlier lookups have succeeded,
    // id still holds its id, and the message ends in id/retrieve_password_but.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

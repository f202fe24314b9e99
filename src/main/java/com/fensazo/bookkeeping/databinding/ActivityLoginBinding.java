/*
 * Binds the views of the activity_login layout to typed fields, so callers can use them without
 * their own findViewById calls and casts. Either inflate overload inflates the layout and hands
 * its root to bind. bind can also be called on a root the caller already inflated. bind looks up
 * all 25 ids under that root in a fixed order and stops at the first one it cannot find, throwing
 * a NullPointerException that names it. Only when every lookup succeeds does it build the object
 * through the private constructor, and every field is then final and set once.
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

/**
 * Instances only come from bind, directly or through inflate, so holding one means all 25 views
 * were found under the same root.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot is its only reader.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and non-null, since bind throws before construction when any
   * lookup returns null; callers need no null checks.
   */
  @NonNull
  public final TextView idSelectedDate;

  @NonNull
  public final Button loginBut;

  @NonNull
  public final TextView loginChangePassword;

  @NonNull
  public final ImageView loginEtDeletePhone;

  @NonNull
  public final EditText loginEtPhone;

  @NonNull
  public final TextView loginForgetPassword;

  @NonNull
  public final ImageView loginIvReturn;

  @NonNull
  public final LinearLayout loginLlInputBox;

  @NonNull
  public final LinearLayout loginLlLogin;

  @NonNull
  public final LinearLayout loginLlMenu;

  @NonNull
  public final LinearLayout loginLlRegistered;

  @NonNull
  public final TextView loginLogin;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final TextView loginRegistered;

  @NonNull
  public final EditText loginRegisteredConfirmPwd;

  @NonNull
  public final ImageView loginRegisteredEtDeleteConfirmPwd;

  @NonNull
  public final ImageView loginRegisteredEtDeletePhone;

  @NonNull
  public final ImageView loginRegisteredEtDeletePwd;

  @NonNull
  public final EditText loginRegisteredEtPhone;

  @NonNull
  public final EditText loginRegisteredEtVerificationCode;

  @NonNull
  public final EditText loginRegisteredPwd;

  @NonNull
  public final TextView loginRegisteredSendMessages;

  @NonNull
  public final RelativeLayout loginRlTitle;

  @NonNull
  public final ImageView loginUserPwd;

  @NonNull
  public final ImageView weChatLogin;

  /**
   * Private so that only bind can build an instance after its checks; the parameter order must
   * match the argument order of bind's constructor call, since several neighbours share a type and
   * a swap would still compile.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idSelectedDate,
      @NonNull Button loginBut, @NonNull TextView loginChangePassword,
      @NonNull ImageView loginEtDeletePhone, @NonNull EditText loginEtPhone,
      @NonNull TextView loginForgetPassword, @NonNull ImageView loginIvReturn,
      @NonNull LinearLayout loginLlInputBox, @NonNull LinearLayout loginLlLogin,
      @NonNull LinearLayout loginLlMenu, @NonNull LinearLayout loginLlRegistered,
      @NonNull TextView loginLogin, @NonNull EditText loginPwd, @NonNull TextView loginRegistered,
      @NonNull EditText loginRegisteredConfirmPwd,
      @NonNull ImageView loginRegisteredEtDeleteConfirmPwd,
      @NonNull ImageView loginRegisteredEtDeletePhone,
      @NonNull ImageView loginRegisteredEtDeletePwd, @NonNull EditText loginRegisteredEtPhone,
      @NonNull EditText loginRegisteredEtVerificationCode, @NonNull EditText loginRegisteredPwd,
      @NonNull TextView loginRegisteredSendMessages, @NonNull RelativeLayout loginRlTitle,
      @NonNull ImageView loginUserPwd, @NonNull ImageView weChatLogin) {
    this.rootView = rootView;
    this.idSelectedDate = idSelectedDate;
    this.loginBut = loginBut;
    this.loginChangePassword = loginChangePassword;
    this.loginEtDeletePhone = loginEtDeletePhone;
    this.loginEtPhone = loginEtPhone;
    this.loginForgetPassword = loginForgetPassword;
    this.loginIvReturn = loginIvReturn;
    this.loginLlInputBox = loginLlInputBox;
    this.loginLlLogin = loginLlLogin;
    this.loginLlMenu = loginLlMenu;
    this.loginLlRegistered = loginLlRegistered;
    this.loginLogin = loginLogin;
    this.loginPwd = loginPwd;
    this.loginRegistered = loginRegistered;
    this.loginRegisteredConfirmPwd = loginRegisteredConfirmPwd;
    this.loginRegisteredEtDeleteConfirmPwd = loginRegisteredEtDeleteConfirmPwd;
    this.loginRegisteredEtDeletePhone = loginRegisteredEtDeletePhone;
    this.loginRegisteredEtDeletePwd = loginRegisteredEtDeletePwd;
    this.loginRegisteredEtPhone = loginRegisteredEtPhone;
    this.loginRegisteredEtVerificationCode = loginRegisteredEtVerificationCode;
    this.loginRegisteredPwd = loginRegisteredPwd;
    this.loginRegisteredSendMessages = loginRegisteredSendMessages;
    this.loginRlTitle = loginRlTitle;
    this.loginUserPwd = loginUserPwd;
    this.weChatLogin = weChatLogin;
  }

  /**
   * Returns the layout's own root even when inflate attached it to a parent, because the inflation
   * step never returns the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and the caller must attach it
   * or set getRoot() as content itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here: LayoutInflater.inflate returns the parent instead of the inflated root
    // when asked to attach, so attaching is done separately below while parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Adds the root only after inflation, so root stays the inflated layout's top view when passed
    // to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids, not just one from inflate. The root itself must be a
   * ConstraintLayout, but that cast happens only after all lookups succeed. A wrong root type with
   * all ids present therefore fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id before the lookup so a break reports it; for example, if
      // id_selected_date is found but login_but is not, id still holds R.id.login_but when control
      // reaches the error path.
      id = R.id.id_selected_date;
      // findViewById checks rootView itself and then its descendants, and yields null when no view
      // carries the id.
      TextView idSelectedDate = rootView.findViewById(id);
      if (idSelectedDate == null) {
        break missingId;
      }

      id = R.id.login_but;
      // Assigning to a Button local casts the found view, so a view of another class under this id
      // throws ClassCastException, not the missing-view error.
      Button loginBut = rootView.findViewById(id);
      if (loginBut == null) {
        break missingId;
      }

      id = R.id.login_change_password;
      TextView loginChangePassword = rootView.findViewById(id);
      if (loginChangePassword == null) {
        break missingId;
      }

      id = R.id.login_et_delete_phone;
      ImageView loginEtDeletePhone = rootView.findViewById(id);
      if (loginEtDeletePhone == null) {
        break missingId;
      }

      id = R.id.login_et_phone;
      EditText loginEtPhone = rootView.findViewById(id);
      if (loginEtPhone == null) {
        break missingId;
      }

      id = R.id.login_forget_password;
      TextView loginForgetPassword = rootView.findViewById(id);
      if (loginForgetPassword == null) {
        break missingId;
      }

      id = R.id.login_iv_return;
      ImageView loginIvReturn = rootView.findViewById(id);
      if (loginIvReturn == null) {
        break missingId;
      }

      id = R.id.login_ll_input_box;
      LinearLayout loginLlInputBox = rootView.findViewById(id);
      if (loginLlInputBox == null) {
        break missingId;
      }

      id = R.id.login_ll_login;
      LinearLayout loginLlLogin = rootView.findViewById(id);
      if (loginLlLogin == null) {
        break missingId;
      }

      id = R.id.login_ll_menu;
      LinearLayout loginLlMenu = rootView.findViewById(id);
      if (loginLlMenu == null) {
        break missingId;
      }

      id = R.id.login_ll_registered;
      LinearLayout loginLlRegistered = rootView.findViewById(id);
      if (loginLlRegistered == null) {
        break missingId;
      }

      id = R.id.login_login;
      TextView loginLogin = rootView.findViewById(id);
      if (loginLogin == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      EditText loginPwd = rootView.findViewById(id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.login_registered;
      TextView loginRegistered = rootView.findViewById(id);
      if (loginRegistered == null) {
        break missingId;
      }

      id = R.id.login_registered_confirm_pwd;
      EditText loginRegisteredConfirmPwd = rootView.findViewById(id);
      if (loginRegisteredConfirmPwd == null) {
        break missingId;
      }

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

      id = R.id.login_registered_et_phone;
      EditText loginRegisteredEtPhone = rootView.findViewById(id);
      if (loginRegisteredEtPhone == null) {
        break missingId;
      }

      id = R.id.login_registered_et_verification_code;
      EditText loginRegisteredEtVerificationCode = rootView.findViewById(id);
      if (loginRegisteredEtVerificationCode == null) {
        break missingId;
      }

      id = R.id.login_registered_pwd;
      EditText loginRegisteredPwd = rootView.findViewById(id);
      if (loginRegisteredPwd == null) {
        break missingId;
      }

      id = R.id.login_registered_send_messages;
      TextView loginRegisteredSendMessages = rootView.findViewById(id);
      if (loginRegisteredSendMessages == null) {
        break missingId;
      }

      id = R.id.login_rl_title;
      RelativeLayout loginRlTitle = rootView.findViewById(id);
      if (loginRlTitle == null) {
        break missingId;
      }

      id = R.id.login_user_pwd;
      ImageView loginUserPwd = rootView.findViewById(id);
      if (loginUserPwd == null) {
        break missingId;
      }

      // Last of the 25 lookups; passing this check means every field gets a non-null view.
      id = R.id.we_chat_login;
      ImageView weChatLogin = rootView.findViewById(id);
      if (weChatLogin == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, idSelectedDate, loginBut,
          loginChangePassword, loginEtDeletePhone, loginEtPhone, loginForgetPassword, loginIvReturn,
          loginLlInputBox, loginLlLogin, loginLlMenu, loginLlRegistered, loginLogin, loginPwd,
          loginRegistered, loginRegisteredConfirmPwd, loginRegisteredEtDeleteConfirmPwd,
          loginRegisteredEtDeletePhone, loginRegisteredEtDeletePwd, loginRegisteredEtPhone,
          loginRegisteredEtVerificationCode, loginRegisteredPwd, loginRegisteredSendMessages,
          loginRlTitle, loginUserPwd, weChatLogin);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry, so a
    // missing login_but shows up as one ending in id/login_but rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, never after the return, so the message always names the first
    // absent id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

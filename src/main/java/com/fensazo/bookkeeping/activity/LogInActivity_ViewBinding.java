/*
 * Binds the login screen's widgets to fields of a LogInActivity and routes clicks on eight of them
 * to its onViewClicked method, following ButterKnife's Unbinder contract. The two-argument
 * constructor does every lookup at once against a source view, so each listed id must exist in the
 * inflated layout with the expected widget type or construction fails. Clickable views are also
 * kept in private fields here, because unbind needs them to detach listeners after it has already
 * nulled the activity's own fields. Construct it once the layout is in place, and call unbind only
 * once.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;

public class LogInActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; it is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private LogInActivity target;

  /**
   * Each clickable view gets a private copy like this one so unbind can remove its listener
   * without going through the target's fields, which it clears first.
   */
  private View ivReturnView;

  private View loginView;

  private View registeredView;

  private View userPwdView;

  private View butView;

  private View forgetPasswordView;

  private View sendMessagesView;

  private View weChatView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the content view is set;
   * otherwise the ids are not found and the lookup throws.
   */
  public LogInActivity_ViewBinding(LogInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogInActivity_ViewBinding(final LogInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, and castView then throws
    // if the view is not an ImageView, so a layout change to the widget type fails here rather
    // than at first use.
    view = Utils.findRequiredView(source, R.id.login_iv_return, "field 'loginIvReturn' and method 'onViewClicked'");
    target.loginIvReturn = Utils.castView(view, R.id.login_iv_return, "field 'loginIvReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next posted frame, so a second click on any bound view arriving before then is
    // dropped. The anonymous listener captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each clickable view passes itself, so the single onViewClicked handler has to tell them
        // apart by the view argument.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and need no stored copy, since
    // there is no listener to remove later.
    target.loginRlTitle = Utils.findRequiredViewAsType(source, R.id.login_rl_title, "field 'loginRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_login, "field 'loginLogin' and method 'onViewClicked'");
    target.loginLogin = Utils.castView(view, R.id.login_login, "field 'loginLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_registered, "field 'loginRegistered' and method 'onViewClicked'");
    target.loginRegistered = Utils.castView(view, R.id.login_registered, "field 'loginRegistered'", TextView.class);
    registeredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginLlMenu = Utils.findRequiredViewAsType(source, R.id.login_ll_menu, "field 'loginLlMenu'", LinearLayout.class);
    // The login inputs and the registration inputs below are all bound in the same pass whichever
    // panel is shown, so every one of them must exist in this one layout.
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_user_pwd, "field 'loginUserPwd' and method 'onViewClicked'");
    target.loginUserPwd = Utils.castView(view, R.id.login_user_pwd, "field 'loginUserPwd'", ImageView.class);
    userPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginLlLogin = Utils.findRequiredViewAsType(source, R.id.login_ll_login, "field 'loginLlLogin'", LinearLayout.class);
    target.loginRegisteredEtPhone = Utils.findRequiredViewAsType(source, R.id.login_registered_et_phone, "field 'loginRegisteredEtPhone'", EditText.class);
    target.loginRegisteredEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.login_registered_et_verification_code, "field 'loginRegisteredEtVerificationCode'", EditText.class);
    target.loginRegisteredPwd = Utils.findRequiredViewAsType(source, R.id.login_registered_pwd, "field 'loginRegisteredPwd'", EditText.class);
    target.loginRegisteredConfirmPwd = Utils.findRequiredViewAsType(source, R.id.login_registered_confirm_pwd, "field 'loginRegisteredConfirmPwd'", EditText.class);
    target.loginLlRegistered = Utils.findRequiredViewAsType(source, R.id.login_ll_registered, "field 'loginLlRegistered'", LinearLayout.class);
    target.loginLlInputBox = Utils.findRequiredViewAsType(source, R.id.login_ll_input_box, "field 'loginLlInputBox'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_but, "field 'loginBut' and method 'onViewClicked'");
    target.loginBut = Utils.castView(view, R.id.login_but, "field 'loginBut'", Button.class);
    butView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_password, "field 'loginForgetPassword' and method 'onViewClicked'");
    target.loginForgetPassword = Utils.castView(view, R.id.login_forget_password, "field 'loginForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_registered_send_messages, "field 'loginRegisteredSendMessages' and method 'onViewClicked'");
    target.loginRegisteredSendMessages = Utils.castView(view, R.id.login_registered_send_messages, "field 'loginRegisteredSendMessages'", TextView.class);
    sendMessagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idSelectedDate = Utils.findRequiredViewAsType(source, R.id.id_selected_date, "field 'idSelectedDate'", TextView.class);
    target.loginRegisteredEtDeletePhone = Utils.findRequiredViewAsType(source, R.id.login_registered_et_delete_phone, "field 'loginRegisteredEtDeletePhone'", ImageView.class);
    target.loginRegisteredEtDeletePwd = Utils.findRequiredViewAsType(source, R.id.login_registered_et_delete_pwd, "field 'loginRegisteredEtDeletePwd'", ImageView.class);
    target.loginRegisteredEtDeleteConfirmPwd = Utils.findRequiredViewAsType(source, R.id.login_registered_et_delete_confirm_pwd, "field 'loginRegisteredEtDeleteConfirmPwd'", ImageView.class);
    target.loginEtDeletePhone = Utils.findRequiredViewAsType(source, R.id.login_et_delete_phone, "field 'loginEtDeletePhone'", ImageView.class);
    target.loginChangePassword = Utils.findRequiredViewAsType(source, R.id.login_change_password, "field 'loginChangePassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.we_chat_login, "field 'weChatLogin' and method 'onViewClicked'");
    target.weChatLogin = Utils.castView(view, R.id.we_chat_login, "field 'weChatLogin'", ImageView.class);
    weChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogInActivity target = this.target;
    // Fails fast on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity instance
    // stays reachable; activity code that reads these fields after unbind gets null.
    target.loginIvReturn = null;
    target.loginRlTitle = null;
    target.loginLogin = null;
    target.loginRegistered = null;
    target.loginLlMenu = null;
    target.loginEtPhone = null;
    target.loginPwd = null;
    target.loginUserPwd = null;
    target.loginLlLogin = null;
    target.loginRegisteredEtPhone = null;
    target.loginRegisteredEtVerificationCode = null;
    target.loginRegisteredPwd = null;
    target.loginRegisteredConfirmPwd = null;
    target.loginLlRegistered = null;
    target.loginLlInputBox = null;
    target.loginBut = null;
    target.loginForgetPassword = null;
    target.loginRegisteredSendMessages = null;
    target.idSelectedDate = null;
    target.loginRegisteredEtDeletePhone = null;
    target.loginRegisteredEtDeletePwd = null;
    target.loginRegisteredEtDeleteConfirmPwd = null;
    target.loginEtDeletePhone = null;
    target.loginChangePassword = null;
    target.weChatLogin = null;

    // Removing each listener drops the anonymous listener's reference back to target. The stored
    // copies are used because target's fields are already null at this point.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registeredView.setOnClickListener(null);
    registeredView = null;
    userPwdView.setOnClickListener(null);
    userPwdView = null;
    butView.setOnClickListener(null);
    butView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    sendMessagesView.setOnClickListener(null);
    sendMessagesView = null;
    weChatView.setOnClickListener(null);
    weChatView = null;
  }
}

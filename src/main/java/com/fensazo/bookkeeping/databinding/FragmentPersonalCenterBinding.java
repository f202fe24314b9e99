/*
 * Holds typed references to the views of the personal-center layout, so callers read fields
 * instead of searching the view tree themselves. An instance comes either from inflate, which
 * builds R.layout.fragment_personal_center and hands the result to bind, or from bind on a tree
 * the caller already has. bind looks up each required ID under the given root and, only when all
 * are found, passes them with the root to the private constructor. The first absent ID ends the
 * search with an exception naming that resource. Afterwards the references never change, and
 * getRoot returns the top view for placing on screen.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.CircleImageView;

/**
 * Every field is final and set once in the private constructor, and only bind calls that
 * constructor, so any instance that exists has passed all of bind's null checks and its references
 * stay fixed for its lifetime.
 */
public final class FragmentPersonalCenterBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached through getRoot; bind casts it to
   * LinearLayout before construction, so the layout's root must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fpCustomerServiceQq;

  @NonNull
  public final ImageView ivPersonalOpenNow;

  @NonNull
  public final LinearLayout loginOut;

  @NonNull
  public final TextView pcName;

  @NonNull
  public final LinearLayout personslCenterAboutUs;

  @NonNull
  public final LinearLayout personslCenterAccount;

  @NonNull
  public final ImageView personslCenterCalculator;

  @NonNull
  public final LinearLayout personslCenterCheckVersion;

  /**
   * Typed as ConstraintLayout, so bind accepts only a ConstraintLayout, or a subclass of it, under
   * this ID.
   */
  @NonNull
  public final ConstraintLayout personslCenterCl;

  @NonNull
  public final LinearLayout personslCenterCloud;

  @NonNull
  public final LinearLayout personslCenterContactCustomerService;

  @NonNull
  public final TextView personslCenterCurrentVersion;

  @NonNull
  public final LinearLayout personslCenterDesktopWidget;

  @NonNull
  public final LinearLayout personslCenterExchangeRate;

  @NonNull
  public final ImageView personslCenterExportData;

  @NonNull
  public final LinearLayout personslCenterFeedback;

  /**
   * Typed as the app's own CircleImageView widget rather than a plain ImageView, so callers reach
   * that class's methods without a cast.
   */
  @NonNull
  public final CircleImageView personslCenterHeadPortrait;

  @NonNull
  public final ImageView personslCenterInvoiceAssistant;

  @NonNull
  public final ImageView personslCenterIvAboutUs;

  @NonNull
  public final ImageView personslCenterIvAccount;

  /**
   * Declared as a TextView, so the view under this ID must be a TextView or subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextView personslCenterIvCalculator;

  @NonNull
  public final ImageView personslCenterIvCheckVersion;

  @NonNull
  public final ImageView personslCenterIvDesktopWidget;

  @NonNull
  public final ImageView personslCenterIvExchangeRate;

  @NonNull
  public final ImageView personslCenterIvFeedback;

  @NonNull
  public final ImageView personslCenterIvMyMember;

  @NonNull
  public final ImageView personslCenterIvSoundSwitch;

  @NonNull
  public final ImageView personslCenterIvYhxy;

  @NonNull
  public final ImageView personslCenterIvYszc;

  @NonNull
  public final ImageView personslCenterIvcustomerService;

  @NonNull
  public final LinearLayout personslCenterLl2;

  @NonNull
  public final LinearLayout personslCenterLlCalculator;

  @NonNull
  public final LinearLayout personslCenterLlExportData;

  @NonNull
  public final LinearLayout personslCenterLlInvoiceAssistant;

  @NonNull
  public final LinearLayout personslCenterLlUnlockPassword;

  @NonNull
  public final TextView personslCenterLogin;

  @NonNull
  public final LinearLayout personslCenterMyMember;

  @NonNull
  public final LinearLayout personslCenterOneclickSharing;

  @NonNull
  public final ImageView personslCenterOneclickSharingIv;

  /**
   * Held only as a plain View; any view class under this ID satisfies bind, and callers get just
   * the base View API.
   */
  @NonNull
  public final View personslCenterOneclickSharingView;

  @NonNull
  public final RelativeLayout personslCenterRlTitle;

  @NonNull
  public final ImageView personslCenterShare;

  @NonNull
  public final LinearLayout personslCenterShareApp;

  @NonNull
  public final ImageView personslCenterSkinning;

  @NonNull
  public final LinearLayout personslCenterSoundSwitch;

  /**
   * A framework android.widget.Switch, so its checked state and listeners are used through that
   * class.
   */
  @NonNull
  public final Switch personslCenterSwSoundSwitch;

  @NonNull
  public final ImageView personslCenterUnlockPassword;

  /**
   * Plain View like the field below; bind only checks that a view with this ID exists.
   */
  @NonNull
  public final View personslCenterVi1;

  @NonNull
  public final View personslCenterVi2;

  @NonNull
  public final TextView personslCenterVipHint;

  @NonNull
  public final LinearLayout personslCenterYhxy;

  @NonNull
  public final LinearLayout personslCenterYszc;

  @NonNull
  public final ImageView personslIvCenterCloud;

  /**
   * Typed as RelativeLayout; bind requires that class or a subclass under rl_vip_all.
   */
  @NonNull
  public final RelativeLayout rlVipAll;

  /**
   * Only stores what it is given and does no lookups or checks of its own, so the non-null promise
   * on every field rests on bind. The argument order in bind must match these parameters one for
   * one: many share a type, so a swap would still compile but wire the wrong view to a field.
   */
  private FragmentPersonalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fpCustomerServiceQq, @NonNull ImageView ivPersonalOpenNow,
      @NonNull LinearLayout loginOut, @NonNull TextView pcName,
      @NonNull LinearLayout personslCenterAboutUs, @NonNull LinearLayout personslCenterAccount,
      @NonNull ImageView personslCenterCalculator,
      @NonNull LinearLayout personslCenterCheckVersion, @NonNull ConstraintLayout personslCenterCl,
      @NonNull LinearLayout personslCenterCloud,
      @NonNull LinearLayout personslCenterContactCustomerService,
      @NonNull TextView personslCenterCurrentVersion,
      @NonNull LinearLayout personslCenterDesktopWidget,
      @NonNull LinearLayout personslCenterExchangeRate, @NonNull ImageView personslCenterExportData,
      @NonNull LinearLayout personslCenterFeedback,
      @NonNull CircleImageView personslCenterHeadPortrait,
      @NonNull ImageView personslCenterInvoiceAssistant, @NonNull ImageView personslCenterIvAboutUs,
      @NonNull ImageView personslCenterIvAccount, @NonNull TextView personslCenterIvCalculator,
      @NonNull ImageView personslCenterIvCheckVersion,
      @NonNull ImageView personslCenterIvDesktopWidget,
      @NonNull ImageView personslCenterIvExchangeRate,
      @NonNull ImageView personslCenterIvFeedback, @NonNull ImageView personslCenterIvMyMember,
      @NonNull ImageView personslCenterIvSoundSwitch, @NonNull ImageView personslCenterIvYhxy,
      @NonNull ImageView personslCenterIvYszc, @NonNull ImageView personslCenterIvcustomerService,
      @NonNull LinearLayout personslCenterLl2, @NonNull LinearLayout personslCenterLlCalculator,
      @NonNull LinearLayout personslCenterLlExportData,
      @NonNull LinearLayout personslCenterLlInvoiceAssistant,
      @NonNull LinearLayout personslCenterLlUnlockPassword, @NonNull TextView personslCenterLogin,
      @NonNull LinearLayout personslCenterMyMember,
      @NonNull LinearLayout personslCenterOneclickSharing,
      @NonNull ImageView personslCenterOneclickSharingIv,
      @NonNull View personslCenterOneclickSharingView,
      @NonNull RelativeLayout personslCenterRlTitle, @NonNull ImageView personslCenterShare,
      @NonNull LinearLayout personslCenterShareApp, @NonNull ImageView personslCenterSkinning,
      @NonNull LinearLayout personslCenterSoundSwitch,
      @NonNull Switch personslCenterSwSoundSwitch,
      @NonNull ImageView personslCenterUnlockPassword, @NonNull View personslCenterVi1,
      @NonNull View personslCenterVi2, @NonNull TextView personslCenterVipHint,
      @NonNull LinearLayout personslCenterYhxy, @NonNull LinearLayout personslCenterYszc,
      @NonNull ImageView personslIvCenterCloud, @NonNull RelativeLayout rlVipAll) {
    // No view is copied or wrapped; each field points at the same object that lives in the
    // inflated tree, so changes made through a field show on screen directly.
    this.rootView = rootView;
    this.fpCustomerServiceQq = fpCustomerServiceQq;
    this.ivPersonalOpenNow = ivPersonalOpenNow;
    this.loginOut = loginOut;
    this.pcName = pcName;
    this.personslCenterAboutUs = personslCenterAboutUs;
    this.personslCenterAccount = personslCenterAccount;
    this.personslCenterCalculator = personslCenterCalculator;
    this.personslCenterCheckVersion = personslCenterCheckVersion;
    this.personslCenterCl = personslCenterCl;
    this.personslCenterCloud = personslCenterCloud;
    this.personslCenterContactCustomerService = personslCenterContactCustomerService;
    this.personslCenterCurrentVersion = personslCenterCurrentVersion;
    this.personslCenterDesktopWidget = personslCenterDesktopWidget;
    this.personslCenterExchangeRate = personslCenterExchangeRate;
    this.personslCenterExportData = personslCenterExportData;
    this.personslCenterFeedback = personslCenterFeedback;
    this.personslCenterHeadPortrait = personslCenterHeadPortrait;
    this.personslCenterInvoiceAssistant = personslCenterInvoiceAssistant;
    this.personslCenterIvAboutUs = personslCenterIvAboutUs;
    this.personslCenterIvAccount = personslCenterIvAccount;
    this.personslCenterIvCalculator = personslCenterIvCalculator;
    this.personslCenterIvCheckVersion = personslCenterIvCheckVersion;
    this.personslCenterIvDesktopWidget = personslCenterIvDesktopWidget;
    this.personslCenterIvExchangeRate = personslCenterIvExchangeRate;
    this.personslCenterIvFeedback = personslCenterIvFeedback;
    this.personslCenterIvMyMember = personslCenterIvMyMember;
    this.personslCenterIvSoundSwitch = personslCenterIvSoundSwitch;
    this.personslCenterIvYhxy = personslCenterIvYhxy;
    this.personslCenterIvYszc = personslCenterIvYszc;
    this.personslCenterIvcustomerService = personslCenterIvcustomerService;
    this.personslCenterLl2 = personslCenterLl2;
    this.personslCenterLlCalculator = personslCenterLlCalculator;
    this.personslCenterLlExportData = personslCenterLlExportData;
    this.personslCenterLlInvoiceAssistant = personslCenterLlInvoiceAssistant;
    this.personslCenterLlUnlockPassword = personslCenterLlUnlockPassword;
    this.personslCenterLogin = personslCenterLogin;
    this.personslCenterMyMember = personslCenterMyMember;
    this.personslCenterOneclickSharing = personslCenterOneclickSharing;
    this.personslCenterOneclickSharingIv = personslCenterOneclickSharingIv;
    this.personslCenterOneclickSharingView = personslCenterOneclickSharingView;
    this.personslCenterRlTitle = personslCenterRlTitle;
    this.personslCenterShare = personslCenterShare;
    this.personslCenterShareApp = personslCenterShareApp;
    this.personslCenterSkinning = personslCenterSkinning;
    this.personslCenterSoundSwitch = personslCenterSoundSwitch;
    this.personslCenterSwSoundSwitch = personslCenterSwSoundSwitch;
    this.personslCenterUnlockPassword = personslCenterUnlockPassword;
    this.personslCenterVi1 = personslCenterVi1;
    this.personslCenterVi2 = personslCenterVi2;
    this.personslCenterVipHint = personslCenterVipHint;
    this.personslCenterYhxy = personslCenterYhxy;
    this.personslCenterYszc = personslCenterYszc;
    this.personslIvCenterCloud = personslIvCenterCloud;
    this.rlVipAll = rlVipAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the layout's own root; with true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_personal_center, parent, false);
    if (attachToParent) {
      // addView keeps the layout params that inflate already set on root, so attaching here gives
      // the same sizing the inflater would have applied.
      parent.addView(root);
    }
    // Both inflate paths and outside callers of bind go through the same checks, so every instance
    // is built the same way.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path. The block ends in return, so the code after it runs only after a break.
    missingId: {
      // id is set before each lookup rather than after, so when a break runs it always holds the
      // ID that was just searched for and not found.
      id = R.id.fp_customer_service_qq;
      TextView fpCustomerServiceQq = rootView.findViewById(id);
      if (fpCustomerServiceQq == null) {
        break missingId;
      }

      // Same pattern as above: record the ID, look it up, and leave the block at once if nothing
      // was found, so later lookups are skipped.
      id = R.id.iv_personal_open_now;
      ImageView ivPersonalOpenNow = rootView.findViewById(id);
      if (ivPersonalOpenNow == null) {
        break missingId;
      }

      id = R.id.login_out;
      LinearLayout loginOut = rootView.findViewById(id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.pc_name;
      TextView pcName = rootView.findViewById(id);
      if (pcName == null) {
        break missingId;
      }

      id = R.id.personsl_center_about_us;
      LinearLayout personslCenterAboutUs = rootView.findViewById(id);
      if (personslCenterAboutUs == null) {
        break missingId;
      }

      id = R.id.personsl_center_account;
      LinearLayout personslCenterAccount = rootView.findViewById(id);
      if (personslCenterAccount == null) {
        break missingId;
      }

      id = R.id.personsl_center_calculator;
      ImageView personslCenterCalculator = rootView.findViewById(id);
      if (personslCenterCalculator == null) {
        break missingId;
      }

      id = R.id.personsl_center_check_version;
      LinearLayout personslCenterCheckVersion = rootView.findViewById(id);
      if (personslCenterCheckVersion == null) {
        break missingId;
      }

      // The local's type is ConstraintLayout, so a view of another class under this ID fails on
      // assignment, not at the null check.
      id = R.id.personsl_center_cl;
      ConstraintLayout personslCenterCl = rootView.findViewById(id);
      if (personslCenterCl == null) {
        break missingId;
      }

      id = R.id.personsl_center_cloud;
      LinearLayout personslCenterCloud = rootView.findViewById(id);
      if (personslCenterCloud == null) {
        break missingId;
      }

      id = R.id.personsl_center_contact_customer_service;
      LinearLayout personslCenterContactCustomerService = rootView.findViewById(id);
      if (personslCenterContactCustomerService == null) {
        break missingId;
      }

      id = R.id.personsl_center_current_version;
      TextView personslCenterCurrentVersion = rootView.findViewById(id);
      if (personslCenterCurrentVersion == null) {
        break missingId;
      }

      id = R.id.personsl_center_desktop_widget;
      LinearLayout personslCenterDesktopWidget = rootView.findViewById(id);
      if (personslCenterDesktopWidget == null) {
        break missingId;
      }

      id = R.id.personsl_center_exchange_rate;
      LinearLayout personslCenterExchangeRate = rootView.findViewById(id);
      if (personslCenterExchangeRate == null) {
        break missingId;
      }

      id = R.id.personsl_center_export_data;
      ImageView personslCenterExportData = rootView.findViewById(id);
      if (personslCenterExportData == null) {
        break missingId;
      }

      id = R.id.personsl_center_feedback;
      LinearLayout personslCenterFeedback = rootView.findViewById(id);
      if (personslCenterFeedback == null) {
        break missingId;
      }

      // The found view must be a CircleImageView or subclass; a plain ImageView here would throw
      // ClassCastException.
      id = R.id.personsl_center_head_portrait;
      CircleImageView personslCenterHeadPortrait = rootView.findViewById(id);
      if (personslCenterHeadPortrait == null) {
        break missingId;
      }

      id = R.id.personsl_center_invoice_assistant;
      ImageView personslCenterInvoiceAssistant = rootView.findViewById(id);
      if (personslCenterInvoiceAssistant == null) {
        break missingId;
      }

      id = R.id.personsl_center_iv_about_us;
      ImageView personslCenterIvAboutUs = rootView.findViewById(id);
      if (personslCenterIvAboutUs == null) {
        break missingId;
      }

      id = R.id.personsl_center_iv_account;
      ImageView personslCenterIvAccount = rootView.findViewById(id);
      if (personslCenterIvAccount == null) {
        break missingId;
      }

      // This lookup expects a TextView, unlike most icon lookups around it, which expect
      // ImageView.
      id = R.id.personsl_center_iv_calculator;
      TextView personslCenterIvCalculator = rootView.findViewById(id);
      if (personslCenterIvCalculator == null) {
        break missingId;
      }

      id = R.id.personsl_center_iv_check_version;
      ImageView personslCenterIvCheckVersion = rootView.findViewById(id);
      if (personslCenterIvCheckVersion == null) {
        break missingId;
      }

      id = R.id.personsl_center_iv_desktop_widget;
      ImageView personslCenterIvDesktopWidget = rootView.findViewById(id);
      if (personslCenterIvDesktopWidget == null) {
        break missingId;
      }

      id = R.id.personsl_center_iv_exchange_rate;
      ImageView personslCenterIvExchangeRate = rootView.findViewById(id);
      if (personslCenterIvExchangeRate == null) {
        break missingId;
      }

      id = R.id.personsl_center_iv_feedback;
      ImageView personslCenterIvFeedback = rootView.findViewById(id);
      if (personslCenterIvFeedback == null) {
        break missingId;
      }

      id = R.id.personsl_center_iv_my_member;
      ImageView personslCenterIvMyMember = rootView.findViewById(id);
      if (personslCenterIvMyMember == null) {
        break missingId;
      }

      id = R.id.personsl_center_iv_sound_switch;
      ImageView personslCenterIvSoundSwitch = rootView.findViewById(id);
      if (personslCenterIvSoundSwitch == null) {
        break missingId;
      }

      id = R.id.personsl_center_iv_yhxy;
      ImageView personslCenterIvYhxy = rootView.findViewById(id);
      if (personslCenterIvYhxy == null) {
        break missingId;
      }

      id = R.id.personsl_center_iv_yszc;
      ImageView personslCenterIvYszc = rootView.findViewById(id);
      if (personslCenterIvYszc == null) {
        break missingId;
      }

      id = R.id.personsl_center_ivcustomer_service;
      ImageView personslCenterIvcustomerService = rootView.findViewById(id);
      if (personslCenterIvcustomerService == null) {
        break missingId;
      }

      id = R.id.personsl_center_ll2;
      LinearLayout personslCenterLl2 = rootView.findViewById(id);
      if (personslCenterLl2 == null) {
        break missingId;
      }

      id = R.id.personsl_center_ll_calculator;
      LinearLayout personslCenterLlCalculator = rootView.findViewById(id);
      if (personslCenterLlCalculator == null) {
        break missingId;
      }

      id = R.id.personsl_center_ll_export_data;
      LinearLayout personslCenterLlExportData = rootView.findViewById(id);
      if (personslCenterLlExportData == null) {
        break missingId;
      }

      id = R.id.personsl_center_ll_invoice_assistant;
      LinearLayout personslCenterLlInvoiceAssistant = rootView.findViewById(id);
      if (personslCenterLlInvoiceAssistant == null) {
        break missingId;
      }

      id = R.id.personsl_center_ll_unlock_password;
      LinearLayout personslCenterLlUnlockPassword = rootView.findViewById(id);
      if (personslCenterLlUnlockPassword == null) {
        break missingId;
      }

      id = R.id.personsl_center_login;
      TextView personslCenterLogin = rootView.findViewById(id);
      if (personslCenterLogin == null) {
        break missingId;
      }

      id = R.id.personsl_center_my_member;
      LinearLayout personslCenterMyMember = rootView.findViewById(id);
      if (personslCenterMyMember == null) {
        break missingId;
      }

      id = R.id.personsl_center_oneclick_sharing;
      LinearLayout personslCenterOneclickSharing = rootView.findViewById(id);
      if (personslCenterOneclickSharing == null) {
        break missingId;
      }

      id = R.id.personsl_center_oneclick_sharing_iv;
      ImageView personslCenterOneclickSharingIv = rootView.findViewById(id);
      if (personslCenterOneclickSharingIv == null) {
        break missingId;
      }

      // A plain View local accepts any view class, so only a missing ID stops this step.
      id = R.id.personsl_center_oneclick_sharing_view;
      View personslCenterOneclickSharingView = rootView.findViewById(id);
      if (personslCenterOneclickSharingView == null) {
        break missingId;
      }

      id = R.id.personsl_center_rl_title;
      RelativeLayout personslCenterRlTitle = rootView.findViewById(id);
      if (personslCenterRlTitle == null) {
        break missingId;
      }

      id = R.id.personsl_center_share;
      ImageView personslCenterShare = rootView.findViewById(id);
      if (personslCenterShare == null) {
        break missingId;
      }

      id = R.id.personsl_center_share_app;
      LinearLayout personslCenterShareApp = rootView.findViewById(id);
      if (personslCenterShareApp == null) {
        break missingId;
      }

      id = R.id.personsl_center_skinning;
      ImageView personslCenterSkinning = rootView.findViewById(id);
      if (personslCenterSkinning == null) {
        break missingId;
      }

      id = R.id.personsl_center_sound_switch;
      LinearLayout personslCenterSoundSwitch = rootView.findViewById(id);
      if (personslCenterSoundSwitch == null) {
        break missingId;
      }

      // The local is an android.widget.Switch; a view of another switch class that does not extend
      // it would fail this assignment.
      id = R.id.personsl_center_sw_sound_switch;
      Switch personslCenterSwSoundSwitch = rootView.findViewById(id);
      if (personslCenterSwSoundSwitch == null) {
        break missingId;
      }

      id = R.id.personsl_center_unlock_password;
      ImageView personslCenterUnlockPassword = rootView.findViewById(id);
      if (personslCenterUnlockPassword == null) {
        break missingId;
      }

      // The two plain View lookups here and below, like the one for the sharing view, can fail
      // only through absence.
      id = R.id.personsl_center_vi1;
      View personslCenterVi1 = rootView.findViewById(id);
      if (personslCenterVi1 == null) {
        break missingId;
      }

      id = R.id.personsl_center_vi2;
      View personslCenterVi2 = rootView.findViewById(id);
      if (personslCenterVi2 == null) {
        break missingId;
      }

      id = R.id.personsl_center_vip_hint;
      TextView personslCenterVipHint = rootView.findViewById(id);
      if (personslCenterVipHint == null) {
        break missingId;
      }

      id = R.id.personsl_center_yhxy;
      LinearLayout personslCenterYhxy = rootView.findViewById(id);
      if (personslCenterYhxy == null) {
        break missingId;
      }

      id = R.id.personsl_center_yszc;
      LinearLayout personslCenterYszc = rootView.findViewById(id);
      if (personslCenterYszc == null) {
        break missingId;
      }

      id = R.id.personsl_iv_center_cloud;
      ImageView personslIvCenterCloud = rootView.findViewById(id);
      if (personslIvCenterCloud == null) {
        break missingId;
      }

      // Last check; reaching the next statement means every local above holds a non-null view of
      // the declared type.
      id = R.id.rl_vip_all;
      RelativeLayout rlVipAll = rootView.findViewById(id);
      if (rlVipAll == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's own class, and it comes after
      // every lookup has passed, so a root of another class throws ClassCastException here rather
      // than the missing-view exception.
      return new FragmentPersonalCenterBinding((LinearLayout) rootView, fpCustomerServiceQq,
          ivPersonalOpenNow, loginOut, pcName, personslCenterAboutUs, personslCenterAccount,
          personslCenterCalculator, personslCenterCheckVersion, personslCenterCl,
          personslCenterCloud, personslCenterContactCustomerService, personslCenterCurrentVersion,
          personslCenterDesktopWidget, personslCenterExchangeRate, personslCenterExportData,
          personslCenterFeedback, personslCenterHeadPortrait, personslCenterInvoiceAssistant,
          personslCenterIvAboutUs, personslCenterIvAccount, personslCenterIvCalculator,
          personslCenterIvCheckVersion, personslCenterIvDesktopWidget, personslCenterIvExchangeRate,
          personslCenterIvFeedback, personslCenterIvMyMember, personslCenterIvSoundSwitch,
          personslCenterIvYhxy, personslCenterIvYszc, personslCenterIvcustomerService,
          personslCenterLl2, personslCenterLlCalculator, personslCenterLlExportData,
          personslCenterLlInvoiceAssistant, personslCenterLlUnlockPassword, personslCenterLogin,
          personslCenterMyMember, personslCenterOneclickSharing, personslCenterOneclickSharingIv,
          personslCenterOneclickSharingView, personslCenterRlTitle, personslCenterShare,
          personslCenterShareApp, personslCenterSkinning, personslCenterSoundSwitch,
          personslCenterSwSoundSwitch, personslCenterUnlockPassword, personslCenterVi1,
          personslCenterVi2, personslCenterVipHint, personslCenterYhxy, personslCenterYszc,
          personslIvCenterCloud, rlVipAll);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example com.fensazo.bookkeeping:id/rl_vip_all when the last
    // check fails, so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than null returned, so no caller ever holds a partly bound
    // instance; only the first missing ID is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

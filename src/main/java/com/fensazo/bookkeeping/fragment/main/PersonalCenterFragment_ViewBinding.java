/*
 * Binds the views of the personal-center layout to fields of PersonalCenterFragment and routes
 * their clicks to its single onViewClicked handler. The constructor finds each id in the given
 * root view, casts it to the field's type and stores it on the target. For each clickable id it
 * also keeps the view in a private field and attaches a debouncing listener. unbind undoes this:
 * it clears the target reference and the bound fields, then detaches every stored listener, and it
 * may run only once.
 */
package com.fensazo.bookkeeping.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.CircleImageView;

/**
 * There is one instance per bound fragment; it holds both the target and the clicked views, so
 * unbind can reach them without looking anything up again.
 */
public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is what marks the binding as
   * already cleared.
   */
  private PersonalCenterFragment target;

  /**
   * Each view that gets a click listener is kept here so unbind can remove that listener; the
   * login_out view is kept only here, since it has no field on the fragment.
   */
  private View onlineServiceClickView;
  private View headPortraitClickView;
  private View loginClickView;
  private View shareAppClickView;
  private View aboutUsClickView;
  private View checkVersionClickView;
  private View cloudClickView;
  private View exchangeRateClickView;
  private View accountClickView;
  private View calculatorClickView;
  private View invoiceAssistantClickView;
  private View contactCustomerServiceClickView;
  private View exportDataClickView;
  private View unlockPasswordClickView;
  private View feedbackClickView;
  private View desktopWidgetClickView;
  private View yszcClickView;
  private View yhxyClickView;
  private View oneclickSharingClickView;
  private View vipAllClickView;
  private View loginOutClickView;

  /**
   * source must be the root that contains every id below; a missing id or a view of another type
   * makes the lookup throw with the quoted description, and the fields bound before that point
   * stay set on target.
   */
  public PersonalCenterFragment_ViewBinding(PersonalCenterFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while it is cast into the target
    // field, stored for unbinding and given its listener.
    View view;
    // The view with id personsl_center_skinning is the one stored in personslCenterOnlineService;
    // the id and field name differ, so an edit to either must keep this line in step.
    view = Utils.findRequiredView(source, R.id.personsl_center_skinning, "field 'personslCenterOnlineService' and method 'onViewClicked'");
    target.personslCenterOnlineService = Utils.castView(view, R.id.personsl_center_skinning, "field 'personslCenterOnlineService'", ImageView.class);
    onlineServiceClickView = view;
    // Every clickable view gets its own listener, but each one calls the same onViewClicked with
    // the clicked view, so the fragment has to tell them apart by that view; the debouncing
    // wrapper filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need a field but no click handling are found and cast in one call with
    // findRequiredViewAsType.
    target.personslCenterRlTitle = Utils.findRequiredViewAsType(source, R.id.personsl_center_rl_title, "field 'personslCenterRlTitle'", RelativeLayout.class);
    // The head portrait is cast to the app's own CircleImageView, so the layout must declare that
    // widget type for this id or the cast throws.
    view = Utils.findRequiredView(source, R.id.personsl_center_head_portrait, "field 'personslCenterHeadPortrait' and method 'onViewClicked'");
    target.personslCenterHeadPortrait = Utils.castView(view, R.id.personsl_center_head_portrait, "field 'personslCenterHeadPortrait'", CircleImageView.class);
    headPortraitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login entry is a TextView that carries its own listener, so the text itself is the tap
    // target.
    view = Utils.findRequiredView(source, R.id.personsl_center_login, "field 'personslCenterLogin' and method 'onViewClicked'");
    target.personslCenterLogin = Utils.castView(view, R.id.personsl_center_login, "field 'personslCenterLogin'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is stored in personalCenterVipHint, spelled with personal rather than personsl like
    // its neighbours; unbind nulls it under the same name.
    target.personalCenterVipHint = Utils.findRequiredViewAsType(source, R.id.personsl_center_vip_hint, "field 'personalCenterVipHint'", TextView.class);
    target.personslCenterShare = Utils.findRequiredViewAsType(source, R.id.personsl_center_share, "field 'personslCenterShare'", ImageView.class);
    // Only the share_app row gets a listener; the personsl_center_share image bound just above is
    // a field alone.
    view = Utils.findRequiredView(source, R.id.personsl_center_share_app, "field 'personslCenterShareApp' and method 'onViewClicked'");
    target.personslCenterShareApp = Utils.castView(view, R.id.personsl_center_share_app, "field 'personslCenterShareApp'", LinearLayout.class);
    shareAppClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personsl_center_about_us, "field 'personslCenterAboutUs' and method 'onViewClicked'");
    target.personslCenterAboutUs = Utils.castView(view, R.id.personsl_center_about_us, "field 'personslCenterAboutUs'", LinearLayout.class);
    aboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The current-version TextView is a field only, while the check_version row that follows is
    // clickable.
    target.personslCenterCurrentVersion = Utils.findRequiredViewAsType(source, R.id.personsl_center_current_version, "field 'personslCenterCurrentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personsl_center_check_version, "field 'personslCenterCheckVersion' and method 'onViewClicked'");
    target.personslCenterCheckVersion = Utils.castView(view, R.id.personsl_center_check_version, "field 'personslCenterCheckVersion'", LinearLayout.class);
    checkVersionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Vi1 is bound as a plain View through findRequiredView, so no type is checked for it.
    target.personslCenterVi1 = Utils.findRequiredView(source, R.id.personsl_center_vi1, "field 'personslCenterVi1'");
    // The my-member row is bound as a field but gets no listener here, unlike the cloud,
    // exchange-rate and account rows that follow.
    target.personslCenterMyMember = Utils.findRequiredViewAsType(source, R.id.personsl_center_my_member, "field 'personslCenterMyMember'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.personsl_center_cloud, "field 'personslCenterCloud' and method 'onViewClicked'");
    target.personslCenterCloud = Utils.castView(view, R.id.personsl_center_cloud, "field 'personslCenterCloud'", LinearLayout.class);
    cloudClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personsl_center_exchange_rate, "field 'personslCenterExchangeRate' and method 'onViewClicked'");
    target.personslCenterExchangeRate = Utils.castView(view, R.id.personsl_center_exchange_rate, "field 'personslCenterExchangeRate'", LinearLayout.class);
    exchangeRateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personsl_center_account, "field 'personslCenterAccount' and method 'onViewClicked'");
    target.personslCenterAccount = Utils.castView(view, R.id.personsl_center_account, "field 'personslCenterAccount'", LinearLayout.class);
    accountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Ll2 and Vi2 are bound as fields only, and Vi2, like Vi1, is a plain View with no type check.
    target.personslCenterLl2 = Utils.findRequiredViewAsType(source, R.id.personsl_center_ll2, "field 'personslCenterLl2'", LinearLayout.class);
    target.personslCenterVi2 = Utils.findRequiredView(source, R.id.personsl_center_vi2, "field 'personslCenterVi2'");
    target.personslCenterCalculator = Utils.findRequiredViewAsType(source, R.id.personsl_center_calculator, "field 'personslCenterCalculator'", ImageView.class);
    // The listener goes on the enclosing personsl_center_ll_calculator layout; the
    // personsl_center_calculator icon bound just above has no listener of its own.
    view = Utils.findRequiredView(source, R.id.personsl_center_ll_calculator, "field 'personslCenterLlCalculator' and method 'onViewClicked'");
    target.personslCenterLlCalculator = Utils.castView(view, R.id.personsl_center_ll_calculator, "field 'personslCenterLlCalculator'", LinearLayout.class);
    calculatorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Invoice assistant, export data and unlock password repeat the calculator pattern: the icon
    // is a plain field and the ll_ layout around it carries the click.
    target.personslCenterInvoiceAssistant = Utils.findRequiredViewAsType(source, R.id.personsl_center_invoice_assistant, "field 'personslCenterInvoiceAssistant'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personsl_center_ll_invoice_assistant, "field 'personslCenterLlInvoiceAssistant' and method 'onViewClicked'");
    target.personslCenterLlInvoiceAssistant = Utils.castView(view, R.id.personsl_center_ll_invoice_assistant, "field 'personslCenterLlInvoiceAssistant'", LinearLayout.class);
    invoiceAssistantClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personsl_center_contact_customer_service, "field 'personslCenterContactCustomerService' and method 'onViewClicked'");
    target.personslCenterContactCustomerService = Utils.castView(view, R.id.personsl_center_contact_customer_service, "field 'personslCenterContactCustomerService'", LinearLayout.class);
    contactCustomerServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personslCenterExportData = Utils.findRequiredViewAsType(source, R.id.personsl_center_export_data, "field 'personslCenterExportData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personsl_center_ll_export_data, "field 'personslCenterLlExportData' and method 'onViewClicked'");
    target.personslCenterLlExportData = Utils.castView(view, R.id.personsl_center_ll_export_data, "field 'personslCenterLlExportData'", LinearLayout.class);
    exportDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personslCenterUnlockPassword = Utils.findRequiredViewAsType(source, R.id.personsl_center_unlock_password, "field 'personslCenterUnlockPassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personsl_center_ll_unlock_password, "field 'personslCenterLlUnlockPassword' and method 'onViewClicked'");
    target.personslCenterLlUnlockPassword = Utils.castView(view, R.id.personsl_center_ll_unlock_password, "field 'personslCenterLlUnlockPassword'", LinearLayout.class);
    unlockPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the feedback row, the name, icons and labels are bound as fields only and
    // trigger no click handling in this class.
    target.pcName = Utils.findRequiredViewAsType(source, R.id.pc_name, "field 'pcName'", TextView.class);
    target.personslCenterIvMyMember = Utils.findRequiredViewAsType(source, R.id.personsl_center_iv_my_member, "field 'personslCenterIvMyMember'", ImageView.class);
    target.personslIvCenterCloud = Utils.findRequiredViewAsType(source, R.id.personsl_iv_center_cloud, "field 'personslIvCenterCloud'", ImageView.class);
    target.personslCenterIvExchangeRate = Utils.findRequiredViewAsType(source, R.id.personsl_center_iv_exchange_rate, "field 'personslCenterIvExchangeRate'", ImageView.class);
    target.personslCenterIvAccount = Utils.findRequiredViewAsType(source, R.id.personsl_center_iv_account, "field 'personslCenterIvAccount'", ImageView.class);
    // personslCenterIvCalculator is cast to TextView, not ImageView, so the view with this id must
    // be a TextView or the binding throws.
    target.personslCenterIvCalculator = Utils.findRequiredViewAsType(source, R.id.personsl_center_iv_calculator, "field 'personslCenterIvCalculator'", TextView.class);
    target.personslCenterIvcustomerService = Utils.findRequiredViewAsType(source, R.id.personsl_center_ivcustomer_service, "field 'personslCenterIvcustomerService'", ImageView.class);
    target.personslCenterIvCheckVersion = Utils.findRequiredViewAsType(source, R.id.personsl_center_iv_check_version, "field 'personslCenterIvCheckVersion'", ImageView.class);
    target.personslCenterIvAboutUs = Utils.findRequiredViewAsType(source, R.id.personsl_center_iv_about_us, "field 'personslCenterIvAboutUs'", ImageView.class);
    target.fpCustomerServiceQq = Utils.findRequiredViewAsType(source, R.id.fp_customer_service_qq, "field 'fpCustomerServiceQq'", TextView.class);
    target.personslCenterIvFeedback = Utils.findRequiredViewAsType(source, R.id.personsl_center_iv_feedback, "field 'personslCenterIvFeedback'", ImageView.class);
    // The feedback and desktop widget rows go back to the clickable pattern: a plain icon field,
    // then the row with a listener.
    view = Utils.findRequiredView(source, R.id.personsl_center_feedback, "field 'personslCenterFeedback' and method 'onViewClicked'");
    target.personslCenterFeedback = Utils.castView(view, R.id.personsl_center_feedback, "field 'personslCenterFeedback'", LinearLayout.class);
    feedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personslCenterIvDesktopWidget = Utils.findRequiredViewAsType(source, R.id.personsl_center_iv_desktop_widget, "field 'personslCenterIvDesktopWidget'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personsl_center_desktop_widget, "field 'personslCenterDesktopWidget' and method 'onViewClicked'");
    target.personslCenterDesktopWidget = Utils.castView(view, R.id.personsl_center_desktop_widget, "field 'personslCenterDesktopWidget'", LinearLayout.class);
    desktopWidgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sound switch row, its icon and its Switch are bound with no listener here, so toggling
    // the Switch reaches no handler through this class.
    target.personslCenterIvSoundSwitch = Utils.findRequiredViewAsType(source, R.id.personsl_center_iv_sound_switch, "field 'personslCenterIvSoundSwitch'", ImageView.class);
    target.personslCenterSwSoundSwitch = Utils.findRequiredViewAsType(source, R.id.personsl_center_sw_sound_switch, "field 'personslCenterSwSoundSwitch'", Switch.class);
    target.personslCenterSoundSwitch = Utils.findRequiredViewAsType(source, R.id.personsl_center_sound_switch, "field 'personslCenterSoundSwitch'", LinearLayout.class);
    target.personslCenterCl = Utils.findRequiredViewAsType(source, R.id.personsl_center_cl, "field 'personslCenterCl'", ConstraintLayout.class);
    target.personslCenterIvYszc = Utils.findRequiredViewAsType(source, R.id.personsl_center_iv_yszc, "field 'personslCenterIvYszc'", ImageView.class);
    // The yszc and yhxy rows each pair an icon field, whose id contains iv_, with a clickable row
    // whose id does not.
    view = Utils.findRequiredView(source, R.id.personsl_center_yszc, "field 'personslCenterYszc' and method 'onViewClicked'");
    target.personslCenterYszc = Utils.castView(view, R.id.personsl_center_yszc, "field 'personslCenterYszc'", LinearLayout.class);
    yszcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personslCenterIvYhxy = Utils.findRequiredViewAsType(source, R.id.personsl_center_iv_yhxy, "field 'personslCenterIvYhxy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personsl_center_yhxy, "field 'personslCenterYhxy' and method 'onViewClicked'");
    target.personslCenterYhxy = Utils.castView(view, R.id.personsl_center_yhxy, "field 'personslCenterYhxy'", LinearLayout.class);
    yhxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The one-click sharing icon is a field; the row after it gets the listener, and the plain
    // View bound after that is a field only.
    target.personslCenterOneclickSharingIv = Utils.findRequiredViewAsType(source, R.id.personsl_center_oneclick_sharing_iv, "field 'personslCenterOneclickSharingIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personsl_center_oneclick_sharing, "field 'personslCenterOneclickSharing' and method 'onViewClicked'");
    target.personslCenterOneclickSharing = Utils.castView(view, R.id.personsl_center_oneclick_sharing, "field 'personslCenterOneclickSharing'", LinearLayout.class);
    oneclickSharingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personslCenterOneclickSharingView = Utils.findRequiredView(source, R.id.personsl_center_oneclick_sharing_view, "field 'personslCenterOneclickSharingView'");
    target.ivPersonalOpenNow = Utils.findRequiredViewAsType(source, R.id.iv_personal_open_now, "field 'ivPersonalOpenNow'", ImageView.class);
    // rl_vip_all is the only clickable view bound as a RelativeLayout; its clicks also go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_vip_all, "field 'rlVipAll' and method 'onViewClicked'");
    target.rlVipAll = Utils.castView(view, R.id.rl_vip_all, "field 'rlVipAll'", RelativeLayout.class);
    vipAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // login_out is bound for its click only, with no field on the target, so the description names
    // just the method and unbind has no field to null for it.
    view = Utils.findRequiredView(source, R.id.login_out, "method 'onViewClicked'");
    loginOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's view references and click listeners; a second call throws instead of
   * running again.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first while the rest of the method still
    // reaches the fragment.
    PersonalCenterFragment target = this.target;
    // A null target means unbind already ran; the check stops a second call before it reaches the
    // stored views below, which by then are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here, so the fragment keeps no view after
    // unbind; a field added to the constructor needs a matching line in this list.
    target.personslCenterOnlineService = null;
    target.personslCenterRlTitle = null;
    target.personslCenterHeadPortrait = null;
    target.personslCenterLogin = null;
    target.personalCenterVipHint = null;
    target.personslCenterShare = null;
    target.personslCenterShareApp = null;
    target.personslCenterAboutUs = null;
    target.personslCenterCurrentVersion = null;
    target.personslCenterCheckVersion = null;
    target.personslCenterVi1 = null;
    target.personslCenterMyMember = null;
    target.personslCenterCloud = null;
    target.personslCenterExchangeRate = null;
    target.personslCenterAccount = null;
    target.personslCenterLl2 = null;
    target.personslCenterVi2 = null;
    target.personslCenterCalculator = null;
    target.personslCenterLlCalculator = null;
    target.personslCenterInvoiceAssistant = null;
    target.personslCenterLlInvoiceAssistant = null;
    target.personslCenterContactCustomerService = null;
    target.personslCenterExportData = null;
    target.personslCenterLlExportData = null;
    target.personslCenterUnlockPassword = null;
    target.personslCenterLlUnlockPassword = null;
    target.pcName = null;
    target.personslCenterIvMyMember = null;
    target.personslIvCenterCloud = null;
    target.personslCenterIvExchangeRate = null;
    target.personslCenterIvAccount = null;
    target.personslCenterIvCalculator = null;
    target.personslCenterIvcustomerService = null;
    target.personslCenterIvCheckVersion = null;
    target.personslCenterIvAboutUs = null;
    target.fpCustomerServiceQq = null;
    target.personslCenterIvFeedback = null;
    target.personslCenterFeedback = null;
    target.personslCenterIvDesktopWidget = null;
    target.personslCenterDesktopWidget = null;
    target.personslCenterIvSoundSwitch = null;
    target.personslCenterSwSoundSwitch = null;
    target.personslCenterSoundSwitch = null;
    target.personslCenterCl = null;
    target.personslCenterIvYszc = null;
    target.personslCenterYszc = null;
    target.personslCenterIvYhxy = null;
    target.personslCenterYhxy = null;
    target.personslCenterOneclickSharingIv = null;
    target.personslCenterOneclickSharing = null;
    target.personslCenterOneclickSharingView = null;
    target.ivPersonalOpenNow = null;
    target.rlVipAll = null;

    // Each stored view loses its listener, which drops the anonymous class that refers back to the
    // fragment, and then the stored reference is cleared; none of these views is null here because
    // the constructor set them all.
    onlineServiceClickView.setOnClickListener(null);
    onlineServiceClickView = null;
    headPortraitClickView.setOnClickListener(null);
    headPortraitClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    shareAppClickView.setOnClickListener(null);
    shareAppClickView = null;
    aboutUsClickView.setOnClickListener(null);
    aboutUsClickView = null;
    checkVersionClickView.setOnClickListener(null);
    checkVersionClickView = null;
    cloudClickView.setOnClickListener(null);
    cloudClickView = null;
    exchangeRateClickView.setOnClickListener(null);
    exchangeRateClickView = null;
    accountClickView.setOnClickListener(null);
    accountClickView = null;
    calculatorClickView.setOnClickListener(null);
    calculatorClickView = null;
    invoiceAssistantClickView.setOnClickListener(null);
    invoiceAssistantClickView = null;
    contactCustomerServiceClickView.setOnClickListener(null);
    contactCustomerServiceClickView = null;
    exportDataClickView.setOnClickListener(null);
    exportDataClickView = null;
    unlockPasswordClickView.setOnClickListener(null);
    unlockPasswordClickView = null;
    feedbackClickView.setOnClickListener(null);
    feedbackClickView = null;
    desktopWidgetClickView.setOnClickListener(null);
    desktopWidgetClickView = null;
    yszcClickView.setOnClickListener(null);
    yszcClickView = null;
    yhxyClickView.setOnClickListener(null);
    yhxyClickView = null;
    oneclickSharingClickView.setOnClickListener(null);
    oneclickSharingClickView = null;
    vipAllClickView.setOnClickListener(null);
    vipAllClickView = null;
    // login_out is cleared last, and its listener is removed like the others even though no
    // fragment field pointed to the view.
    loginOutClickView.setOnClickListener(null);
    loginOutClickView = null;
  }
}

/*
 * Connects the activity_share layout to typed references for its twelve required child views. Both
 * inflate overloads end in bind, and a caller can also pass an already inflated root straight to
 * bind. bind resolves every id under the root in a fixed order and builds the object only when all
 * twelve are found; otherwise it throws and names the first missing id. All fields are final and
 * set once, so a binding always points at the tree it was created from.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

/**
 * Layout bindings for activity 'activity_share'.
 */
@SuppressWarnings("unused")
public final class ActivityShareBinding implements ViewBinding {

  /**
   * Exposed only through getRoot; bind casts the incoming view to ConstraintLayout, so a layout
   * with a different root class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * {@code android.widget.ScrollView} View ID: {@code share_bsl}.
   */
  @NonNull
  public final ScrollView shareBsl;

  /**
   * {@code androidx.constraintlayout.widget.ConstraintLayout} View ID: {@code share_c2}.
   */
  @NonNull
  public final ConstraintLayout shareC2;

  /**
   * {@code androidx.constraintlayout.widget.ConstraintLayout} View ID: {@code share_cl}.
   */
  @NonNull
  public final ConstraintLayout shareCl;

  /**
   * {@code android.widget.LinearLayout} View ID: {@code share_cl_ll1}.
   */
  @NonNull
  public final LinearLayout shareClLl1;

  /**
   * {@code android.widget.ImageView} View ID: {@code share_get_right_now}.
   */
  @NonNull
  public final ImageView shareGetRightNow;

  /**
   * {@code android.widget.TextView} View ID: {@code share_invitation_failed}.
   */
  @NonNull
  public final TextView shareInvitationFailed;

  /**
   * {@code android.widget.ImageView} View ID: {@code share_iv_return}.
   */
  @NonNull
  public final ImageView shareIvReturn;

  /**
   * {@code android.widget.TextView} View ID: {@code share_name}.
   */
  @NonNull
  public final TextView shareName;

  /**
   * {@code androidx.recyclerview.widget.RecyclerView} View ID: {@code share_rs_recycleview}.
   */
  @NonNull
  public final RecyclerView shareRsRecycleview;

  /**
   * {@code android.widget.TextView} View ID: {@code share_rule_activity}.
   */
  @NonNull
  public final TextView shareRuleActivity;

  /**
   * {@code android.widget.TextView} View ID: {@code share_successful_invitation}.
   */
  @NonNull
  public final TextView shareSuccessfulInvitation;

  /**
   * {@code android.widget.RelativeLayout} View ID: {@code share_title}.
   */
  @NonNull
  public final RelativeLayout shareTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView shareBsl,
      @NonNull ConstraintLayout shareC2, @NonNull ConstraintLayout shareCl,
      @NonNull LinearLayout shareClLl1, @NonNull ImageView shareGetRightNow,
      @NonNull TextView shareInvitationFailed, @NonNull ImageView shareIvReturn,
      @NonNull TextView shareName, @NonNull RecyclerView shareRsRecycleview,
      @NonNull TextView shareRuleActivity, @NonNull TextView shareSuccessfulInvitation,
      @NonNull RelativeLayout shareTitle) {
    this.rootView = rootView;
    this.shareBsl = shareBsl;
    this.shareC2 = shareC2;
    this.shareCl = shareCl;
    this.shareClLl1 = shareClLl1;
    this.shareGetRightNow = shareGetRightNow;
    this.shareInvitationFailed = shareInvitationFailed;
    this.shareIvReturn = shareIvReturn;
    this.shareName = shareName;
    this.shareRsRecycleview = shareRsRecycleview;
    this.shareRuleActivity = shareRuleActivity;
    this.shareSuccessfulInvitation = shareSuccessfulInvitation;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no parent layout params, and the view comes
   * back detached.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. False stops the
    // inflater from attaching, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; a
    // null parent is fine when this is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants. The caller must pass the layout
   * root, because that view becomes the binding's root.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // Each null lookup jumps past the return with id still holding the id just searched. For
    // example, if share_bsl and share_c2 resolve but share_cl does not, id equals R.id.share_cl
    // and the message names that view.
    missingId: {
      id = R.id.share_bsl;
      ScrollView shareBsl = rootView.findViewById(id);
      if (shareBsl == null) {
        break missingId;
      }

      id = R.id.share_c2;
      ConstraintLayout shareC2 = rootView.findViewById(id);
      if (shareC2 == null) {
        break missingId;
      }

      id = R.id.share_cl;
      ConstraintLayout shareCl = rootView.findViewById(id);
      if (shareCl == null) {
        break missingId;
      }

      id = R.id.share_cl_ll1;
      LinearLayout shareClLl1 = rootView.findViewById(id);
      if (shareClLl1 == null) {
        break missingId;
      }

      id = R.id.share_get_right_now;
      ImageView shareGetRightNow = rootView.findViewById(id);
      if (shareGetRightNow == null) {
        break missingId;
      }

      id = R.id.share_invitation_failed;
      TextView shareInvitationFailed = rootView.findViewById(id);
      if (shareInvitationFailed == null) {
        break missingId;
      }

      id = R.id.share_iv_return;
      ImageView shareIvReturn = rootView.findViewById(id);
      if (shareIvReturn == null) {
        break missingId;
      }

      id = R.id.share_name;
      TextView shareName = rootView.findViewById(id);
      if (shareName == null) {
        break missingId;
      }

      id = R.id.share_rs_recycleview;
      RecyclerView shareRsRecycleview = rootView.findViewById(id);
      if (shareRsRecycleview == null) {
        break missingId;
      }

      id = R.id.share_rule_activity;
      TextView shareRuleActivity = rootView.findViewById(id);
      if (shareRuleActivity == null) {
        break missingId;
      }

      id = R.id.share_successful_invitation;
      TextView shareSuccessfulInvitation = rootView.findViewById(id);
      if (shareSuccessfulInvitation == null) {
        break missingId;
      }

      id = R.id.share_title;
      RelativeLayout shareTitle = rootView.findViewById(id);
      if (shareTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityShareBinding((ConstraintLayout) rootView, shareBsl, shareC2, shareCl,
          shareClLl1, shareGetRightNow, shareInvitationFailed, shareIvReturn, shareName,
          shareRsRecycleview, shareRuleActivity, shareSuccessfulInvitation, shareTitle);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

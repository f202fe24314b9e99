/*
 * Binds views from a membership screen's layout to fields of a JoinMembershipActivity, and routes
 * clicks on the return image to the activity's onViewClicked. The constructor looks up each
 * required view by id under a source root and casts it to the field's type. It keeps the clickable
 * view so that unbind can later detach its listener. unbind may run only once after binding; it
 * nulls the activity's view fields and drops the click listener.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.CircleImageView;

public class JoinMembershipActivity_ViewBinding implements Unbinder {
  private JoinMembershipActivity target;

  /**
   * Keeps the return image view so unbind can remove its click listener; it is null after unbind.
   */
  private View view2131296801;

  public JoinMembershipActivity_ViewBinding(JoinMembershipActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before this
    // runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public JoinMembershipActivity_ViewBinding(final JoinMembershipActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it appears in the error
    // message if the id is not found.
    view = Utils.findRequiredView(source, R.id.jm_iv_return, "field 'jmIvReturn' and method 'onViewClicked'");
    target.jmIvReturn = Utils.castView(view, R.id.jm_iv_return, "field 'jmIvReturn'", ImageView.class);
    view2131296801 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jmName = Utils.findRequiredViewAsType(source, R.id.jm_name, "field 'jmName'", TextView.class);
    target.jmTitle = Utils.findRequiredViewAsType(source, R.id.jm_title, "field 'jmTitle'", LinearLayout.class);
    // jmVi is held as a plain View, so no cast is needed.
    target.jmVi = Utils.findRequiredView(source, R.id.jm_vi, "field 'jmVi'");
    target.jmAvatar = Utils.findRequiredViewAsType(source, R.id.jm_avatar, "field 'jmAvatar'", CircleImageView.class);
    target.jmNickname = Utils.findRequiredViewAsType(source, R.id.jm_nickname, "field 'jmNickname'", TextView.class);
    target.mcVip = Utils.findRequiredViewAsType(source, R.id.mc_vip, "field 'mcVip'", ImageView.class);
    target.jmOpenVipPrompt = Utils.findRequiredViewAsType(source, R.id.jm_open_vip_prompt, "field 'jmOpenVipPrompt'", TextView.class);
    target.mcVipIv = Utils.findRequiredViewAsType(source, R.id.mc_vip_iv, "field 'mcVipIv'", ImageView.class);
    target.jmProgressbar = Utils.findRequiredViewAsType(source, R.id.jm_progressbar, "field 'jmProgressbar'", ProgressBar.class);
    target.jmMemberRemainingDays = Utils.findRequiredViewAsType(source, R.id.jm_member_remaining_days, "field 'jmMemberRemainingDays'", TextView.class);
    target.jmTop = Utils.findRequiredViewAsType(source, R.id.jm_top, "field 'jmTop'", LinearLayout.class);
    target.jmChooseVip = Utils.findRequiredViewAsType(source, R.id.jm_choose_vip, "field 'jmChooseVip'", TextView.class);
    target.jmLl2 = Utils.findRequiredViewAsType(source, R.id.jm_ll2, "field 'jmLl2'", LinearLayout.class);
    target.jmRecyclerView = Utils.findRequiredViewAsType(source, R.id.jm_recycler_view, "field 'jmRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JoinMembershipActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jmIvReturn = null;
    target.jmName = null;
    target.jmTitle = null;
    target.jmVi = null;
    target.jmAvatar = null;
    target.jmNickname = null;
    target.mcVip = null;
    target.jmOpenVipPrompt = null;
    target.mcVipIv = null;
    target.jmProgressbar = null;
    target.jmMemberRemainingDays = null;
    target.jmTop = null;
    target.jmChooseVip = null;
    target.jmLl2 = null;
    target.jmRecyclerView = null;

    // The anonymous listener captures target, so removing it stops the view from pointing back to
    // the activity.
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
  }
}

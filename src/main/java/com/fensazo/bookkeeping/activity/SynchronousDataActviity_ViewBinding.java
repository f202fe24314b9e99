/*
 * Connects the activity's view fields to views in its layout and wires the back arrow's click to
 * onViewClicked. unbind undoes both. The one-argument constructor uses the window's decor view as
 * the lookup root. The two-argument constructor does each lookup and throws if an id is missing or
 * a view has the wrong type. unbind may run only once: it clears target first, so a second call
 * throws IllegalStateException.
 */
package com.fensazo.bookkeeping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.bookkeeping.R;

public class SynchronousDataActviity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  private SynchronousDataActviity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View sdIvReturnView;

  public SynchronousDataActviity_ViewBinding(SynchronousDataActviity target) {
    // The decor view holds whatever setContentView installed, so this must run after the layout is
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SynchronousDataActviity_ViewBinding(final SynchronousDataActviity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method and is used only in the error message if the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.sd_iv_return, "field 'sdIvReturn' and method 'onViewClicked'");
    target.sdIvReturn = Utils.castView(view, R.id.sd_iv_return, "field 'sdIvReturn'", ImageView.class);
    sdIvReturnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap does not play the sound
    // and call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // Each remaining field is looked up and checked against the expected class in one step; a
    // wrong type or missing id throws with the quoted field name.
    target.sdTitle = Utils.findRequiredViewAsType(source, R.id.sd_title, "field 'sdTitle'", TextView.class);
    target.sdRlTitle = Utils.findRequiredViewAsType(source, R.id.sd_rl_title, "field 'sdRlTitle'", RelativeLayout.class);
    target.sdTv1 = Utils.findRequiredViewAsType(source, R.id.sd_tv1, "field 'sdTv1'", TextView.class);
    target.pbNormal = Utils.findRequiredViewAsType(source, R.id.pbNormal, "field 'pbNormal'", ProgressBar.class);
    target.sdIv1 = Utils.findRequiredViewAsType(source, R.id.sd_iv1, "field 'sdIv1'", ImageView.class);
    target.sdTv01 = Utils.findRequiredViewAsType(source, R.id.sd_tv_01, "field 'sdTv01'", TextView.class);
    target.sdTv2 = Utils.findRequiredViewAsType(source, R.id.sd_tv2, "field 'sdTv2'", TextView.class);
    target.pbNorma2 = Utils.findRequiredViewAsType(source, R.id.pbNorma2, "field 'pbNorma2'", ProgressBar.class);
    target.sdTv02 = Utils.findRequiredViewAsType(source, R.id.sd_tv_02, "field 'sdTv02'", TextView.class);
    target.sdIv2 = Utils.findRequiredViewAsType(source, R.id.sd_iv2, "field 'sdIv2'", ImageView.class);
    target.sdTv3 = Utils.findRequiredViewAsType(source, R.id.sd_tv3, "field 'sdTv3'", TextView.class);
    target.pbNorma3 = Utils.findRequiredViewAsType(source, R.id.pbNorma3, "field 'pbNorma3'", ProgressBar.class);
    target.sdTv03 = Utils.findRequiredViewAsType(source, R.id.sd_tv_03, "field 'sdTv03'", TextView.class);
    target.sdIv3 = Utils.findRequiredViewAsType(source, R.id.sd_iv3, "field 'sdIv3'", ImageView.class);
    target.sdTv4 = Utils.findRequiredViewAsType(source, R.id.sd_tv4, "field 'sdTv4'", TextView.class);
    target.pbNorma4 = Utils.findRequiredViewAsType(source, R.id.pbNorma4, "field 'pbNorma4'", ProgressBar.class);
    target.sdTv04 = Utils.findRequiredViewAsType(source, R.id.sd_tv_04, "field 'sdTv04'", TextView.class);
    target.sdIv4 = Utils.findRequiredViewAsType(source, R.id.sd_iv4, "field 'sdIv4'", ImageView.class);
    target.sdTv5 = Utils.findRequiredViewAsType(source, R.id.sd_tv5, "field 'sdTv5'", TextView.class);
    target.pbNorma5 = Utils.findRequiredViewAsType(source, R.id.pbNorma5, "field 'pbNorma5'", ProgressBar.class);
    target.sdTv05 = Utils.findRequiredViewAsType(source, R.id.sd_tv_05, "field 'sdTv05'", TextView.class);
    target.sdIv5 = Utils.findRequiredViewAsType(source, R.id.sd_iv5, "field 'sdIv5'", ImageView.class);
    target.sdTv6 = Utils.findRequiredViewAsType(source, R.id.sd_tv6, "field 'sdTv6'", TextView.class);
    target.pbNorma6 = Utils.findRequiredViewAsType(source, R.id.pbNorma6, "field 'pbNorma6'", ProgressBar.class);
    target.sdTv06 = Utils.findRequiredViewAsType(source, R.id.sd_tv_06, "field 'sdTv06'", TextView.class);
    target.sdIv6 = Utils.findRequiredViewAsType(source, R.id.sd_iv6, "field 'sdIv6'", ImageView.class);
  }

  @Override
  public void unbind() {
    SynchronousDataActviity target = this.target;
    // target is read and cleared before the fields are nulled, so any later call fails fast
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views.
    target.sdIvReturn = null;
    target.sdTitle = null;
    target.sdRlTitle = null;
    target.sdTv1 = null;
    target.pbNormal = null;
    target.sdIv1 = null;
    target.sdTv01 = null;
    target.sdTv2 = null;
    target.pbNorma2 = null;
    target.sdTv02 = null;
    target.sdIv2 = null;
    target.sdTv3 = null;
    target.pbNorma3 = null;
    target.sdTv03 = null;
    target.sdIv3 = null;
    target.sdTv4 = null;
    target.pbNorma4 = null;
    target.sdTv04 = null;
    target.sdIv4 = null;
    target.sdTv5 = null;
    target.pbNorma5 = null;
    target.sdTv05 = null;
    target.sdIv5 = null;
    target.sdTv6 = null;
    target.pbNorma6 = null;
    target.sdTv06 = null;
    target.sdIv6 = null;

    // The listener captures target, so it is removed to break that link back to the activity.
    sdIvReturnView.setOnClickListener(null);
    sdIvReturnView = null;
  }
}

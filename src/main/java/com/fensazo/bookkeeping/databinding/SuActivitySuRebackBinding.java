/*
 * Binds the su_activity_su_reback layout and gives typed access to eleven views, including two
 * EditTexts, two RecyclerViews, a button and a progress bar. inflate builds the view tree and
 * passes its root to bind. bind walks the ids in field order and either constructs the binding or
 * throws a NullPointerException naming the first missing id. getRoot returns that same root.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class SuActivitySuRebackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBottom;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDis;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcImag;

  @NonNull
  public final RecyclerView rcType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the same order bind passes them. ll and ll1 are both LinearLayouts, and
   * etContent and etTitle are both EditTexts, so a swap between them would compile unnoticed.
   */
  private SuActivitySuRebackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBottom,
      @NonNull ConstraintLayout cl, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull ImageView ivDis, @NonNull LinearLayout ll, @NonNull LinearLayout ll1,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcImag, @NonNull RecyclerView rcType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBottom = btBottom;
    this.cl = cl;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivDis = ivDis;
    this.ll = ll;
    this.ll1 = ll1;
    this.progressBar = progressBar;
    this.rcImag = rcImag;
    this.rcType = rcType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuActivitySuRebackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuActivitySuRebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params, then attaches by hand only when attachToParent
    // is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.su_activity_su_reback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuActivitySuRebackBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every search lets the code after this block know which lookup failed
    // without tracking each view separately.
    missingId: {
      id = R.id.bt_bottom;
      Button btBottom = (Button) rootView.findViewById(id);
      if (btBottom == null) {
        break missingId;
      }

      id = R.id.cl_;
      ConstraintLayout cl = (ConstraintLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_dis;
      ImageView ivDis = (ImageView) rootView.findViewById(id);
      if (ivDis == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // Field ll1 reads the id ll_, while ll reads the id ll. These are separate ids, and each
      // lookup must keep its own.
      id = R.id.ll_;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rc_imag;
      RecyclerView rcImag = (RecyclerView) rootView.findViewById(id);
      if (rcImag == null) {
        break missingId;
      }

      id = R.id.rc_type;
      RecyclerView rcType = (RecyclerView) rootView.findViewById(id);
      if (rcType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast requires a ConstraintLayout
      // at the top of the layout.
      return new SuActivitySuRebackBinding((ConstraintLayout) rootView, btBottom, cl, etContent,
          etTitle, ivDis, ll, ll1, progressBar, rcImag, rcType, tvTitle);
    }
    // id still holds the failed lookup here, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

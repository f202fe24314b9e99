/*
 * Wraps the fund_modify_dialog layout: a LinearLayout root with two EditTexts for input and three
 * TextViews. inflate builds the tree and calls bind. bind looks up df_modify_amount, fm_cancel,
 * fm_modify, fm_modify_name and fm_title in that order and throws at the first one absent. The
 * binding only holds references; reading or validating what is typed into the EditTexts is left to
 * callers.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class FundModifyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is looked up as an EditText. If the layout used a plain TextView under df_modify_amount,
   * the implicit cast in bind would throw ClassCastException.
   */
  @NonNull
  public final EditText dfModifyAmount;

  @NonNull
  public final TextView fmCancel;

  @NonNull
  public final TextView fmModify;

  @NonNull
  public final EditText fmModifyName;

  @NonNull
  public final TextView fmTitle;

  /**
   * All five views are checked for null in bind before this private constructor runs, so no field
   * is ever null.
   */
  private FundModifyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dfModifyAmount, @NonNull TextView fmCancel, @NonNull TextView fmModify,
      @NonNull EditText fmModifyName, @NonNull TextView fmTitle) {
    this.rootView = rootView;
    this.dfModifyAmount = dfModifyAmount;
    this.fmCancel = fmCancel;
    this.fmModify = fmModify;
    this.fmModifyName = fmModifyName;
    this.fmTitle = fmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundModifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundModifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true, the following addView needs a
    // non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fund_modify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundModifyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is refreshed before every lookup, so after a break it holds the id of the lookup that
      // returned null. For example, if fm_modify is absent, it holds R.id.fm_modify.
      id = R.id.df_modify_amount;
      EditText dfModifyAmount = rootView.findViewById(id);
      if (dfModifyAmount == null) {
        break missingId;
      }

      id = R.id.fm_cancel;
      TextView fmCancel = rootView.findViewById(id);
      if (fmCancel == null) {
        break missingId;
      }

      id = R.id.fm_modify;
      TextView fmModify = rootView.findViewById(id);
      if (fmModify == null) {
        break missingId;
      }

      id = R.id.fm_modify_name;
      EditText fmModifyName = rootView.findViewById(id);
      if (fmModifyName == null) {
        break missingId;
      }

      id = R.id.fm_title;
      TextView fmTitle = rootView.findViewById(id);
      if (fmTitle == null) {
        break missingId;
      }

      // The root is cast last, after every child lookup succeeded. A non-LinearLayout root fails
      // at this point with ClassCastException.
      return new FundModifyDialogBinding((LinearLayout) rootView, dfModifyAmount, fmCancel,
          fmModify, fmModifyName, fmTitle);
    }
    // The leftover id is mapped to its resource entry name so that the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

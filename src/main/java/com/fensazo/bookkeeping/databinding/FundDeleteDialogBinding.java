/*
 * Wraps the fund_delete_dialog layout, a LinearLayout root with four TextViews. The inflate
 * overloads build the tree and call bind. bind looks up fd_cancel, fd_link, fd_submit and fd_title
 * in that order and stops at the first one it cannot find.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class FundDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fdCancel;

  @NonNull
  public final TextView fdLink;

  @NonNull
  public final TextView fdSubmit;

  @NonNull
  public final TextView fdTitle;

  private FundDeleteDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView fdCancel,
      @NonNull TextView fdLink, @NonNull TextView fdSubmit, @NonNull TextView fdTitle) {
    this.rootView = rootView;
    this.fdCancel = fdCancel;
    this.fdLink = fdLink;
    this.fdSubmit = fdSubmit;
    this.fdTitle = fdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's own layout_ attributes yield no LayoutParams at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the following lines add the view themselves. A true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fund_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundDeleteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id must be set before each lookup, since the code after the block reads it to name
      // whichever view was missing.
      id = R.id.fd_cancel;
      TextView fdCancel = rootView.findViewById(id);
      if (fdCancel == null) {
        break missingId;
      }

      id = R.id.fd_link;
      TextView fdLink = rootView.findViewById(id);
      if (fdLink == null) {
        break missingId;
      }

      id = R.id.fd_submit;
      TextView fdSubmit = rootView.findViewById(id);
      if (fdSubmit == null) {
        break missingId;
      }

      id = R.id.fd_title;
      TextView fdTitle = rootView.findViewById(id);
      if (fdTitle == null) {
        break missingId;
      }

      // Here the root is cast only after all four children were found. A root that is not a
      // LinearLayout therefore fails with ClassCastException at this point rather than before the
      // lookups.
      return new FundDeleteDialogBinding((LinearLayout) rootView, fdCancel, fdLink, fdSubmit,
          fdTitle);
    }
    // The numeric id becomes a readable name, for example one ending in id/fd_submit when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_statistics layout to its two RecyclerViews, found under
 * main_personal_account_book and main_shared_ledger. Inflation builds the tree, bind checks both
 * IDs before constructing the binding, and getRoot returns the ConstraintLayout root.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mainPersonalAccountBook;

  @NonNull
  public final RecyclerView mainSharedLedger;

  private FragmentStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mainPersonalAccountBook, @NonNull RecyclerView mainSharedLedger) {
    this.rootView = rootView;
    this.mainPersonalAccountBook = mainPersonalAccountBook;
    this.mainSharedLedger = mainSharedLedger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below so that bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If main_personal_account_book is absent, the first break fires and main_shared_ledger is
    // never searched, so the message names only the first missing ID.
    missingId: {
      id = R.id.main_personal_account_book;
      RecyclerView mainPersonalAccountBook = rootView.findViewById(id);
      if (mainPersonalAccountBook == null) {
        break missingId;
      }

      id = R.id.main_shared_ledger;
      RecyclerView mainSharedLedger = rootView.findViewById(id);
      if (mainSharedLedger == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both lookups succeeded.
      return new FragmentStatisticsBinding((ConstraintLayout) rootView, mainPersonalAccountBook,
          mainSharedLedger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

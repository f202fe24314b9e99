/*
 * Wraps the personal_account_book_item layout, whose ConstraintLayout root contains the name and
 * remarks texts, a plain View and the personalAccountBookSelected image. inflate produces the root
 * view and passes it to bind, which finds the four children and returns a holder whose fields stay
 * fixed for the life of that view tree. The root is exposed twice, through getRoot and through the
 * public personalAccountBookItem field.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class PersonalAccountBookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout personalAccountBookItem;

  @NonNull
  public final TextView personalAccountBookItemName;

  @NonNull
  public final TextView personalAccountBookItemRemarks;

  @NonNull
  public final View personalAccountBookItemView;

  @NonNull
  public final ImageView personalAccountBookSelected;

  private PersonalAccountBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout personalAccountBookItem,
      @NonNull TextView personalAccountBookItemName,
      @NonNull TextView personalAccountBookItemRemarks, @NonNull View personalAccountBookItemView,
      @NonNull ImageView personalAccountBookSelected) {
    this.rootView = rootView;
    this.personalAccountBookItem = personalAccountBookItem;
    this.personalAccountBookItemName = personalAccountBookItemName;
    this.personalAccountBookItemRemarks = personalAccountBookItemRemarks;
    this.personalAccountBookItemView = personalAccountBookItemView;
    this.personalAccountBookSelected = personalAccountBookSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAccountBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAccountBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters suited to that parent
    // while still returning the root itself; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.personal_account_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAccountBookItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root needs no findViewById check; if it is not a ConstraintLayout, this cast throws
      // ClassCastException before any child is searched.
      ConstraintLayout personalAccountBookItem = (ConstraintLayout) rootView;

      id = R.id.personal_account_book_item_name;
      TextView personalAccountBookItemName = rootView.findViewById(id);
      if (personalAccountBookItemName == null) {
        break missingId;
      }

      id = R.id.personal_account_book_item_remarks;
      TextView personalAccountBookItemRemarks = rootView.findViewById(id);
      if (personalAccountBookItemRemarks == null) {
        break missingId;
      }

      id = R.id.personal_account_book_item_view;
      View personalAccountBookItemView = rootView.findViewById(id);
      if (personalAccountBookItemView == null) {
        break missingId;
      }

      id = R.id.personal_account_book_selected;
      ImageView personalAccountBookSelected = rootView.findViewById(id);
      if (personalAccountBookSelected == null) {
        break missingId;
      }

      return new PersonalAccountBookItemBinding((ConstraintLayout) rootView, personalAccountBookItem,
          personalAccountBookItemName, personalAccountBookItemRemarks, personalAccountBookItemView,
          personalAccountBookSelected);
    }
    // Turns the int id left by the failed lookup into its full resource name in package:type/entry
    // form, so if only the remarks view is absent, the message names
    // personal_account_book_item_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

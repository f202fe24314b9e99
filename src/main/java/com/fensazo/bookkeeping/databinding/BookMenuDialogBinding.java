/*
 * Binds the book_menu_dialog layout, exposing four LinearLayout rows and one TextView found by id
 * under a LinearLayout root. Callers get an instance from inflate, which inflates the resource and
 * calls bind, or from bind directly on a view that is already inflated. bind is the only caller of
 * the private constructor, and it throws rather than return a binding with a missing view.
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

public final class BookMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bmdBookDelete;

  @NonNull
  public final LinearLayout bmdBookEdit;

  @NonNull
  public final LinearLayout bmdBookInvite;

  @NonNull
  public final LinearLayout bmdBookSelected;

  @NonNull
  public final TextView bmdCancel;

  private BookMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bmdBookDelete, @NonNull LinearLayout bmdBookEdit,
      @NonNull LinearLayout bmdBookInvite, @NonNull LinearLayout bmdBookSelected,
      @NonNull TextView bmdCancel) {
    this.rootView = rootView;
    this.bmdBookDelete = bmdBookDelete;
    this.bmdBookEdit = bmdBookEdit;
    this.bmdBookInvite = bmdBookInvite;
    this.bmdBookSelected = bmdBookSelected;
    this.bmdCancel = bmdCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is given, so the root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_menu_dialog, parent, false);
    // Adding the view by hand after inflate keeps the return value the dialog root itself;
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMenuDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any of the five lookups exits this block to the throw, leaving id on the view
    // that was not found.
    missingId: {
      // The order decides which id is reported: if bmd_book_delete and bmd_cancel were both
      // missing, the message names bmd_book_delete, because the block stops at the first miss.
      id = R.id.bmd_book_delete;
      LinearLayout bmdBookDelete = rootView.findViewById(id);
      if (bmdBookDelete == null) {
        break missingId;
      }

      id = R.id.bmd_book_edit;
      LinearLayout bmdBookEdit = rootView.findViewById(id);
      if (bmdBookEdit == null) {
        break missingId;
      }

      id = R.id.bmd_book_invite;
      LinearLayout bmdBookInvite = rootView.findViewById(id);
      if (bmdBookInvite == null) {
        break missingId;
      }

      id = R.id.bmd_book_selected;
      LinearLayout bmdBookSelected = rootView.findViewById(id);
      if (bmdBookSelected == null) {
        break missingId;
      }

      id = R.id.bmd_cancel;
      TextView bmdCancel = rootView.findViewById(id);
      if (bmdCancel == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new BookMenuDialogBinding((LinearLayout) rootView, bmdBookDelete, bmdBookEdit,
          bmdBookInvite, bmdBookSelected, bmdCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

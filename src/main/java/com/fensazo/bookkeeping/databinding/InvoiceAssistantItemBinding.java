/*
 * Wraps the invoice_assistant_item layout: a ConstraintLayout root with a LinearLayout, two
 * TextViews and a plain View. inflate creates the tree and passes it to bind. bind finds iai_ll,
 * iai_name, iai_tax_number and iai_vi in that order and returns the binding or throws for the
 * first one it cannot find.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class InvoiceAssistantItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout iaiLl;

  @NonNull
  public final TextView iaiName;

  @NonNull
  public final TextView iaiTaxNumber;

  /**
   * This is typed only as View, so any view class declared under iai_vi in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View iaiVi;

  /**
   * The constructor is private; bind is the sole caller and supplies only references it has
   * already checked for null.
   */
  private InvoiceAssistantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout iaiLl, @NonNull TextView iaiName, @NonNull TextView iaiTaxNumber,
      @NonNull View iaiVi) {
    this.rootView = rootView;
    this.iaiLl = iaiLl;
    this.iaiName = iaiName;
    this.iaiTaxNumber = iaiTaxNumber;
    this.iaiVi = iaiVi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceAssistantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceAssistantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over so that LayoutParams match it, but attachToRoot stays false. The
    // manual addView below runs only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.invoice_assistant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceAssistantItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the exception can name it. For example, a
      // layout lacking iai_tax_number stops here with that id held, and iai_vi is never looked up.
      id = R.id.iai_ll;
      LinearLayout iaiLl = rootView.findViewById(id);
      if (iaiLl == null) {
        break missingId;
      }

      id = R.id.iai_name;
      TextView iaiName = rootView.findViewById(id);
      if (iaiName == null) {
        break missingId;
      }

      id = R.id.iai_tax_number;
      TextView iaiTaxNumber = rootView.findViewById(id);
      if (iaiTaxNumber == null) {
        break missingId;
      }

      id = R.id.iai_vi;
      View iaiVi = rootView.findViewById(id);
      if (iaiVi == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four children were found. A root of another
      // class throws ClassCastException here.
      return new InvoiceAssistantItemBinding((ConstraintLayout) rootView, iaiLl, iaiName,
          iaiTaxNumber, iaiVi);
    }
    // getResourceName turns the held id into its resource entry name, so the message reads as the
    // missing view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

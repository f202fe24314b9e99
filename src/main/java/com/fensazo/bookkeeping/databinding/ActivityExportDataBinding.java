/*
 * Holds typed references to the views of the activity_export_data layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id, checks that it is present, and then calls the
 * private constructor; it can also be called directly on a tree inflated elsewhere. The
 * constructor is private and bind rejects any missing child, so every instance holds a non-null
 * view in each field, and none of the fields changes after construction.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class ActivityExportDataBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the view it is given to
   * ConstraintLayout, so a layout with a root of another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor to a descendant of rootView that bind found
   * by its id.
   */
  @NonNull
  public final RelativeLayout edChooseBook;

  @NonNull
  public final TextView edChooseBookTv;

  @NonNull
  public final TextView edDate;

  @NonNull
  public final RelativeLayout edEndTime;

  @NonNull
  public final TextView edEndTimeTv;

  @NonNull
  public final Button edExport;

  @NonNull
  public final ImageView edIvReturn;

  @NonNull
  public final LinearLayout edLl;

  @NonNull
  public final RelativeLayout edStartingTime;

  @NonNull
  public final TextView edStartingTimeTv;

  @NonNull
  public final RelativeLayout edTitle;

  /**
   * Private, so bind is the only way to build an instance and no field can be given a null view.
   */
  private ActivityExportDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout edChooseBook, @NonNull TextView edChooseBookTv,
      @NonNull TextView edDate, @NonNull RelativeLayout edEndTime, @NonNull TextView edEndTimeTv,
      @NonNull Button edExport, @NonNull ImageView edIvReturn, @NonNull LinearLayout edLl,
      @NonNull RelativeLayout edStartingTime, @NonNull TextView edStartingTimeTv,
      @NonNull RelativeLayout edTitle) {
    this.rootView = rootView;
    this.edChooseBook = edChooseBook;
    this.edChooseBookTv = edChooseBookTv;
    this.edDate = edDate;
    this.edEndTime = edEndTime;
    this.edEndTimeTv = edEndTimeTv;
    this.edExport = edExport;
    this.edIvReturn = edIvReturn;
    this.edLl = edLl;
    this.edStartingTime = edStartingTime;
    this.edStartingTimeTv = edStartingTimeTv;
    this.edTitle = edTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it; attaching is done by
    // hand below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_export_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order. If ed_choose_book and ed_choose_book_tv are found but
      // ed_date is not, id holds the ed_date id when the block is left, the message names ed_date,
      // and later ids are never checked.
      id = R.id.ed_choose_book;
      RelativeLayout edChooseBook = rootView.findViewById(id);
      if (edChooseBook == null) {
        break missingId;
      }

      id = R.id.ed_choose_book_tv;
      TextView edChooseBookTv = rootView.findViewById(id);
      if (edChooseBookTv == null) {
        break missingId;
      }

      id = R.id.ed_date;
      TextView edDate = rootView.findViewById(id);
      if (edDate == null) {
        break missingId;
      }

      id = R.id.ed_end_time;
      RelativeLayout edEndTime = rootView.findViewById(id);
      if (edEndTime == null) {
        break missingId;
      }

      id = R.id.ed_end_time_tv;
      TextView edEndTimeTv = rootView.findViewById(id);
      if (edEndTimeTv == null) {
        break missingId;
      }

      id = R.id.ed_export;
      Button edExport = rootView.findViewById(id);
      if (edExport == null) {
        break missingId;
      }

      id = R.id.ed_iv_return;
      ImageView edIvReturn = rootView.findViewById(id);
      if (edIvReturn == null) {
        break missingId;
      }

      id = R.id.ed_ll;
      LinearLayout edLl = rootView.findViewById(id);
      if (edLl == null) {
        break missingId;
      }

      id = R.id.ed_starting_time;
      RelativeLayout edStartingTime = rootView.findViewById(id);
      if (edStartingTime == null) {
        break missingId;
      }

      id = R.id.ed_starting_time_tv;
      TextView edStartingTimeTv = rootView.findViewById(id);
      if (edStartingTimeTv == null) {
        break missingId;
      }

      id = R.id.ed_title;
      RelativeLayout edTitle = rootView.findViewById(id);
      if (edTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The cast of rootView happens
      // here, after the children are found.
      return new ActivityExportDataBinding((ConstraintLayout) rootView, edChooseBook, edChooseBookTv,
          edDate, edEndTime, edEndTimeTv, edExport, edIvReturn, edLl, edStartingTime,
          edStartingTimeTv, edTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is
    // appended to the fixed message text. The error is thrown as a NullPointerException rather
    // than a custom type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the asset_stewar_book_item layout: a ConstraintLayout root with two TextViews, two
 * LinearLayouts, a RecyclerView and a plain View. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind; bind can also be called alone on a tree that already
 * exists. Each of the six children is looked up once in bind, so later access through the public
 * fields needs no further searches.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class AssetStewarBookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asbItemAdd;

  @NonNull
  public final TextView asbItemCancel;

  @NonNull
  public final LinearLayout asbItemLl;

  /**
   * Only the reference is stored; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView asbItemRecyclerview;

  @NonNull
  public final View asbItemVi;

  @NonNull
  public final LinearLayout asbLl;

  /**
   * Reached only from bind, after each of the six views has been checked for null.
   */
  private AssetStewarBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asbItemAdd, @NonNull TextView asbItemCancel,
      @NonNull LinearLayout asbItemLl, @NonNull RecyclerView asbItemRecyclerview,
      @NonNull View asbItemVi, @NonNull LinearLayout asbLl) {
    this.rootView = rootView;
    this.asbItemAdd = asbItemAdd;
    this.asbItemCancel = asbItemCancel;
    this.asbItemLl = asbItemLl;
    this.asbItemRecyclerview = asbItemRecyclerview;
    this.asbItemVi = asbItemVi;
    this.asbLl = asbLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetStewarBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; its root becomes visible only once the caller places getRoot() into
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetStewarBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root that bind searches, while a
    // passed parent still lets it produce fitting layout params. addView, run only when
    // attachToParent is true, requires parent to be non-null.
    View root = inflater.inflate(R.layout.asset_stewar_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetStewarBookItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before every search, so whichever search breaks out leaves its own ID
      // behind for the error message.
      id = R.id.asb_item_add;
      TextView asbItemAdd = rootView.findViewById(id);
      if (asbItemAdd == null) {
        break missingId;
      }

      id = R.id.asb_item_cancel;
      TextView asbItemCancel = rootView.findViewById(id);
      if (asbItemCancel == null) {
        break missingId;
      }

      id = R.id.asb_item_ll;
      LinearLayout asbItemLl = rootView.findViewById(id);
      if (asbItemLl == null) {
        break missingId;
      }

      id = R.id.asb_item_recyclerview;
      RecyclerView asbItemRecyclerview = rootView.findViewById(id);
      if (asbItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.asb_item_vi;
      View asbItemVi = rootView.findViewById(id);
      if (asbItemVi == null) {
        break missingId;
      }

      id = R.id.asb_ll;
      LinearLayout asbLl = rootView.findViewById(id);
      if (asbLl == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if bind is handed a view of
      // another type.
      return new AssetStewarBookItemBinding((ConstraintLayout) rootView, asbItemAdd, asbItemCancel,
          asbItemLl, asbItemRecyclerview, asbItemVi, asbLl);
    }
    // For example, with asb_item_recyclerview absent, the two later views are skipped and the
    // exception text is 'Missing required view with ID: ' followed by the
    // package:id/asb_item_recyclerview name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the asb_adapter_item layout, a ConstraintLayout containing a CircleImageView,
 * an ImageView, two TextViews and a plain View. The inflate overloads create that tree and route
 * it through bind, which resolves the children and is the only caller of the private constructor.
 * Because bind throws on a missing child, a caller either gets an instance with all five
 * references filled or gets a NullPointerException naming the absent view.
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
import com.fensazo.bookkeeping.widget.CircleImageView;

public final class AsbAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView asbCiv;

  @NonNull
  public final ImageView asbItemAdapterCorrect;

  @NonNull
  public final TextView asbItemAdapterName;

  @NonNull
  public final TextView asbItemAdapterType;

  /**
   * Typed only as View, so bind accepts any view class found under this ID.
   */
  @NonNull
  public final View asbItemAdapterVi;

  private AsbAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView asbCiv, @NonNull ImageView asbItemAdapterCorrect,
      @NonNull TextView asbItemAdapterName, @NonNull TextView asbItemAdapterType,
      @NonNull View asbItemAdapterVi) {
    this.rootView = rootView;
    this.asbCiv = asbCiv;
    this.asbItemAdapterCorrect = asbItemAdapterCorrect;
    this.asbItemAdapterName = asbItemAdapterName;
    this.asbItemAdapterType = asbItemAdapterType;
    this.asbItemAdapterVi = asbItemAdapterVi;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, not a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsbAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsbAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the item root rather than parent, and bind
    // relies on that to search the item's own tree. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.asb_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsbAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; id is set before each one so the
      // exit after the labeled block still knows which ID failed.
      id = R.id.asb_civ;
      CircleImageView asbCiv = rootView.findViewById(id);
      if (asbCiv == null) {
        break missingId;
      }

      id = R.id.asb_item_adapter_correct;
      ImageView asbItemAdapterCorrect = rootView.findViewById(id);
      if (asbItemAdapterCorrect == null) {
        break missingId;
      }

      id = R.id.asb_item_adapter_name;
      TextView asbItemAdapterName = rootView.findViewById(id);
      if (asbItemAdapterName == null) {
        break missingId;
      }

      id = R.id.asb_item_adapter_type;
      TextView asbItemAdapterType = rootView.findViewById(id);
      if (asbItemAdapterType == null) {
        break missingId;
      }

      id = R.id.asb_item_adapter_vi;
      View asbItemAdapterVi = rootView.findViewById(id);
      if (asbItemAdapterVi == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; binding a different view type fails this cast
      // even if all five IDs were found below it.
      return new AsbAdapterItemBinding((ConstraintLayout) rootView, asbCiv, asbItemAdapterCorrect,
          asbItemAdapterName, asbItemAdapterType, asbItemAdapterVi);
    }
    // For example, if asb_item_adapter_type is missing, id holds that ID, asb_item_adapter_vi is
    // never searched, and the message ends in ':id/asb_item_adapter_type'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

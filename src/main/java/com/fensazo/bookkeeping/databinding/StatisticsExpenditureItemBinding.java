/*
 * Gives typed access to the views of the statistics_expenditure_item layout. Either inflate
 * overload builds the layout and hands its root to bind. bind finds six child views by id and
 * passes them to the private constructor. If an id is not found, it throws a NullPointerException
 * that names that id. getRoot returns the ConstraintLayout that the lookups started from.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;

public final class StatisticsExpenditureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statisticsExpenditureItemData;

  @NonNull
  public final LinearLayout statisticsExpenditureItemLl;

  @NonNull
  public final TextView statisticsExpenditureItemTotalProportion;

  @NonNull
  public final TextView statisticsExpenditureItemType;

  /**
   * Typed as a plain View, so bind applies no cast here and accepts any view type found under this
   * id.
   */
  @NonNull
  public final View statisticsExpenditureItemV1;

  /**
   * Looked up under R.id.statistics_iv_image, the only id in this binding without the
   * statistics_expenditure_item prefix, so a rename in the layout has to follow that id rather
   * than this field name.
   */
  @NonNull
  public final ImageView statisticsIvImage;

  private StatisticsExpenditureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView statisticsExpenditureItemData, @NonNull LinearLayout statisticsExpenditureItemLl,
      @NonNull TextView statisticsExpenditureItemTotalProportion,
      @NonNull TextView statisticsExpenditureItemType, @NonNull View statisticsExpenditureItemV1,
      @NonNull ImageView statisticsIvImage) {
    this.rootView = rootView;
    this.statisticsExpenditureItemData = statisticsExpenditureItemData;
    this.statisticsExpenditureItemLl = statisticsExpenditureItemLl;
    this.statisticsExpenditureItemTotalProportion = statisticsExpenditureItemTotalProportion;
    this.statisticsExpenditureItemType = statisticsExpenditureItemType;
    this.statisticsExpenditureItemV1 = statisticsExpenditureItemV1;
    this.statisticsIvImage = statisticsIvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsExpenditureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, and the root
    // comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsExpenditureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the inflater derive layout params
    // from the parent while leaving attachment to the next step. When attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.statistics_expenditure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsExpenditureItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this block leaves id holding the view that
    // was not found. Lookups run in the order listed, so only the first missing view is reported.
    missingId: {
      id = R.id.statistics_expenditure_item_data;
      TextView statisticsExpenditureItemData = (TextView) rootView.findViewById(id);
      if (statisticsExpenditureItemData == null) {
        break missingId;
      }

      id = R.id.statistics_expenditure_item_ll;
      LinearLayout statisticsExpenditureItemLl = (LinearLayout) rootView.findViewById(id);
      if (statisticsExpenditureItemLl == null) {
        break missingId;
      }

      id = R.id.statistics_expenditure_item_total_proportion;
      TextView statisticsExpenditureItemTotalProportion = (TextView) rootView.findViewById(id);
      if (statisticsExpenditureItemTotalProportion == null) {
        break missingId;
      }

      id = R.id.statistics_expenditure_item_type;
      TextView statisticsExpenditureItemType = (TextView) rootView.findViewById(id);
      if (statisticsExpenditureItemType == null) {
        break missingId;
      }

      id = R.id.statistics_expenditure_item_v1;
      View statisticsExpenditureItemV1 = rootView.findViewById(id);
      if (statisticsExpenditureItemV1 == null) {
        break missingId;
      }

      id = R.id.statistics_iv_image;
      ImageView statisticsIvImage = (ImageView) rootView.findViewById(id);
      if (statisticsIvImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException instead of the missing-view error.
      return new StatisticsExpenditureItemBinding((ConstraintLayout) rootView,
          statisticsExpenditureItemData, statisticsExpenditureItemLl,
          statisticsExpenditureItemTotalProportion, statisticsExpenditureItemType,
          statisticsExpenditureItemV1, statisticsIvImage);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

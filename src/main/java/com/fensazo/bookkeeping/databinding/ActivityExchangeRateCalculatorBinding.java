/*
 * Gives typed access to the seventeen views of the activity_exchange_rate_calculator layout, most
 * in numbered pairs ending 1 and 2, through public final fields. Both inflate overloads build the
 * tree and pass its root to bind, which resolves every id in a fixed order, looking up both
 * members of a pair before the next kind. Only a complete set reaches the private constructor; the
 * first absent id stops the lookups and is named in the thrown exception. getRoot returns the
 * ConstraintLayout root bind was given.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.CircleImageView;

public final class ActivityExchangeRateCalculatorBinding implements ViewBinding {
  /**
   * Reachable only via getRoot; it is the view bind received, not one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout erc1;

  @NonNull
  public final LinearLayout erc2;

  @NonNull
  public final TextView ercAbbreviation1;

  @NonNull
  public final TextView ercAbbreviation2;

  @NonNull
  public final EditText ercEt1;

  @NonNull
  public final EditText ercEt2;

  /**
   * Typed as CircleImageView, so bind requires the view with this id to be of that class.
   */
  @NonNull
  public final CircleImageView ercImg1;

  @NonNull
  public final CircleImageView ercImg2;

  @NonNull
  public final ImageView ercIvReturn;

  @NonNull
  public final LinearLayout ercLl1;

  @NonNull
  public final LinearLayout ercLl2;

  @NonNull
  public final TextView ercName1;

  @NonNull
  public final TextView ercName2;

  @NonNull
  public final TextView ercRlName;

  @NonNull
  public final RelativeLayout ercRlTitle;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View ercView1;

  @NonNull
  public final View ercView2;

  private ActivityExchangeRateCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout erc1, @NonNull LinearLayout erc2,
      @NonNull TextView ercAbbreviation1, @NonNull TextView ercAbbreviation2,
      @NonNull EditText ercEt1, @NonNull EditText ercEt2, @NonNull CircleImageView ercImg1,
      @NonNull CircleImageView ercImg2, @NonNull ImageView ercIvReturn,
      @NonNull LinearLayout ercLl1, @NonNull LinearLayout ercLl2, @NonNull TextView ercName1,
      @NonNull TextView ercName2, @NonNull TextView ercRlName, @NonNull RelativeLayout ercRlTitle,
      @NonNull View ercView1, @NonNull View ercView2) {
    // Assigned once from bind's lookups; since bind never calls this with a missing view, no field
    // is null.
    this.rootView = rootView;
    this.erc1 = erc1;
    this.erc2 = erc2;
    this.ercAbbreviation1 = ercAbbreviation1;
    this.ercAbbreviation2 = ercAbbreviation2;
    this.ercEt1 = ercEt1;
    this.ercEt2 = ercEt2;
    this.ercImg1 = ercImg1;
    this.ercImg2 = ercImg2;
    this.ercIvReturn = ercIvReturn;
    this.ercLl1 = ercLl1;
    this.ercLl2 = ercLl2;
    this.ercName1 = ercName1;
    this.ercName2 = ercName2;
    this.ercRlName = ercRlName;
    this.ercRlTitle = ercRlTitle;
    this.ercView1 = ercView1;
    this.ercView2 = ercView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRateCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRateCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, which bind casts, instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_exchange_rate_calculator, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRateCalculatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup's type is inferred from its variable, so a view with the id but of another
      // class throws ClassCastException before the null check.
      id = R.id.erc_1;
      LinearLayout erc1 = rootView.findViewById(id);
      if (erc1 == null) {
        break missingId;
      }

      id = R.id.erc_2;
      LinearLayout erc2 = rootView.findViewById(id);
      if (erc2 == null) {
        break missingId;
      }

      id = R.id.erc_abbreviation_1;
      TextView ercAbbreviation1 = rootView.findViewById(id);
      if (ercAbbreviation1 == null) {
        break missingId;
      }

      id = R.id.erc_abbreviation_2;
      TextView ercAbbreviation2 = rootView.findViewById(id);
      if (ercAbbreviation2 == null) {
        break missingId;
      }

      id = R.id.erc_et_1;
      EditText ercEt1 = rootView.findViewById(id);
      if (ercEt1 == null) {
        break missingId;
      }

      id = R.id.erc_et_2;
      EditText ercEt2 = rootView.findViewById(id);
      if (ercEt2 == null) {
        break missingId;
      }

      // Only the id changes between steps; every earlier find lives in a local and is dropped if a
      // later one breaks out.
      id = R.id.erc_img_1;
      CircleImageView ercImg1 = rootView.findViewById(id);
      if (ercImg1 == null) {
        break missingId;
      }

      id = R.id.erc_img_2;
      CircleImageView ercImg2 = rootView.findViewById(id);
      if (ercImg2 == null) {
        break missingId;
      }

      id = R.id.erc_iv_return;
      ImageView ercIvReturn = rootView.findViewById(id);
      if (ercIvReturn == null) {
        break missingId;
      }

      id = R.id.erc_ll_1;
      LinearLayout ercLl1 = rootView.findViewById(id);
      if (ercLl1 == null) {
        break missingId;
      }

      id = R.id.erc_ll_2;
      LinearLayout ercLl2 = rootView.findViewById(id);
      if (ercLl2 == null) {
        break missingId;
      }

      id = R.id.erc_name_1;
      TextView ercName1 = rootView.findViewById(id);
      if (ercName1 == null) {
        break missingId;
      }

      id = R.id.erc_name_2;
      TextView ercName2 = rootView.findViewById(id);
      if (ercName2 == null) {
        break missingId;
      }

      id = R.id.erc_rl_name;
      TextView ercRlName = rootView.findViewById(id);
      if (ercRlName == null) {
        break missingId;
      }

      id = R.id.erc_rl_title;
      RelativeLayout ercRlTitle = rootView.findViewById(id);
      if (ercRlTitle == null) {
        break missingId;
      }

      id = R.id.erc_view_1;
      View ercView1 = rootView.findViewById(id);
      if (ercView1 == null) {
        break missingId;
      }

      id = R.id.erc_view_2;
      View ercView2 = rootView.findViewById(id);
      if (ercView2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different top view fails here even after all
      // seventeen ids resolved.
      return new ActivityExchangeRateCalculatorBinding((ConstraintLayout) rootView, erc1, erc2,
          ercAbbreviation1, ercAbbreviation2, ercEt1, ercEt2, ercImg1, ercImg2, ercIvReturn,
          ercLl1, ercLl2, ercName1, ercName2, ercRlName, ercRlTitle, ercView1, ercView2);
    }
    // Reached only through a break; for example, if erc_img_2 is absent, the lookups stop there
    // with id holding it, and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the switch_currency_item layout, a ConstraintLayout holding two TextViews and
 * a CircleImageView, and keeps typed references to those three views. The inflate overloads
 * delegate to bind, which resolves sci_abbreviation, sci_circle and sci_name in that order. It
 * throws for the first one not found, so a built instance always has all three.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.CircleImageView;

public final class SwitchCurrencyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sciAbbreviation;

  /**
   * Uses the app's own CircleImageView class. The view at sci_circle must be of that type or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView sciCircle;

  @NonNull
  public final TextView sciName;

  private SwitchCurrencyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sciAbbreviation, @NonNull CircleImageView sciCircle,
      @NonNull TextView sciName) {
    this.rootView = rootView;
    this.sciAbbreviation = sciAbbreviation;
    this.sciCircle = sciCircle;
    this.sciName = sciName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the new root rather than the parent.
    // The optional addView then attaches it, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.switch_currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCurrencyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sci_abbreviation;
      TextView sciAbbreviation = rootView.findViewById(id);
      if (sciAbbreviation == null) {
        break missingId;
      }

      id = R.id.sci_circle;
      CircleImageView sciCircle = rootView.findViewById(id);
      if (sciCircle == null) {
        break missingId;
      }

      id = R.id.sci_name;
      TextView sciName = rootView.findViewById(id);
      if (sciName == null) {
        break missingId;
      }

      // The root cast comes last, after every lookup has succeeded.
      return new SwitchCurrencyItemBinding((ConstraintLayout) rootView, sciAbbreviation, sciCircle,
          sciName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the binder_view_protocol layout. inflate builds the view tree from the resource, and bind
 * looks up four children by id, two ShapeTextView labels and two TextViews, before calling the
 * private constructor. An instance exists only when all four are found and the root is a
 * ShapeRelativeLayout; otherwise bind throws.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.fensazo.bookkeeping.R;

public final class BinderViewProtocolBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvLabel1;

  @NonNull
  public final ShapeTextView tvLabel2;

  @NonNull
  public final TextView tvProtocol1;

  @NonNull
  public final TextView tvTitle;

  private BinderViewProtocolBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView tvLabel1, @NonNull ShapeTextView tvLabel2,
      @NonNull TextView tvProtocol1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvProtocol1 = tvProtocol1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderViewProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderViewProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters come from parent while
    // attaching stays under the attachToParent flag; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.binder_view_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderViewProtocolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks here to the throw, carrying the failed id; tv_label_1 is searched
    // first, so if both labels were missing, only tv_label_1 is named.
    missingId: {
      id = R.id.tv_label_1;
      ShapeTextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      ShapeTextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_protocol_1;
      TextView tvProtocol1 = rootView.findViewById(id);
      if (tvProtocol1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting a root of another type throws ClassCastException.
      return new BinderViewProtocolBinding((ShapeRelativeLayout) rootView, tvLabel1, tvLabel2,
          tvProtocol1, tvTitle);
    }
    // getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the single ImageView of the item_service_detail_image layout, whose root
 * must be a LinearLayout. Both inflate overloads end in bind, which throws naming imvSrc if that
 * child is not found.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnozo.companion.services.R;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ItemServiceDetailImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvSrc;

  private ItemServiceDetailImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvSrc) {
    this.rootView = rootView;
    this.imvSrc = imvSrc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand below. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_service_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailImageBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break always reports imvSrc.
    missingId: {
      id = R.id.imvSrc;
      ImageView imvSrc = ViewBindings.findChildViewById(rootView, id);
      if (imvSrc == null) {
        break missingId;
      }

      return new ItemServiceDetailImageBinding((LinearLayout) rootView, imvSrc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

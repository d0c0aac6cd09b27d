/*
 * Wraps the item_warranty_info_header layout, whose LinearLayout root has no children bound by ID.
 * inflate builds the view, and bind only checks it for null and casts it, so the binding exposes
 * just getRoot.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.vehicle.R;

public final class ItemWarrantyInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemWarrantyInfoHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warranty_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyInfoHeaderBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView; a root of another type
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemWarrantyInfoHeaderBinding((LinearLayout) rootView);
  }
}

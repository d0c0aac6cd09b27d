/*
 * Offers a LinearLayout root through the ViewBinding interface; getRoot returns whatever the
 * rootView field holds.
 */
package com.selnozo.vehicle.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemWarrantyInfoShimmerBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Exposes a ShimmerView as the ViewBinding root through getRoot.
 */
package com.selnozo.companion.core.databinding;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;

public final class ItemBatteryLeasingPackageShimmerViewBinding implements ViewBinding {
  private ShimmerView rootView;

  @Override
  public ShimmerView getRoot() {
    return rootView;
  }
}

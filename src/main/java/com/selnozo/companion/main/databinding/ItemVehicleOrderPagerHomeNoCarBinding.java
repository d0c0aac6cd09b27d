/*
 * Exposes a ConstraintLayout field as the binding root through the ViewBinding contract, and
 * getRoot returns whatever that field holds.
 */
package com.selnozo.companion.main.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemVehicleOrderPagerHomeNoCarBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

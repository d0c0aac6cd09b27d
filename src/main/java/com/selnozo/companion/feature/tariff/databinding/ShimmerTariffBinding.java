/*
 * Exposes a CardView as the root through the ViewBinding interface, with no child fields or
 * factory methods.
 */
package com.selnozo.companion.feature.tariff.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ShimmerTariffBinding implements ViewBinding {
  @NonNull
  private CardView root;

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }
}

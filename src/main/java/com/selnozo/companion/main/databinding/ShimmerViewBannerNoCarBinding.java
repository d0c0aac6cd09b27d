/*
 * Exposes a CardView field as the root view required by the ViewBinding interface, returned by
 * getRoot unchanged.
 */
package com.selnozo.companion.main.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ShimmerViewBannerNoCarBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}

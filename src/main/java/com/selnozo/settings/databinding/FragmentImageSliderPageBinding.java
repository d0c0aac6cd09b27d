/*
 * Exposes a CardView as a view binding root through getRoot, with no inflate or bind methods.
 */
package com.selnozo.settings.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FragmentImageSliderPageBinding implements ViewBinding {
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}

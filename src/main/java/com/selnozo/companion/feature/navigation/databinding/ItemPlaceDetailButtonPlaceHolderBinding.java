/*
 * Exposes an AppCompatTextView as the binding root through the ViewBinding getRoot contract, typed
 * so callers need no cast.
 */
package com.selnozo.companion.feature.navigation.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemPlaceDetailButtonPlaceHolderBinding implements ViewBinding {
  @NonNull
  private AppCompatTextView rootView;

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }
}

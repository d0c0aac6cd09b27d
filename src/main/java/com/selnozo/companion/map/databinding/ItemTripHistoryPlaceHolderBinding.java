/*
 * Exposes a RelativeLayout through getRoot as a view binding root; no child views are held.
 */
package com.selnozo.companion.map.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTripHistoryPlaceHolderBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

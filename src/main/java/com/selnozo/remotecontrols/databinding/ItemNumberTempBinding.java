/*
 * Implements ViewBinding for a layout whose root is a LinearLayout, returning the held rootView
 * from getRoot.
 */
package com.selnozo.remotecontrols.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemNumberTempBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Implements ViewBinding with only a LinearLayout root field, which getRoot returns; the class
 * declares no constructor, bind or inflate method.
 */
package com.selnozo.companion.global.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShimmerGlPlugAndChargeContractBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

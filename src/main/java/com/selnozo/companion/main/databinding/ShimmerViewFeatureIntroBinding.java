/*
 * Provides a LinearLayout field as the ViewBinding root, and getRoot returns exactly what that
 * field currently holds.
 */
package com.selnozo.companion.main.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShimmerViewFeatureIntroBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

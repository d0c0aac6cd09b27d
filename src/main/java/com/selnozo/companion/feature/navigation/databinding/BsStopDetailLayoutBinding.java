/*
 * Binds a layout whose root is the stop detail view and exposes it only through getRoot, with no
 * child fields and no inflate method.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.feature.navigation.presentation.stopdetail.StopDetailView;

public final class BsStopDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final StopDetailView rootView;

  private BsStopDetailLayoutBinding(@NonNull StopDetailView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StopDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsStopDetailLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view's class; anything other than StopDetailView throws
    // ClassCastException.
    return new BsStopDetailLayoutBinding((StopDetailView) rootView);
  }
}

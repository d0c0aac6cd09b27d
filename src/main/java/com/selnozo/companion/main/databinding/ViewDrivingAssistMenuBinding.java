/*
 * Wraps a driving-assist menu root view that is itself a DrivingAssistMenuBottomSheetView, without
 * looking up any children.
 */
package com.selnozo.companion.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet.DrivingAssistMenuBottomSheetView;

public final class ViewDrivingAssistMenuBinding implements ViewBinding {
  @NonNull
  private final DrivingAssistMenuBottomSheetView rootView;

  private ViewDrivingAssistMenuBinding(@NonNull DrivingAssistMenuBottomSheetView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DrivingAssistMenuBottomSheetView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrivingAssistMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used as it is, so a view of any other type throws ClassCastException here, after
    // the null check.
    return new ViewDrivingAssistMenuBinding((DrivingAssistMenuBottomSheetView) rootView);
  }
}

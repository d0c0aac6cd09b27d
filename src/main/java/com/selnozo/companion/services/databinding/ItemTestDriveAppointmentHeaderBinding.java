/*
 * Wraps a layout whose root is itself a HeaderView, so bind does no child lookup. It checks the
 * view for null, casts it, and stores the same object as both the root and the public headerView
 * field.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.utils.HeaderView;

public final class ItemTestDriveAppointmentHeaderBinding implements ViewBinding {
  @NonNull
  private final HeaderView rootView;

  @NonNull
  public final HeaderView headerView;

  private ItemTestDriveAppointmentHeaderBinding(@NonNull HeaderView rootView,
      @NonNull HeaderView headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public HeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestDriveAppointmentHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with ClassCastException here.
    HeaderView headerView = (HeaderView) rootView;

    return new ItemTestDriveAppointmentHeaderBinding((HeaderView) rootView, headerView);
  }
}

/*
 * View binding for a layout whose root is a GLChargingStationDetailView; bind takes that root as
 * both rootView and detailView without any child lookup.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.feature.navigation.presentation.placedetail.GLChargingStationDetailView;

public final class BsGlobalChargingStationLayoutBinding implements ViewBinding {
  @NonNull
  private final GLChargingStationDetailView rootView;

  @NonNull
  public final GLChargingStationDetailView detailView;

  private BsGlobalChargingStationLayoutBinding(@NonNull GLChargingStationDetailView rootView,
      @NonNull GLChargingStationDetailView detailView) {
    this.rootView = rootView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public GLChargingStationDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsGlobalChargingStationLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView; a non-null root of
    // another type throws ClassCastException at the cast below, so this binding fits only that
    // layout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GLChargingStationDetailView detailView = (GLChargingStationDetailView) rootView;

    return new BsGlobalChargingStationLayoutBinding((GLChargingStationDetailView) rootView,
        detailView);
  }
}

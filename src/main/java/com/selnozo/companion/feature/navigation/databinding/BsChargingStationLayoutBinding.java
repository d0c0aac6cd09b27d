/*
 * View binding for a layout whose root is itself a ChargingStationDetailView, so bind does no
 * child lookup and rootView and detailView are the same object.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.feature.navigation.presentation.placedetail.ChargingStationDetailView;

public final class BsChargingStationLayoutBinding implements ViewBinding {
  @NonNull
  private final ChargingStationDetailView rootView;

  @NonNull
  public final ChargingStationDetailView detailView;

  private BsChargingStationLayoutBinding(@NonNull ChargingStationDetailView rootView,
      @NonNull ChargingStationDetailView detailView) {
    this.rootView = rootView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public ChargingStationDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsChargingStationLayoutBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException named rootView; a root of another type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChargingStationDetailView detailView = (ChargingStationDetailView) rootView;

    return new BsChargingStationLayoutBinding((ChargingStationDetailView) rootView, detailView);
  }
}

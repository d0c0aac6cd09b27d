/*
 * Entry point in the view component; Hilt_ChargingStationDetailView casts its component to this
 * type so it can inject itself.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChargingStationDetailView.class)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ChargingStationDetailView_GeneratedInjector {
  /**
   * Fills the given view's injectable fields from the component.
   */
  void inject(ChargingStationDetailView chargingStationDetailView);
}

/*
 * Entry point in the view component; Hilt_GLChargingStationDetailView casts its component to this
 * type when it injects itself.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GLChargingStationDetailView.class)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface GLChargingStationDetailView_GeneratedInjector {
  /**
   * Writes the given view's injectable fields from the component.
   */
  void inject(GLChargingStationDetailView glChargingStationDetailView);
}

/*
 * Declares the Hilt entry point, installed in the activity component, that the activity's
 * component is cast to so it can inject members into FilterChargingStationActivity.
 */
package com.selnozo.companion.map.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilterChargingStationActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface FilterChargingStationActivity_GeneratedInjector {
  void inject(FilterChargingStationActivity filterActivity);
}

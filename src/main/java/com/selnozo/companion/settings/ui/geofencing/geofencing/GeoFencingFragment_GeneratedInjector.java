/*
 * Hilt entry point in the fragment component through which Hilt_GeoFencingFragment hands
 * GeoFencingFragment over once to have its injected members set.
 */
package com.selnozo.companion.settings.ui.geofencing.geofencing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeoFencingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GeoFencingFragment_GeneratedInjector {
  void inject(GeoFencingFragment geoFencingFragment);
}

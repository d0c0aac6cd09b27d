/*
 * Hilt entry point in the fragment component, through which Hilt_GeoFencingAddNewFragment hands
 * GeoFencingAddNewFragment over once to have its injected members set.
 */
package com.selnozo.companion.settings.ui.geofencing.createorupdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeoFencingAddNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GeoFencingAddNewFragment_GeneratedInjector {
  void inject(GeoFencingAddNewFragment geoFencingAddNewFragment);
}

/*
 * Entry point in the fragment component whose inject fills LocationStepFragment's fields;
 * Hilt_LocationStepFragment reaches it by casting its component.
 */
package com.selnozo.companion.main.ui.booking.locationstep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationStepFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationStepFragment_GeneratedInjector {
  void inject(LocationStepFragment locationStepFragment);
}

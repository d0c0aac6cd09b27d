/*
 * Entry point installed in the fragment component; Hilt_TimeStepFragment casts its component to
 * this type and calls inject to fill TimeStepFragment's members.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimeStepFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TimeStepFragment_GeneratedInjector {
  void inject(TimeStepFragment timeStepFragment);
}

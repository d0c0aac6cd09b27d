/*
 * Entry point in the fragment component through which Hilt_ScheduleServiceFragment.inject hands
 * over a ScheduleServiceFragment to have its dependencies filled in.
 */
package com.selnozo.companion.main.ui.booking.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ScheduleServiceFragment.class
)
public interface ScheduleServiceFragment_GeneratedInjector {
  void injectFragment(ScheduleServiceFragment fragment);
}

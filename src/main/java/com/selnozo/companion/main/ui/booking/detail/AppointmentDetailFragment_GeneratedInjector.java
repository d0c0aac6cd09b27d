/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_AppointmentDetailFragment.inject casts its component to in order to inject
 * AppointmentDetailFragment.
 */
package com.selnozo.companion.main.ui.booking.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AppointmentDetailFragment.class
)
public interface AppointmentDetailFragment_GeneratedInjector {
  void injectFragment(AppointmentDetailFragment appointmentDetailFragment);
}

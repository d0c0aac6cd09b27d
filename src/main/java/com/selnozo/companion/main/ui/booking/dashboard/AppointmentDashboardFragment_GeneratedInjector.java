/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * AppointmentDashboardFragment gets its members injected. Hilt_AppointmentDashboardFragment.inject
 * casts the component to this interface and calls it.
 */
package com.selnozo.companion.main.ui.booking.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AppointmentDashboardFragment.class
)
public interface AppointmentDashboardFragment_GeneratedInjector {
  void injectFragment(AppointmentDashboardFragment appointmentDashboardFragment);
}

/*
 * Declares the entry point that the fragment component exposes for GlBookingDashboardFragment;
 * Hilt_GlBookingDashboardFragment.inject casts its component to this interface and calls inject.
 */
package com.selnozo.companion.main.ui.gl_booking.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GlBookingDashboardFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlBookingDashboardFragment_GeneratedInjector {
  void inject(GlBookingDashboardFragment glBookingDashboardFragment);
}

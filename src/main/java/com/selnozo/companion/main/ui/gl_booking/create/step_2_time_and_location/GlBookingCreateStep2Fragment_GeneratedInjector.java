/*
 * Injection entry point installed in the fragment component. Hilt_GlBookingCreateStep2Fragment
 * casts its component to this type to fill a GlBookingCreateStep2Fragment.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entrypoint for injection into {@link GlBookingCreateStep2Fragment}.
 */
@OriginatingElement(
    topLevelClass = GlBookingCreateStep2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlBookingCreateStep2Fragment_GeneratedInjector {
  /**
   * Invoked at most once per fragment instance, since the base class's injected flag is set before
   * the call.
   */
  void injectGlBookingCreateStep2Fragment(GlBookingCreateStep2Fragment glBookingCreateStep2Fragment);
}

/*
 * Declares the injection method that the fragment-scoped component provides, so
 * Hilt_GlBookingCreateStep1Fragment can cast its component to this type and inject
 * GlBookingCreateStep1Fragment.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlBookingCreateStep1Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlBookingCreateStep1Fragment_GeneratedInjector {
  void injectGlBookingCreateStep1Fragment(GlBookingCreateStep1Fragment glBookingCreateStep1Fragment);
}

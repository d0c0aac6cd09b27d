/*
 * Declares the injection method that the fragment-scoped component provides, so
 * Hilt_GlBookingCreateFragment can cast its component to this type and inject
 * GlBookingCreateFragment.
 */
package com.selnozo.companion.main.ui.gl_booking.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlBookingCreateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlBookingCreateFragment_GeneratedInjector {
  void injectGlBookingCreateFragment(GlBookingCreateFragment glBookingCreateFragment);
}

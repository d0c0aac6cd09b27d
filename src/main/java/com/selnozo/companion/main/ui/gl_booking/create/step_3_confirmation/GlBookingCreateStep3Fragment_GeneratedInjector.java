/*
 * Declares the entry point that the fragment component exposes for GlBookingCreateStep3Fragment;
 * Hilt_GlBookingCreateStep3Fragment.inject casts its component to this interface and calls inject.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_3_confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GlBookingCreateStep3Fragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlBookingCreateStep3Fragment_GeneratedInjector {
  void inject(GlBookingCreateStep3Fragment glBookingCreateStep3Fragment);
}

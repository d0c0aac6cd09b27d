/*
 * Declares the Hilt entry point in the fragment component; the component implements inject, which
 * fills the injected members of GlBookingHistoryFragment during attach.
 */
package com.selnozo.companion.main.ui.gl_booking.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlBookingHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlBookingHistoryFragment_GeneratedInjector {
  void inject(GlBookingHistoryFragment glBookingHistoryFragment);
}

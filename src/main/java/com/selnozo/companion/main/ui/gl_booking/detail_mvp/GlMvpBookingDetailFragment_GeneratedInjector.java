/*
 * Declares the Hilt entry point installed in the fragment component; the fragment's inject step
 * casts its component to this interface and calls inject on GlMvpBookingDetailFragment.
 */
package com.selnozo.companion.main.ui.gl_booking.detail_mvp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlMvpBookingDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlMvpBookingDetailFragment_GeneratedInjector {
  void inject(GlMvpBookingDetailFragment glMvpBookingDetailFragment);
}

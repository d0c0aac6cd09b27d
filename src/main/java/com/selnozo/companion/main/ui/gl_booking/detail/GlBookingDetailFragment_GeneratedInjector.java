/*
 * Entry point installed in the fragment component; Hilt_GlBookingDetailFragment.inject() casts the
 * component to this interface and calls its one method to fill the fragment's injected fields.
 */
package com.selnozo.companion.main.ui.gl_booking.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GlBookingDetailFragment.class
)
@GeneratedEntryPoint
public interface GlBookingDetailFragment_GeneratedInjector {
  void injectGlBookingDetailFragment(GlBookingDetailFragment glBookingDetailFragment);
}

/*
 * Entry point in the fragment component; Hilt_GlATDashboardFragment's inject() calls it to pass a
 * GlATDashboardFragment in for field injection.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlATDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlATDashboardFragment_GeneratedInjector {
  void inject(GlATDashboardFragment glATDashboardFragment);
}

/*
 * Hilt entry point installed in the fragment component: Hilt_GlATDetailFragment.inject casts its
 * component to this interface and calls inject once per fragment instance.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GlATDetailFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlATDetailFragment_GeneratedInjector {
  void inject(GlATDetailFragment glATDetailFragment);
}

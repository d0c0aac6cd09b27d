/*
 * Entry point installed in FragmentComponent whose inject fills a SotaLandingPageFragment.
 * injectIfNeeded casts the component to this type and calls it once.
 */
package com.selnozo.companion.sota.landingPage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SotaLandingPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SotaLandingPageFragment_GeneratedInjector {
  void inject(SotaLandingPageFragment sotaLandingPageFragment);
}

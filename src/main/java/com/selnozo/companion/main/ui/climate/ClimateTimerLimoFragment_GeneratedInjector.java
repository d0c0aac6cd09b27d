/*
 * Declares, for the fragment component, the single method that takes a ClimateTimerLimoFragment
 * and fills in its injected members.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ClimateTimerLimoFragment.class
)
public interface ClimateTimerLimoFragment_GeneratedInjector {
  void injectTimerLimoFragment(ClimateTimerLimoFragment climateTimerLimoFragment);
}

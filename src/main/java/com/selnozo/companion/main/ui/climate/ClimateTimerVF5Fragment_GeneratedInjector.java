/*
 * Declares, for the fragment component, the single method that takes a ClimateTimerVF5Fragment and
 * fills in its injected members.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ClimateTimerVF5Fragment.class
)
public interface ClimateTimerVF5Fragment_GeneratedInjector {
  void injectTimerVF5Fragment(ClimateTimerVF5Fragment climateTimerVF5Fragment);
}

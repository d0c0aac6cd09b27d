/*
 * Declares, for the fragment component, the single method that takes a ClimateVF8NFragment and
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
    topLevelClass = ClimateVF8NFragment.class
)
public interface ClimateVF8NFragment_GeneratedInjector {
  void injectVF8NFragment(ClimateVF8NFragment climateVF8NFragment);
}

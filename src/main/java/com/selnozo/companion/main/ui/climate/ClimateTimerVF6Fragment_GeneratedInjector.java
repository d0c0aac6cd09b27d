/*
 * Declares the Hilt entry point used to inject the fields of ClimateTimerVF6Fragment within the
 * fragment component.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ClimateTimerVF6Fragment.class
)
public interface ClimateTimerVF6Fragment_GeneratedInjector {
  /**
   * The FragmentComponent implements this interface, so calling this method on that component
   * fills the fragment's injected members.
   */
  void injectClimateTimerVF6Fragment(ClimateTimerVF6Fragment climateTimerVF6Fragment);
}

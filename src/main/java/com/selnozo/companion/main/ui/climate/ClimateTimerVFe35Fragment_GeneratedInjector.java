/*
 * Declares the Hilt entry point used to inject the fields of ClimateTimerVFe35Fragment within the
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
    topLevelClass = ClimateTimerVFe35Fragment.class
)
public interface ClimateTimerVFe35Fragment_GeneratedInjector {
  /**
   * The FragmentComponent implements this method, and calling it on that component fills the
   * fragment's injected members.
   */
  void injectClimateTimerVFe35Fragment(ClimateTimerVFe35Fragment climateTimerVFe35Fragment);
}

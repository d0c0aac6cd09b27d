/*
 * Declares the Hilt entry point used to inject ClimateVF9Fragment's fields within the fragment
 * component.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ClimateVF9Fragment.class
)
public interface ClimateVF9Fragment_GeneratedInjector {
  /**
   * The FragmentComponent implements this method, and calling it on that component fills the
   * fragment's injected members.
   */
  void injectClimateVF9Fragment(ClimateVF9Fragment climateVF9Fragment);
}

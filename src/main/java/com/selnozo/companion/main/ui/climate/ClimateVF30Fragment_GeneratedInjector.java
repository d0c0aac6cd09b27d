/*
 * Declares the Hilt entry point used to inject ClimateVF30Fragment's fields within the fragment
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
    topLevelClass = ClimateVF30Fragment.class
)
public interface ClimateVF30Fragment_GeneratedInjector {
  /**
   * The FragmentComponent implements this method, and calling it on the component fills the
   * fragment's injected members.
   */
  void injectClimateVF30Fragment(ClimateVF30Fragment climateVF30Fragment);
}

/*
 * Declares the Hilt entry point used to inject ClimateVF7Fragment's fields within the fragment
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
    topLevelClass = ClimateVF7Fragment.class
)
public interface ClimateVF7Fragment_GeneratedInjector {
  /**
   * The FragmentComponent implements this method, and calling it on that component fills the
   * fragment's injected members.
   */
  void injectClimateVF7Fragment(ClimateVF7Fragment climateVF7Fragment);
}

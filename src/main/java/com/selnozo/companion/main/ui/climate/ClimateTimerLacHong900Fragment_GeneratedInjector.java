/*
 * Declares the fragment-component entry point for ClimateTimerLacHong900Fragment, which
 * Hilt_ClimateTimerLacHong900Fragment.inject casts to and calls once, guarded by its injected
 * flag.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ClimateTimerLacHong900Fragment.class
)
public interface ClimateTimerLacHong900Fragment_GeneratedInjector {
  void injectTimerLacHong900Fragment(ClimateTimerLacHong900Fragment climateTimerLacHong900Fragment);
}

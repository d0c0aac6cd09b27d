/*
 * Entry point installed in the fragment component; Hilt_TirePressureVF8Fragment casts its
 * component to this type and injects itself through it.
 */
package com.selnozo.companion.main.ui.tirepressure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TirePressureVF8Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TirePressureVF8Fragment_GeneratedInjector {
  void inject(TirePressureVF8Fragment tirePressureVF8Fragment);
}

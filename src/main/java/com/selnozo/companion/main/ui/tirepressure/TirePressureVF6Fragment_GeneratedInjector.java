/*
 * Entry point installed in the fragment component; Hilt_TirePressureVF6Fragment casts its
 * component to this type and calls inject with itself.
 */
package com.selnozo.companion.main.ui.tirepressure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TirePressureVF6Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TirePressureVF6Fragment_GeneratedInjector {
  void inject(TirePressureVF6Fragment tirePressureVF6Fragment);
}

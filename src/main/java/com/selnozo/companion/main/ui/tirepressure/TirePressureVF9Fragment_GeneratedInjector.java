/*
 * Entry point installed in the fragment component; Hilt_TirePressureVF9Fragment casts its
 * component to this type and passes itself to inject.
 */
package com.selnozo.companion.main.ui.tirepressure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TirePressureVF9Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TirePressureVF9Fragment_GeneratedInjector {
  void inject(TirePressureVF9Fragment tirePressureVF9Fragment);
}

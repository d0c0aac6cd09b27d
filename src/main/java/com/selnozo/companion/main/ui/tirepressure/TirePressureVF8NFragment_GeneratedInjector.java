/*
 * Entry point installed in the fragment component; Hilt_TirePressureVF8NFragment.inject casts the
 * component to this type and calls injectFragment to fill the fragment's injected members.
 */
package com.selnozo.companion.main.ui.tirepressure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TirePressureVF8NFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TirePressureVF8NFragment_GeneratedInjector {
  void injectFragment(TirePressureVF8NFragment tirePressureVF8NFragment);
}

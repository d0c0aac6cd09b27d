/*
 * Declares the Hilt entry point in the fragment component; Hilt_GLAddDriverFragment casts its
 * component to this interface and calls inject to fill GLAddDriverFragment's fields.
 */
package com.selnozo.vehicle.caraccess.global.adddriver;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLAddDriverFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLAddDriverFragment_GeneratedInjector {
  void inject(GLAddDriverFragment globalAddDriverFragment);
}

/*
 * Declares the Hilt entry point installed in the fragment component, through which that component
 * fills the injectable fields of a GLSelectChargePointFragment instance.
 */
package com.selnozo.companion.global.navigation.chargepoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLSelectChargePointFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLSelectChargePointFragment_GeneratedInjector {
  void inject(GLSelectChargePointFragment fragment);
}

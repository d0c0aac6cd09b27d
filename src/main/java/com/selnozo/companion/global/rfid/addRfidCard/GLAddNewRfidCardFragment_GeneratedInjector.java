/*
 * Declares the entry point a fragment-scoped Hilt component implements, so a
 * GLAddNewRfidCardFragment instance can receive its injected members through inject.
 */
package com.selnozo.companion.global.rfid.addRfidCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GLAddNewRfidCardFragment.class
)
public interface GLAddNewRfidCardFragment_GeneratedInjector {
  void inject(GLAddNewRfidCardFragment glAddNewRfidCardFragment);
}

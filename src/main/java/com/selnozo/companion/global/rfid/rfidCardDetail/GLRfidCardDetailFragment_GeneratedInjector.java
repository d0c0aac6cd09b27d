/*
 * Declares the Hilt entry point in the fragment component that the detail fragment's base class
 * calls to inject a GLRfidCardDetailFragment instance.
 */
package com.selnozo.companion.global.rfid.rfidCardDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLRfidCardDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLRfidCardDetailFragment_GeneratedInjector {
  void injectGLRfidCardDetailFragment(GLRfidCardDetailFragment gLRfidCardDetailFragment);
}

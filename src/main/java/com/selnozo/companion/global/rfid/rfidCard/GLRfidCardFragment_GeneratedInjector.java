/*
 * Declares the Hilt entry point, installed in the fragment component, through which the fragment's
 * base class injects the members of a GLRfidCardFragment.
 */
package com.selnozo.companion.global.rfid.rfidCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLRfidCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLRfidCardFragment_GeneratedInjector {
  void injectGLRfidCardFragment(GLRfidCardFragment gLRfidCardFragment);
}

/*
 * Declares the Hilt entry point installed in the fragment component; calling inject with a
 * GLTransferOwnerControlWebViewFragment fills that fragment's injectable fields from the
 * component.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLTransferOwnerControlWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLTransferOwnerControlWebViewFragment_GeneratedInjector {
  void inject(GLTransferOwnerControlWebViewFragment glTransferOwnerControlWebViewFragment);
}

/*
 * Entry point installed in the fragment component. Hilt_GLClaimOwnershipFragment casts its
 * component to this interface and calls injectFragment a single time from inject().
 */
package com.selnozo.vehicle.caraccess.global.transferowner.claimowner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLClaimOwnershipFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLClaimOwnershipFragment_GeneratedInjector {
  void injectFragment(GLClaimOwnershipFragment fragment);
}

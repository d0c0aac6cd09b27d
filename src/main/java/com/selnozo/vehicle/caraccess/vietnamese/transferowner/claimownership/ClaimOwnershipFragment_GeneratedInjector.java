/*
 * Declares the Hilt entry point in the fragment component whose injectFragment call fills the
 * injected fields of a ClaimOwnershipFragment after it is attached.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.claimownership;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClaimOwnershipFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClaimOwnershipFragment_GeneratedInjector {
  void injectFragment(ClaimOwnershipFragment fragment);
}

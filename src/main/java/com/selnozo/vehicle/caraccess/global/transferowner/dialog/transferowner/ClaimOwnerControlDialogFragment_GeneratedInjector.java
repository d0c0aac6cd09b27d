/*
 * Entry point installed in the fragment component. Hilt_ClaimOwnerControlDialogFragment casts its
 * component to this interface and calls injectDialog a single time from inject().
 */
package com.selnozo.vehicle.caraccess.global.transferowner.dialog.transferowner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClaimOwnerControlDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClaimOwnerControlDialogFragment_GeneratedInjector {
  void injectDialog(ClaimOwnerControlDialogFragment dialog);
}

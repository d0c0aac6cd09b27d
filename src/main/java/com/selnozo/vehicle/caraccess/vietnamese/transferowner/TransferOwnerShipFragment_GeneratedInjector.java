/*
 * Entry point installed in the fragment component; Hilt_TransferOwnerShipFragment.inject casts the
 * component to this interface and calls injectFragment on the fragment.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TransferOwnerShipFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TransferOwnerShipFragment_GeneratedInjector {
  void injectFragment(TransferOwnerShipFragment transferOwnerShipFragment);
}

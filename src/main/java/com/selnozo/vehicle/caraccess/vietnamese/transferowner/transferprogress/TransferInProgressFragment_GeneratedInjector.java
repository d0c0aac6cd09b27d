/*
 * Entry point in FragmentComponent; Hilt_TransferInProgressFragment.inject casts its component to
 * it and calls injectFragment to fill TransferInProgressFragment's injected fields.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferInProgressFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TransferInProgressFragment_GeneratedInjector {
  void injectFragment(TransferInProgressFragment fragment);
}

/*
 * Entry point installed in FragmentComponent; Hilt_TransferCarInfoFragment.inject casts its
 * component to this type and calls injectFragment to fill TransferCarInfoFragment's members.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.fragmentpager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferCarInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TransferCarInfoFragment_GeneratedInjector {
  void injectFragment(TransferCarInfoFragment fragment);
}

/*
 * Entry point installed in the FragmentComponent. The fragment's inject() casts the result of
 * generatedComponent() to this interface and calls injectFragment on itself, once, on first
 * attach.
 */
package com.selnozo.companion.usingpoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleRedeemPointBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VehicleRedeemPointBottomSheetFragment_GeneratedInjector {
  void injectFragment(VehicleRedeemPointBottomSheetFragment vehicleRedeemPointBottomSheetFragment);
}

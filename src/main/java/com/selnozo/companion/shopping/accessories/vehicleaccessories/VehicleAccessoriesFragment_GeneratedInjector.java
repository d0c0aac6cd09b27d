/*
 * Entry point installed in Hilt's fragment component. The fragment's base class casts its
 * component to this interface and calls inject to populate the fragment's injected fields.
 */
package com.selnozo.companion.shopping.accessories.vehicleaccessories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VehicleAccessoriesFragment.class
)
@GeneratedEntryPoint
public interface VehicleAccessoriesFragment_GeneratedInjector {
  void inject(VehicleAccessoriesFragment vehicleAccessoriesFragment);
}

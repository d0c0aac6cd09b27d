package com.selnozo.companion.shopping.accessories.homepage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VehicleAccessoriesHomePageFragment.class
)
@GeneratedEntryPoint
public interface VehicleAccessoriesHomePageFragment_GeneratedInjector {
  /**
   * Called from Hilt_VehicleAccessoriesHomePageFragment.inject, at most once per fragment instance because
   * of its injected flag.
   */
  void inject(VehicleAccessoriesHomePageFragment vehicleAccessoriesHomePageFragment);
}

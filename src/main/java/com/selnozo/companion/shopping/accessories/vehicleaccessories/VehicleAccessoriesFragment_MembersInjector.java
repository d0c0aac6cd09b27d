/*
 * Member injector for VehicleAccessoriesFragment. injectMembers does nothing. The static
 * injectBuildConfigManager assigns the given manager directly to the fragment's buildConfigManager
 * field, which must therefore remain visible from this package.
 */
package com.selnozo.companion.shopping.accessories.vehicleaccessories;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleAccessoriesFragment_MembersInjector implements MembersInjector<VehicleAccessoriesFragment> {
  @Override
  public void injectMembers(VehicleAccessoriesFragment instance) {
  }

  public static void injectBuildConfigManager(VehicleAccessoriesFragment instance,
      BuildConfigManager buildConfigManager) {
    // The value is stored as passed, with no check, so null is stored too.
    instance.buildConfigManager = buildConfigManager;
  }
}

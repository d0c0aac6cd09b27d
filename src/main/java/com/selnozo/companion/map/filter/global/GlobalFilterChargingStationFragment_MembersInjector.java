/*
 * Writes a BuildConfigManager into GlobalFilterChargingStationFragment through a static helper
 * that assigns the field directly.
 */
package com.selnozo.companion.map.filter.global;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlobalFilterChargingStationFragment_MembersInjector implements MembersInjector<GlobalFilterChargingStationFragment> {
  @Override
  public void injectMembers(GlobalFilterChargingStationFragment instance) {
  }

  public static void injectBuildConfigManager(GlobalFilterChargingStationFragment instance,
      BuildConfigManager buildConfigManager) {
    // The field must be visible from this package for this assignment to compile.
    instance.buildConfigManager = buildConfigManager;
  }
}

/*
 * Writes a BuildConfigManager into FilterChargingStationFragment through a static helper that
 * assigns the field directly.
 */
package com.selnozo.companion.map.filter;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FilterChargingStationFragment_MembersInjector implements MembersInjector<FilterChargingStationFragment> {
  @Override
  public void injectMembers(FilterChargingStationFragment instance) {
  }

  public static void injectBuildConfigManager(FilterChargingStationFragment instance,
      BuildConfigManager buildConfigManager) {
    // The field must be visible from this package for this assignment to compile.
    instance.buildConfigManager = buildConfigManager;
  }
}

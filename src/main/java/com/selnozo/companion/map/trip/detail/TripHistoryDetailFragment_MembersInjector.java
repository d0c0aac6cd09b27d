/*
 * Sets TripHistoryDetailFragment's buildConfigManager field. Callers use the static
 * injectBuildConfigManager, because injectMembers on an instance changes nothing.
 */
package com.selnozo.companion.map.trip.detail;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TripHistoryDetailFragment_MembersInjector implements MembersInjector<TripHistoryDetailFragment> {
  /**
   * Writes the field directly, so buildConfigManager must stay accessible from this package.
   */
  public static void injectBuildConfigManager(TripHistoryDetailFragment instance, BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }

  @Override
  public void injectMembers(TripHistoryDetailFragment instance) {
    // The field is set through the static injectBuildConfigManager.
  }
}

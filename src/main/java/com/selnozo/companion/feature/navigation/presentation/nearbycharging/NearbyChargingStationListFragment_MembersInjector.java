/*
 * Holds the static field-injection helper for NearbyChargingStationListFragment. Because it
 * assigns buildConfigManager directly from another class, that field cannot be private.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.map.HEREPositioningProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NearbyChargingStationListFragment_MembersInjector implements MembersInjector<NearbyChargingStationListFragment> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(NearbyChargingStationListFragment instance) {
  }

  /**
   * Overwrites any earlier value without checks; a null argument leaves the field null.
   */
  public static void injectConfigManager(NearbyChargingStationListFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.configManager = buildConfigManager;
  }

  public static void injectHerePositioningProvider(NearbyChargingStationListFragment instance,
      HEREPositioningProvider herePositioningProvider) {
    instance.herePositioningProvider = herePositioningProvider;
  }
}

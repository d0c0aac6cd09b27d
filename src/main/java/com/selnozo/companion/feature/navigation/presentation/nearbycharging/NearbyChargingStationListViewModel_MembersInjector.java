/*
 * Declares no inject methods and sets no fields; the factory assigns the view model's error
 * manager itself.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NearbyChargingStationListViewModel_MembersInjector implements MembersInjector<NearbyChargingStationListViewModel> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(NearbyChargingStationListViewModel instance) {
  }
}

/*
 * Provides a members injector for GlobalFilterChargingStationViewModel whose injectMembers leaves
 * the instance unchanged; the factory sets the error manager.
 */
package com.selnozo.companion.map.filter.global;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlobalFilterChargingStationViewModel_MembersInjector implements MembersInjector<GlobalFilterChargingStationViewModel> {
  @Override
  public void injectMembers(GlobalFilterChargingStationViewModel instance) {
  }
}

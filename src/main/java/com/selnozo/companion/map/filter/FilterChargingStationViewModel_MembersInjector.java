/*
 * Provides a members injector for FilterChargingStationViewModel whose injectMembers leaves the
 * instance unchanged; the factory sets the error manager.
 */
package com.selnozo.companion.map.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FilterChargingStationViewModel_MembersInjector implements MembersInjector<FilterChargingStationViewModel> {
  @Override
  public void injectMembers(FilterChargingStationViewModel instance) {
  }
}

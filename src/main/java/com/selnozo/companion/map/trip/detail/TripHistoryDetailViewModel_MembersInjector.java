/*
 * Implements MembersInjector for TripHistoryDetailViewModel. Its injectMembers leaves the instance
 * unchanged, so the error manager arrives only through the factory's get.
 */
package com.selnozo.companion.map.trip.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TripHistoryDetailViewModel_MembersInjector implements MembersInjector<TripHistoryDetailViewModel> {
  @Override
  public void injectMembers(TripHistoryDetailViewModel instance) {
    // Inherited fields are set by TripHistoryDetailViewModel_Factory.
  }
}

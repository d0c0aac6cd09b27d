/*
 * Implements MembersInjector for TripHistoryListViewModel. injectMembers leaves the instance
 * unchanged, so the error manager comes only from the factory's get.
 */
package com.selnozo.companion.map.trip.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TripHistoryListViewModel_MembersInjector implements MembersInjector<TripHistoryListViewModel> {
  @Override
  public void injectMembers(TripHistoryListViewModel instance) {
    // Inherited fields are set by TripHistoryListViewModel_Factory.
  }
}

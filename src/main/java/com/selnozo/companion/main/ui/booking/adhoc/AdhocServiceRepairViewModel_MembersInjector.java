/*
 * Implements MembersInjector for AdhocServiceRepairViewModel with an injectMembers that performs
 * no work; the factory's get does its own member setup instead.
 */
package com.selnozo.companion.main.ui.booking.adhoc;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdhocServiceRepairViewModel_MembersInjector implements MembersInjector<AdhocServiceRepairViewModel> {
  @Override
  public void injectMembers(AdhocServiceRepairViewModel instance) {
    // Method is intentionally empty.
  }
}

/*
 * Satisfies Dagger's MembersInjector contract for DistrictsViewModel; injectMembers is empty and
 * leaves any instance passed to it unchanged.
 */
package com.selnozo.companion.main.ui.booking.address.districts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DistrictsViewModel_MembersInjector implements MembersInjector<DistrictsViewModel> {
  @Override
  public void injectMembers(DistrictsViewModel instance) {
    // Members are injected by DistrictsViewModel_Factory.
  }
}

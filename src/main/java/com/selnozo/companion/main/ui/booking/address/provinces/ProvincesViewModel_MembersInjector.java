/*
 * Satisfies Dagger's MembersInjector contract for ProvincesViewModel; injectMembers is empty and
 * leaves any instance passed to it unchanged.
 */
package com.selnozo.companion.main.ui.booking.address.provinces;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProvincesViewModel_MembersInjector implements MembersInjector<ProvincesViewModel> {
  @Override
  public void injectMembers(ProvincesViewModel instance) {
    // Members are injected by ProvincesViewModel_Factory.
  }
}

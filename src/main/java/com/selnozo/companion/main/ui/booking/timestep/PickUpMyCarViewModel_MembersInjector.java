/*
 * Member injector for PickUpMyCarViewModel that performs no injection, because its dependencies
 * arrive through the factory.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PickUpMyCarViewModel_MembersInjector implements MembersInjector<PickUpMyCarViewModel> {
  @Override
  public void injectMembers(PickUpMyCarViewModel instance) {
  }
}

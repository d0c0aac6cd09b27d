/*
 * Member injector for CarOrderViewModel whose injectMembers leaves the given instance unchanged,
 * so calling it has no effect.
 */
package com.selnozo.companion.shopping.trackorder.carorder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CarOrderViewModel_MembersInjector implements MembersInjector<CarOrderViewModel> {
  @Override
  public void injectMembers(CarOrderViewModel instance) {
    // The inherited members are injected by CarOrderViewModel_Factory.
  }
}

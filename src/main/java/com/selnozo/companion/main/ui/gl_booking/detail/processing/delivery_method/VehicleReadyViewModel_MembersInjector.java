/*
 * Member injector for VehicleReadyViewModel; injectMembers is empty, so it sets nothing, and the
 * error manager comes from VehicleReadyViewModel_Factory.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleReadyViewModel_MembersInjector implements MembersInjector<VehicleReadyViewModel> {
  @Override
  public void injectMembers(VehicleReadyViewModel instance) {
  }

}

/*
 * Members injection for VehicleInfoViewModel does nothing: injectMembers leaves the instance
 * unchanged. The error manager is set instead in VehicleInfoViewModel_Factory.get().
 */
package com.selnozo.companion.main.ui.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehicleInfoViewModel_MembersInjector implements MembersInjector<VehicleInfoViewModel> {
  public VehicleInfoViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(VehicleInfoViewModel instance) {
  }
}

/*
 * Members injection for VehicleFunctionViewModel is a no-op: injectMembers leaves the instance
 * untouched. The error manager is set separately, in VehicleFunctionViewModel_Factory.get().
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
public final class VehicleFunctionViewModel_MembersInjector implements MembersInjector<VehicleFunctionViewModel> {
  public VehicleFunctionViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(VehicleFunctionViewModel instance) {
  }
}

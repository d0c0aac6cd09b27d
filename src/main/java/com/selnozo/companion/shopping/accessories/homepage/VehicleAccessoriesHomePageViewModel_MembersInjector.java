/*
 * Member injector for VehicleAccessoriesHomePageViewModel whose injectMembers body is empty, so it
 * sets no fields on any instance passed to it.
 */
package com.selnozo.companion.shopping.accessories.homepage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleAccessoriesHomePageViewModel_MembersInjector implements MembersInjector<VehicleAccessoriesHomePageViewModel> {
  @Override
  public void injectMembers(VehicleAccessoriesHomePageViewModel instance) {
  }
}

/*
 * Member injector for RoleDataInfoViewModel that declares no injectable members of its own;
 * injectMembers leaves the instance unchanged.
 */
package com.selnozo.vehicle.caraccess.vietnamese.roleinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoleDataInfoViewModel_MembersInjector implements MembersInjector<RoleDataInfoViewModel> {
  public RoleDataInfoViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(RoleDataInfoViewModel instance) {
  }
}

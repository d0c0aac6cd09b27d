/*
 * Fills the members-injector role for RoleManagementViewModel. injectMembers changes nothing, and
 * the error manager is set by the factory.
 */
package com.selnozo.vehicle.caraccess.vietnamese;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoleManagementViewModel_MembersInjector implements MembersInjector<RoleManagementViewModel> {
  // Nothing is injected through this class.
  @Override
  public void injectMembers(RoleManagementViewModel instance) {
  }
}

/*
 * Members injector for LearMoreRoleManagementViewModel whose injectMembers does nothing; the
 * factory's get() sets the error manager.
 */
package com.selnozo.vehicle.caraccess.learmore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LearMoreRoleManagementViewModel_MembersInjector implements MembersInjector<LearMoreRoleManagementViewModel> {

  @Override
  public void injectMembers(LearMoreRoleManagementViewModel instance) {
  }
}

/*
 * Its injectMembers does nothing; GLRoleInfoViewModel_Factory.get writes the view model's error
 * manager instead.
 */
package com.selnozo.vehicle.caraccess.global.roleinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLRoleInfoViewModel_MembersInjector implements MembersInjector<GLRoleInfoViewModel> {
  @Override
  public void injectMembers(GLRoleInfoViewModel instance) {
  }
}

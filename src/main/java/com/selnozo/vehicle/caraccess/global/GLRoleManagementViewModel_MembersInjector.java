/*
 * Pairs GLRoleManagementViewModel with an injectMembers hook that leaves it untouched; its error
 * manager is set in GLRoleManagementViewModel_Factory through BaseViewModel_MembersInjector.
 */
package com.selnozo.vehicle.caraccess.global;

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
public final class GLRoleManagementViewModel_MembersInjector implements MembersInjector<GLRoleManagementViewModel> {
  // Nothing is injected through this class.
  @Override
  public void injectMembers(GLRoleManagementViewModel instance) {
  }
}

/*
 * Writes the accountAuthenticator dependency straight into a GLRoleManagementFragment through a
 * static helper, so that field must be visible from this package.
 */
package com.selnozo.vehicle.caraccess.global;

import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLRoleManagementFragment_MembersInjector implements MembersInjector<GLRoleManagementFragment> {
  /**
   * Assigns without a null check, so a null argument is stored as it is.
   */
  public static void injectAccountAuthenticator(GLRoleManagementFragment instance,
      IAccountAuthenticator accountAuthenticator) {
    instance.accountAuthenticator = accountAuthenticator;
  }

  // No provider is held here; fields are set through injectAccountAuthenticator.
  @Override
  public void injectMembers(GLRoleManagementFragment instance) {
  }
}

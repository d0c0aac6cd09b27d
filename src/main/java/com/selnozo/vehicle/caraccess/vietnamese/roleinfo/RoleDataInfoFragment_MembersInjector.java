/*
 * Member injector for RoleDataInfoFragment whose static helper writes an IAccountAuthenticator
 * into the fragment's accountAuthenticator field.
 */
package com.selnozo.vehicle.caraccess.vietnamese.roleinfo;

import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoleDataInfoFragment_MembersInjector implements MembersInjector<RoleDataInfoFragment> {
  public RoleDataInfoFragment_MembersInjector() {
  }

  /**
   * A plain assignment with no null check; the field must be reachable from this package for it to
   * compile.
   */
  public static void injectAccountAuthenticator(RoleDataInfoFragment instance,
      IAccountAuthenticator authenticator) {
    instance.accountAuthenticator = authenticator;
  }

  @Override
  public void injectMembers(RoleDataInfoFragment instance) {
  }
}

/*
 * Writes an account authenticator into GLAddDriverFragment's accountAuthenticator field, which
 * this package can reach directly.
 */
package com.selnozo.vehicle.caraccess.global.adddriver;

import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GLAddDriverFragment_MembersInjector implements MembersInjector<GLAddDriverFragment> {
  /**
   * This is a plain assignment with no null check, so a later call replaces whatever an earlier
   * call stored.
   */
  public static void injectAccountAuthenticator(GLAddDriverFragment instance,
      IAccountAuthenticator accountAuthenticator) {
    instance.accountAuthenticator = accountAuthenticator;
  }

  // No provider is held here; fields are set through injectAccountAuthenticator.
  @Override
  public void injectMembers(GLAddDriverFragment instance) {
  }
}

/*
 * Sets the account authenticator field of GLRfidCardDetailFragment directly, so that field must be
 * visible within this package.
 */
package com.selnozo.companion.global.rfid.rfidCardDetail;

import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLRfidCardDetailFragment_MembersInjector implements MembersInjector<GLRfidCardDetailFragment> {
  // Members are set through the static injectAccountAuthenticator method.
  @Override
  public void injectMembers(GLRfidCardDetailFragment instance) {
  }

  /**
   * Writes the field with no check, so it overwrites any earlier value and stores a null argument
   * as given.
   */
  public static void injectAccountAuthenticator(GLRfidCardDetailFragment instance,
      IAccountAuthenticator accountAuthenticator) {
    instance.accountAuthenticator = accountAuthenticator;
  }
}

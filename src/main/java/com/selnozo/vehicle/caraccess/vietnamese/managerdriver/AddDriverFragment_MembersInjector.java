/*
 * Sets AddDriverFragment's accountAuthenticator by direct field assignment.
 * injectAccountAuthenticator is the only member here that writes anything.
 */
package com.selnozo.vehicle.caraccess.vietnamese.managerdriver;

import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddDriverFragment_MembersInjector implements MembersInjector<AddDriverFragment> {
  public static void injectAccountAuthenticator(AddDriverFragment instance,
      IAccountAuthenticator authenticator) {
    // The assignment is direct, so the field must be visible from this package; a null argument is
    // stored as given.
    instance.accountAuthenticator = authenticator;
  }

  // No provider is held here; fields are set through injectAuthenticator.
  @Override
  public void injectMembers(AddDriverFragment instance) {
  }
}

/*
 * Field injector for AdditionalContactsFragment: injectMembers takes an IAccountAuthenticator from
 * the provider and hands it to the static setter, which writes the fragment's field directly.
 */
package com.selnozo.companion.settings.ui.accountsetting.additionalcontact;

import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdditionalContactsFragment_MembersInjector implements MembersInjector<AdditionalContactsFragment> {
  @Override
  public void injectMembers(AdditionalContactsFragment instance) {
    AdditionalContactsFragment_MembersInjector.injectAccountAuthenticator(instance, authenticatorProvider.get());
  }

  private Provider<IAccountAuthenticator> authenticatorProvider;

  /**
   * Assigns the field without reflection, so accountAuthenticator must stay visible to this
   * package; making it private or renaming it breaks this class.
   */
  public static void injectAccountAuthenticator(AdditionalContactsFragment instance,
      IAccountAuthenticator authenticator) {
    instance.accountAuthenticator = authenticator;
  }
}

/*
 * Members injector for AdditionalContactsViewModel that does nothing; its error manager is set by
 * the ViewModel factory through BaseViewModel_MembersInjector instead.
 */
package com.selnozo.companion.settings.ui.accountsetting.additionalcontact;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdditionalContactsViewModel_MembersInjector implements MembersInjector<AdditionalContactsViewModel> {
  @Override
  public void injectMembers(AdditionalContactsViewModel instance) {
  }
}

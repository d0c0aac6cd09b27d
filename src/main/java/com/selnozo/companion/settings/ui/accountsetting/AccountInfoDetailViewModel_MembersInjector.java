/*
 * Leaves the instance unchanged, since the inherited error manager is set in
 * AccountInfoDetailViewModel_Factory.get() instead.
 */
package com.selnozo.companion.settings.ui.accountsetting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountInfoDetailViewModel_MembersInjector implements MembersInjector<AccountInfoDetailViewModel> {
  @Override
  public void injectMembers(AccountInfoDetailViewModel instance) {
  }
}

/*
 * Members injector for AccountAddPhoneNumberViewModel; injectMembers is empty, so the factory sets
 * the error manager instead.
 */
package com.selnozo.companion.settings.ui.accountsetting.phonenumber;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class AccountAddPhoneNumberViewModel_MembersInjector implements MembersInjector<AccountAddPhoneNumberViewModel> {
  @Override
  public void injectMembers(AccountAddPhoneNumberViewModel instance) {
  }
}

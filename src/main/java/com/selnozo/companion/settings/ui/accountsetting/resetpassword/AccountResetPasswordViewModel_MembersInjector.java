/*
 * Members injector for AccountResetPasswordViewModel; injectMembers does nothing, because the
 * factory sets the error manager itself.
 */
package com.selnozo.companion.settings.ui.accountsetting.resetpassword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class AccountResetPasswordViewModel_MembersInjector implements MembersInjector<AccountResetPasswordViewModel> {
  @Override
  public void injectMembers(AccountResetPasswordViewModel instance) {
  }
}

/*
 * injectMembers has an empty body and sets no fields; the error manager inherited from
 * BaseViewModel is set by PasswordAndSecurityViewModel_Factory.get instead.
 */
package com.selnozo.companion.settings.ui.accountsetting.passwordmanager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PasswordAndSecurityViewModel_MembersInjector implements MembersInjector<PasswordAndSecurityViewModel> {
  @Override
  public void injectMembers(PasswordAndSecurityViewModel instance) {
  }
}

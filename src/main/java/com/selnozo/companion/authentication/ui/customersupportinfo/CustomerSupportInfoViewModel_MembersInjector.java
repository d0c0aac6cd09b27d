/*
 * Member injector for CustomerSupportInfoViewModel that does nothing, because all of its
 * dependencies arrive through the constructor or the base class.
 */
package com.selnozo.companion.authentication.ui.customersupportinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportInfoViewModel_MembersInjector implements MembersInjector<CustomerSupportInfoViewModel> {
  @Override
  public void injectMembers(
      CustomerSupportInfoViewModel instance) {
  }
}

/*
 * Member injector for GLUpdateBillingAddressViewModel. injectMembers makes no changes, because the
 * factory handles the error manager.
 */
package com.selnozo.companion.global.payment.billingaddress;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLUpdateBillingAddressViewModel_MembersInjector implements MembersInjector<GLUpdateBillingAddressViewModel> {
  @Override
  public void injectMembers(GLUpdateBillingAddressViewModel instance) {
  }
}

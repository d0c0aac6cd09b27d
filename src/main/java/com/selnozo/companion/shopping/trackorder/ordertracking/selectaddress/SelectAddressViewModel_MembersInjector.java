/*
 * Members injector for SelectAddressViewModel whose injectMembers leaves the instance untouched;
 * its error manager is set by the factory through BaseViewModel_MembersInjector instead.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectAddressViewModel_MembersInjector implements MembersInjector<SelectAddressViewModel> {
  @Override
  public void injectMembers(SelectAddressViewModel instance) {
  }
}

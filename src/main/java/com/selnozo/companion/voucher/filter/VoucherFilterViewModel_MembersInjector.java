/*
 * Member injector for VoucherFilterViewModel with nothing to set; injectMembers leaves the
 * instance unchanged.
 */
package com.selnozo.companion.voucher.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoucherFilterViewModel_MembersInjector implements MembersInjector<VoucherFilterViewModel> {
  public VoucherFilterViewModel_MembersInjector() {
  }

  // Empty: the error manager, the one field set after construction, is injected by the factory
  // through BaseViewModel_MembersInjector.
  @Override
  public void injectMembers(VoucherFilterViewModel instance) {
  }
}

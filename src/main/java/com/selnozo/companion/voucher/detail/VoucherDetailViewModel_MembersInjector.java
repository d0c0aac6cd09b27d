/*
 * Member injector for VoucherDetailViewModel. It has no fields to set, so injectMembers leaves the
 * instance unchanged.
 */
package com.selnozo.companion.voucher.detail;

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
public final class VoucherDetailViewModel_MembersInjector implements MembersInjector<VoucherDetailViewModel> {
  public VoucherDetailViewModel_MembersInjector() {
  }

  // Empty: the only field set after construction, the error manager, is handled by the factory
  // through BaseViewModel_MembersInjector.
  @Override
  public void injectMembers(VoucherDetailViewModel instance) {
  }
}

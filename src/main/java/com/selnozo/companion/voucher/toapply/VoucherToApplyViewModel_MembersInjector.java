/*
 * Members injector for the voucher-to-apply view model. injectMembers has an empty body, so
 * calling it leaves the instance unchanged; the factory sets the error manager instead.
 */
package com.selnozo.companion.voucher.toapply;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VoucherToApplyViewModel_MembersInjector implements MembersInjector<VoucherToApplyViewModel> {
    @Override
    public void injectMembers(VoucherToApplyViewModel instance) {
    }

}

/*
 * Members injector for the vouchers view model. injectMembers is empty and leaves the instance as
 * is; the error manager comes from the factory.
 */
package com.selnozo.companion.voucher.vouchers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VouchersViewModel_MembersInjector implements MembersInjector<VouchersViewModel> {
    @Override
    public void injectMembers(VouchersViewModel instance) {
    }

}

/*
 * Members injector for the vehicle redeem view model. Its injectMembers is empty, so it changes
 * nothing; the error manager is set in the factory.
 */
package com.selnozo.companion.voucher.vehicleredeem;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VehicleRedeemViewModel_MembersInjector implements MembersInjector<VehicleRedeemViewModel> {
    @Override
    public void injectMembers(VehicleRedeemViewModel instance) {
    }

}

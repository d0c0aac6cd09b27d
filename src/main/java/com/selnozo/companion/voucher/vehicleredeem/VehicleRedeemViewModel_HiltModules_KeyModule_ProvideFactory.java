package com.selnozo.companion.voucher.vehicleredeem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class VehicleRedeemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static boolean provide() {
        return VehicleRedeemViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    private static final class InstanceHolder {
        private static final VehicleRedeemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleRedeemViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

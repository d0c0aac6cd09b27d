package com.selnozo.companion.voucher.vehicleredeem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = VehicleRedeemViewModel.class
)
public final class VehicleRedeemViewModel_HiltModules {

    /**
     * Empty: this ViewModel needs no extra bindings in ViewModelComponent.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Always returns true and takes no inputs.
        public static boolean provide() {
            return true;
        }
    }
}

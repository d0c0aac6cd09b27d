/*
 * Groups the Hilt modules for StripePlugSurfingViewModel; KeyModule's provide always returns true,
 * the value ProvideFactory exposes as this view model's key binding.
 */
package com.selnozo.companion.global.payment.plugsurfing;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class StripePlugSurfingViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}

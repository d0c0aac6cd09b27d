package com.selnozo.companion.global.vinfastid.chargingtransaction.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GLBillFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive from provideKey, so the result is never null.
        return provideKey();
    }

    // Reads KeyModule.isEnabled on each call, which always returns true.
    public static boolean provideKey() {
        return GLBillFilterViewModel_HiltModules.KeyModule.isEnabled();
    }

    private static final class InstanceHolder {
        private static final GLBillFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
                new GLBillFilterViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

package com.selnozo.companion.map.search.recentsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RecentSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static boolean provideKey() {
        return RecentSearchViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the constant from KeyModule.provide on every call.
        return Boolean.valueOf(provideKey());
    }

    /**
     * The nested holder creates the shared instance lazily on first use, and JVM class
     * initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final RecentSearchViewModel_HiltModules_KeyModule_ProvideFactory instance = new RecentSearchViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

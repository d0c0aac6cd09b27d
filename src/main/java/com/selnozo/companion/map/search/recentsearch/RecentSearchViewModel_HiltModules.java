package com.selnozo.companion.map.search.recentsearch;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class RecentSearchViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        /**
         * Always returns true, so the key carries a constant and no state.
         */
        public static boolean provide() {
            return true;
        }
    }
}

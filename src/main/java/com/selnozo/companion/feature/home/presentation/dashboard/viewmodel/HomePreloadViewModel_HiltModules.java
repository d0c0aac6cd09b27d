package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = HomePreloadViewModel.class
)
public final class HomePreloadViewModel_HiltModules {
    @Module
    @InstallIn(SingletonComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Always returns true; no input or state affects the value.
         */
        public static boolean provide() {
            return true;
        }
    }
}

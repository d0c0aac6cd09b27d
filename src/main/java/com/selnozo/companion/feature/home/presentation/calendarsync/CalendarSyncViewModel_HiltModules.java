package com.selnozo.companion.feature.home.presentation.calendarsync;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = CalendarSyncViewModel.class
)
public final class CalendarSyncViewModel_HiltModules {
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

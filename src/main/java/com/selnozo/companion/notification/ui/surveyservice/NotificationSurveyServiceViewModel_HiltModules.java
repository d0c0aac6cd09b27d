package com.selnozo.companion.notification.ui.surveyservice;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = NotificationSurveyServiceViewModel.class
)
public final class NotificationSurveyServiceViewModel_HiltModules {
    /**
     * Declares no bindings for the view model component.
     */
    @Module
    @InstallIn(
            ViewModelComponent.class
    )
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(
            ActivityRetainedComponent.class
    )
    public static final class KeyModule {
        /**
         * Always true, with no condition; provideEnabled() passes this value through.
         */
        public static boolean provide() {
            return true;
        }
    }
}

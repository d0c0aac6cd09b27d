package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SuggestRoutineDetailsViewModel.class
)
public final class SuggestRoutineDetailsViewModel_HiltModules {
    /**
     * Empty, so it declares no bindings in ViewModelComponent.
     */
    @InstallIn({ViewModelComponent.class})
    @Module
    public abstract static class BindsModule {
    }

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class KeyModule {
        // Always true. The key's value carries no state of its own.
        public static boolean provideKey() {
            return true;
        }
    }
}

package com.selnozo.companion.main.ui.testdrive.confirmstep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = TestDriveConfirmStepViewModel.class
)
public final class TestDriveConfirmStepViewModel_HiltModules {

    /**
     * Empty module with no bindings.
     */
    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        // Always returns true, so the key this module provides is always enabled.
        public static boolean isEnabled() {
            return true;
        }
    }
}

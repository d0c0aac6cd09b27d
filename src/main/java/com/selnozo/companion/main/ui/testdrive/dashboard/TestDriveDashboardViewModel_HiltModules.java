package com.selnozo.companion.main.ui.testdrive.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = TestDriveDashboardViewModel.class
)
public final class TestDriveDashboardViewModel_HiltModules {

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
        // Always true, so the key is always enabled.
        public static boolean isEnabled() {
            return true;
        }
    }
}

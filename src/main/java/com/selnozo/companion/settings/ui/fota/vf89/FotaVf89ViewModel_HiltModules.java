package com.selnozo.companion.settings.ui.fota.vf89;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = FotaVf89ViewModel.class
)
public final class FotaVf89ViewModel_HiltModules {
    @dagger.Module
    @InstallIn(dagger.hilt.components.SingletonComponent.class)
    public abstract static class BindsModule {
    }

    /**
     * Installed in the view model component; provideKey takes no input and always returns true.
     */
    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static final class KeyModule {
        public static boolean provideKey() {

            return true;
        }
    }
}

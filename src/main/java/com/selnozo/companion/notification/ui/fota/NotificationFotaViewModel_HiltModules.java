package com.selnozo.companion.notification.ui.fota;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * BindsModule holds no bindings, and the key flag in KeyModule is always on.
 */
@OriginatingElement(topLevelClass = NotificationFotaViewModel.class)
public final class NotificationFotaViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
        // Always true, regardless of configuration.
        public static boolean isKeyEnabled() {
            return true;
        }
    }
}

package com.selnozo.companion.notification.ui.subscriptionplan;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = NotificationSubscriptionViewModel.class
)
public final class NotificationSubscriptionViewModel_HiltModules {

    /**
     * Empty module installed in ViewModelComponent; it adds no bindings.
     */
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
        // Always true, so this view model's key is never switched off.
        public static boolean isEnabled() {
            return true;
        }
    }
}

/*
 * Registers NotificationHCChargerCommonViewModel with Hilt's view-model lookup through two map
 * entries keyed by its class. BindsModule places the instance in the map the view-model component
 * uses to create it. KeyModule places true in the key set of the activity-retained component,
 * which marks the class as a Hilt view model.
 */
package com.selnozo.companion.notification.ui.hc.common;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = NotificationHCChargerCommonViewModel.class)
public final class NotificationHCChargerCommonViewModel_HiltModules {
  /**
   * Holder for the two nested modules only, so it has a private constructor and is never created.
   */
  private NotificationHCChargerCommonViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationHCChargerCommonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationHCChargerCommonViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationHCChargerCommonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the presence of the class key in the set matters.
      return true;
    }
  }
}

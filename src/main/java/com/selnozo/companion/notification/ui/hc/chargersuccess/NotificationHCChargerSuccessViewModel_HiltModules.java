/*
 * Registers NotificationHCChargerSuccessViewModel with Hilt's view-model lookup through two map
 * entries keyed by its class. BindsModule puts the instance into the map the view-model component
 * uses to create it. KeyModule puts a true value into the key set held by the activity-retained
 * component, which marks the class as a Hilt view model.
 */
package com.selnozo.companion.notification.ui.hc.chargersuccess;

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

@OriginatingElement(topLevelClass = NotificationHCChargerSuccessViewModel.class)
public final class NotificationHCChargerSuccessViewModel_HiltModules {
  /**
   * Holder for the two nested modules only, so it has a private constructor and is never created.
   */
  private NotificationHCChargerSuccessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationHCChargerSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationHCChargerSuccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationHCChargerSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the class key carries meaning.
      return true;
    }
  }
}

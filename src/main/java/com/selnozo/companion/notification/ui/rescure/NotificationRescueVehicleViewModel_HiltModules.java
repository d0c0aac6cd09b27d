/*
 * Registers NotificationRescueVehicleViewModel with Hilt's view-model lookup through two modules
 * that share one class key. BindsModule puts the instance into the map in ViewModelComponent.
 * KeyModule marks the same key as present in ActivityRetainedComponent. The private constructors
 * stop anyone from instantiating the holders.
 */
package com.selnozo.companion.notification.ui.rescure;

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

@OriginatingElement(
    topLevelClass = NotificationRescueVehicleViewModel.class
)
public final class NotificationRescueVehicleViewModel_HiltModules {
  private NotificationRescueVehicleViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a ViewModel under a lazy class key in the map qualified by
     * HiltViewModelMap.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationRescueVehicleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationRescueVehicleViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the key as present. The key itself is what the set contributes.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotificationRescueVehicleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

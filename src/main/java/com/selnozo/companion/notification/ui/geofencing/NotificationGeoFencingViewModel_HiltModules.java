/*
 * Registers NotificationGeoFencingViewModel with Hilt's view-model maps through two modules.
 * BindsModule, in ViewModelComponent, maps the class key to the concrete view model as a
 * ViewModel. KeyModule, in ActivityRetainedComponent, adds a true entry under the same
 * LazyClassKey to the KeySet map.
 */
package com.selnozo.companion.notification.ui.geofencing;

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
    topLevelClass = NotificationGeoFencingViewModel.class
)
public final class NotificationGeoFencingViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class from being instantiated, since it only groups
   * the two modules.
   */
  private NotificationGeoFencingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationGeoFencingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationGeoFencingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationGeoFencingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

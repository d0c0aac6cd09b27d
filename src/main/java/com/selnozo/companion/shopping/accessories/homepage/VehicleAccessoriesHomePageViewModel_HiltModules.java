/*
 * Registers VehicleAccessoriesHomePageViewModel with Hilt through two Dagger modules keyed by that
 * class. KeyModule, installed in the activity-retained component, adds the class to the key set of
 * view models. BindsModule, in the view model component, binds the injected instance into the map
 * from class to ViewModel.
 */
package com.selnozo.companion.shopping.accessories.homepage;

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
    topLevelClass = VehicleAccessoriesHomePageViewModel.class
)
public final class VehicleAccessoriesHomePageViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; the class only groups the nested modules.
   */
  private VehicleAccessoriesHomePageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VehicleAccessoriesHomePageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VehicleAccessoriesHomePageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleAccessoriesHomePageViewModel vm);
  }
}

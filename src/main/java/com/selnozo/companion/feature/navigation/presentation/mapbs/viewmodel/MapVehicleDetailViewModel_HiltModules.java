/*
 * Registers MapVehicleDetailViewModel for Hilt's view-model lookup. BindsModule, installed in the
 * view-model component, maps the class key to the view model. KeyModule, installed in the
 * activity-retained component, adds that same class key to the key set with the value true. The
 * lookup needs both entries under the same class key.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel;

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
    topLevelClass = MapVehicleDetailViewModel.class
)
public final class MapVehicleDetailViewModel_HiltModules {
  /**
   * Private constructor; only the nested modules are used.
   */
  private MapVehicleDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares the binding only; the view model itself is built by its factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MapVehicleDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MapVehicleDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is just the set entry's value; the lookup checks only that the key is
     * present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MapVehicleDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers VehicleInfoViewModel with Hilt's ViewModel lookup. BindsModule adds the instance to
 * the class-keyed ViewModel map in ViewModelComponent. KeyModule adds a true entry under the same
 * class key to the key set in ActivityRetainedComponent.
 */
package com.selnozo.companion.main.ui.home;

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
    topLevelClass = VehicleInfoViewModel.class
)
public final class VehicleInfoViewModel_HiltModules {
  private VehicleInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as the map's ViewModel value, so lookups by its class receive
     * the object built by VehicleInfoViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VehicleInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VehicleInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the key's presence in the set is used.
      return true;
    }
  }
}

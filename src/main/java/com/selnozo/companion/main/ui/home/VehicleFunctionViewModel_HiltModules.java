/*
 * Registers VehicleFunctionViewModel with Hilt's ViewModel lookup in two halves. BindsModule puts
 * the instance into a map of ViewModels keyed by class, inside ViewModelComponent. KeyModule puts
 * a true entry under the same class key into a key set held in ActivityRetainedComponent.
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
    topLevelClass = VehicleFunctionViewModel.class
)
public final class VehicleFunctionViewModel_HiltModules {
  private VehicleFunctionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as the ViewModel value for its class key, so the map hands out
     * the object built by VehicleFunctionViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VehicleFunctionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleFunctionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VehicleFunctionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key matters; the value is always true.
      return true;
    }
  }
}

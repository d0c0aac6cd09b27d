/*
 * Registers GeoFencingViewModel with Hilt's ViewModel lookup through two modules. BindsModule, in
 * the ViewModel component, maps the class key to the ViewModel binding. KeyModule, in the
 * activity-retained component, adds the same key to the key set. The outer class is only a holder
 * that cannot be instantiated.
 */
package com.selnozo.companion.settings.ui.geofencing.geofencing;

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
    topLevelClass = GeoFencingViewModel.class
)
public final class GeoFencingViewModel_HiltModules {
  private GeoFencingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type as ViewModel under its class key, so lookups by class find this
     * binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GeoFencingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GeoFencingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GeoFencingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A marker value; the key's presence in the set is what counts.
      return true;
    }
  }
}

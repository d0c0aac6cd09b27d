/*
 * Registers GlobalFilterChargingStationViewModel with Hilt's view model lookup in two parts.
 * BindsModule puts the instance into the ViewModel map of the view model component. KeyModule puts
 * a marker entry under the same class key into the activity-retained component.
 */
package com.selnozo.companion.map.filter.global;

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
    topLevelClass = GlobalFilterChargingStationViewModel.class
)
public final class GlobalFilterChargingStationViewModel_HiltModules {
  private GlobalFilterChargingStationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlobalFilterChargingStationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlobalFilterChargingStationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set only records that the class is present, so the value is always true. The key
     * must match BindsModule's key, or the view model cannot be looked up.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GlobalFilterChargingStationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

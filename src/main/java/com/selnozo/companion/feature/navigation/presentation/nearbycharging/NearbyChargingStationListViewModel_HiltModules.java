/*
 * Groups the two modules that register NearbyChargingStationListViewModel with Hilt; BindsModule
 * declares no members here.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging;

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
    topLevelClass = NearbyChargingStationListViewModel.class
)
public final class NearbyChargingStationListViewModel_HiltModules {
  private NearbyChargingStationListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NearbyChargingStationListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NearbyChargingStationListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true; KeyModule_ProvideFactory forwards to this method.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NearbyChargingStationListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers ChargingStationViewModel with Hilt's view model lookup through two nested modules
 * keyed by the same LazyClassKey: BindsModule adds the instance to the HiltViewModelMap in the
 * view model component, and KeyModule adds a true entry under that key to the key set in the
 * activity-retained component.
 */
package vn.selnozo.charginguikit.ui.stations;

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
    topLevelClass = ChargingStationViewModel.class
)
public final class ChargingStationViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and cannot be instantiated
   * from outside.
   */
  private ChargingStationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChargingStationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChargingStationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // this view model.
    @Provides
    @IntoMap
    @LazyClassKey(ChargingStationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

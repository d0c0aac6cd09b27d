/*
 * Registers BookingChargingStationViewModel with Hilt's view model lookup: one module puts the
 * instance into a class-keyed map in the view model component, and the other adds a key-only entry
 * in the activity-retained component so the class can be recognised without being built.
 */
package vn.selnozo.charginguikit.ui;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = BookingChargingStationViewModel.class)
public final class BookingChargingStationViewModel_HiltModules {
  private BookingChargingStationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookingChargingStationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookingChargingStationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookingChargingStationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what counts is that an entry exists under the key.
      return true;
    }
  }
}

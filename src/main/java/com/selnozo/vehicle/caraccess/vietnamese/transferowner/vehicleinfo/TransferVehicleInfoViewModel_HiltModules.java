/*
 * Registers TransferVehicleInfoViewModel with Hilt's view-model map in two parts. KeyModule, in
 * the activity-retained component, adds the class to the key set. BindsModule, in the view-model
 * component, maps the same key to the instance that component builds. Both use the same
 * LazyClassKey, so the key and the binding are matched when the view model is requested.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.vehicleinfo;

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

@OriginatingElement(
    topLevelClass = TransferVehicleInfoViewModel.class
)
public final class TransferVehicleInfoViewModel_HiltModules {
  private TransferVehicleInfoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferVehicleInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what counts is that the key is present in the set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferVehicleInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferVehicleInfoViewModel vm);
  }
}

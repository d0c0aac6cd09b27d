/*
 * Hilt modules that register the view model: an empty binds module in the singleton component, and
 * a key module in the activity-retained component whose provide always returns true.
 */
package com.selnozo.companion.notification.ui.vehicleinstallmentcontract;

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
    topLevelClass = NotificationVehicleInstallmentContractViewModel.class
)
public final class NotificationVehicleInstallmentContractViewModel_HiltModules {
  private NotificationVehicleInstallmentContractViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationVehicleInstallmentContractViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationVehicleInstallmentContractViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationVehicleInstallmentContractViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Hilt modules that register the view model: an empty binds module in the singleton component, and
 * a key module in the activity-retained component whose provide always returns true.
 */
package com.selnozo.companion.notification.ui.vehicleinstallmentcontract;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NotificationVehicleInstallmentContractViewModel.class
)
public final class NotificationVehicleInstallmentContractViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Groups the two Hilt modules tied to the notification battery insulation view model: BindsModule
 * is installed in the ViewModel component and KeyModule in the activity-retained component.
 */
package com.selnozo.companion.notification.ui.batteryinsulation.message;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NotificationBatteryInsulationViewModel.class
)
public final class NotificationBatteryInsulationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the key module factory in this package forwards its results to this
     * method.
     */
    public static boolean provide() {
      return true;
    }
  }
}

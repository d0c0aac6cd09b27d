/*
 * Groups the Hilt modules for the reserve-charging unexpected view model: a binds module in
 * ViewModelComponent and a key module in ActivityRetainedComponent whose provide method yields a
 * constant flag.
 */
package com.selnozo.companion.notification.ui.reservecharging;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for {@link NotificationReserveChargingUnexpectedViewModel}.
 */
@OriginatingElement(
    topLevelClass = NotificationReserveChargingUnexpectedViewModel.class
)
public final class NotificationReserveChargingUnexpectedViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; ProvideFactory hands this value out through provideEnabled and get.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.selnozo.companion.notification.ui.bookingcharging.history;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holder for the view model's Hilt modules; BindsModule declares no bindings here.
 */
@OriginatingElement(
    topLevelClass = ChargingBookingHistoryViewModel.class
)
public final class ChargingBookingHistoryViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; KeyModule supplies only this constant.
     */
    public static boolean provide() {
      return true;
    }
  }
}

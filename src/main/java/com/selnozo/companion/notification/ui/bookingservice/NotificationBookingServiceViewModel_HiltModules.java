package com.selnozo.companion.notification.ui.bookingservice;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Module pair tied to NotificationBookingServiceViewModel. BindsModule declares no bindings.
 */
@OriginatingElement(
    topLevelClass = NotificationBookingServiceViewModel.class
)
public final class NotificationBookingServiceViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}

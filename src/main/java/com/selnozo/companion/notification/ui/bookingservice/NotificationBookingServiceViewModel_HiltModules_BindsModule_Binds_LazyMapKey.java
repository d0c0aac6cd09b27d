package com.selnozo.companion.notification.ui.bookingservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationBookingServiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationBookingServiceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.bookingservice.NotificationBookingServiceViewModel";
}

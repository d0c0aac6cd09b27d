package com.selnozo.companion.notification.ui.bookingservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationBookingServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.notification.ui.bookingservice.NotificationBookingServiceViewModel";
}

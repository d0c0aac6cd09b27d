/*
 * Members injector for NotificationBookingServiceViewModel whose injectMembers leaves the instance
 * unchanged. The error manager inherited from the base view model is set by
 * NotificationBookingServiceViewModel_Factory through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.notification.ui.bookingservice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationBookingServiceViewModel_MembersInjector implements MembersInjector<NotificationBookingServiceViewModel> {
  @Override
  public void injectMembers(NotificationBookingServiceViewModel instance) {
  }
}

/*
 * Member injector for NotificationBookingChargingViewModel; its injectMembers body is empty, so it
 * changes nothing on the instance.
 */
package com.selnozo.companion.notification.ui.bookingcharging.message;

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
public final class NotificationBookingChargingViewModel_MembersInjector implements MembersInjector<NotificationBookingChargingViewModel> {
  // Sets no fields; the inherited error manager is set in
  // NotificationBookingChargingViewModel_Factory.get instead.
  @Override
  public void injectMembers(NotificationBookingChargingViewModel instance) {
  }
}

/*
 * Member injector for ChargingBookingHistoryViewModel whose injectMembers body is empty, so it
 * leaves the instance unchanged.
 */
package com.selnozo.companion.notification.ui.bookingcharging.history;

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
public final class ChargingBookingHistoryViewModel_MembersInjector implements MembersInjector<ChargingBookingHistoryViewModel> {
  // No fields are set here; the error manager inherited from BaseViewModel is set in
  // ChargingBookingHistoryViewModel_Factory.get instead.
  @Override
  public void injectMembers(ChargingBookingHistoryViewModel instance) {
  }
}

/*
 * Member injector for the confirmation bottom sheet; the booking service manager is set only
 * through the static injectBookingServiceManager.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PickUpMyCarConfirmationBottomSheetDialogFragment_MembersInjector implements MembersInjector<PickUpMyCarConfirmationBottomSheetDialogFragment> {
  /**
   * Does no work here, so calling it alone leaves bookingServiceManager unset.
   */
  @Override
  public void injectMembers(PickUpMyCarConfirmationBottomSheetDialogFragment instance) {
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectBookingServiceManager(
      PickUpMyCarConfirmationBottomSheetDialogFragment instance,
      IBookingServiceManager bookingServiceManager) {
    instance.bookingServiceManager = bookingServiceManager;
  }
}

/*
 * Entry point in the activity component; Hilt_BookingServiceHistoryActivity casts its component to
 * this type and calls inject to fill BookingServiceHistoryActivity's members.
 */
package com.selnozo.companion.main.ui.bookinghistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookingServiceHistoryActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface BookingServiceHistoryActivity_GeneratedInjector {
  void inject(BookingServiceHistoryActivity bookingServiceHistoryActivity);
}

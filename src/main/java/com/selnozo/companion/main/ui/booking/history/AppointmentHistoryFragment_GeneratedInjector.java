/*
 * Entry point installed in the fragment component; Hilt_AppointmentHistoryFragment casts its
 * component to this type and calls inject to fill AppointmentHistoryFragment's fields.
 */
package com.selnozo.companion.main.ui.booking.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppointmentHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppointmentHistoryFragment_GeneratedInjector {
  void inject(AppointmentHistoryFragment appointmentHistoryFragment);
}

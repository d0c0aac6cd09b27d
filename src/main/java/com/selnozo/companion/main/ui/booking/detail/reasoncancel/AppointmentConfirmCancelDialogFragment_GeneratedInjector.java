/*
 * Entry point installed in the fragment component; the Hilt base class casts to this type and
 * calls inject to fill an AppointmentConfirmCancelDialogFragment's fields.
 */
package com.selnozo.companion.main.ui.booking.detail.reasoncancel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppointmentConfirmCancelDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AppointmentConfirmCancelDialogFragment_GeneratedInjector {
  void inject(AppointmentConfirmCancelDialogFragment appointmentConfirmCancelDialogFragment);
}

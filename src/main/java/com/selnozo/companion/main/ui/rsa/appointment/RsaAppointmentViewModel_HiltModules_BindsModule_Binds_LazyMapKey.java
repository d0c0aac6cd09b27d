/*
 * Holds the full RsaAppointmentViewModel class name as a string key, and @IdentifierNameString
 * lets a shrinker rewrite it if the class is renamed.
 */
package com.selnozo.companion.main.ui.rsa.appointment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RsaAppointmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String rsaAppointmentViewModelName = "com.selnozo.companion.main.ui.rsa.appointment.RsaAppointmentViewModel";
}

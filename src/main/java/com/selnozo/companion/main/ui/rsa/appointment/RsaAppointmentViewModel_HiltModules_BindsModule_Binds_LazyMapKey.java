/*
 * Holds the full RsaAppointmentViewModel class name as a string key, and @IdentifierNameString
 * lets a shrinker rewrite it if the class is renamed.
 */
package com.selnozo.companion.main.ui.rsa.appointment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RsaAppointmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RsaAppointmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.rsa.appointment.RsaAppointmentViewModel";
}

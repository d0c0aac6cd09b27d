/*
 * Holds the full GLRsaAppointmentViewModel class name as a string key, and @IdentifierNameString
 * lets a code shrinker rewrite it if that class is renamed.
 */
package com.selnozo.companion.main.ui.rsa.global.appointment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLRsaAppointmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GLRsaAppointmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.rsa.global.appointment.GLRsaAppointmentViewModel";
}

/*
 * Stores the same RsaAppointmentViewModel class name as the binds key, marked so a shrinker keeps
 * the string matching the class's final name.
 */
package com.selnozo.companion.main.ui.rsa.appointment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RsaAppointmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RsaAppointmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.rsa.appointment.RsaAppointmentViewModel";
}

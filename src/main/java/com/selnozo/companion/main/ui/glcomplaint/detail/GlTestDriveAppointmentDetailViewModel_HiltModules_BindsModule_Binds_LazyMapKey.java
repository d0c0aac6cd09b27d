/*
 * Gives Dagger's lazy ViewModel map the key for GlTestDriveAppointmentDetailViewModel as a
 * class-name string; the annotations keep that string and the field's type matching when classes
 * are renamed.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlTestDriveAppointmentDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GlTestDriveAppointmentDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.glcomplaint.detail.GlTestDriveAppointmentDetailViewModel";
}

/*
 * Gives Dagger's lazy ViewModel map the key for GlTestDriveTimeStepViewModel as a class-name
 * string; the annotations keep that string and the field's type matching when classes are renamed.
 */
package com.selnozo.companion.main.ui.gltestdrive.timestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlTestDriveTimeStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GlTestDriveTimeStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gltestdrive.timestep.GlTestDriveTimeStepViewModel";
}

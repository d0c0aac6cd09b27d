/*
 * Gives Dagger's lazy ViewModel map the key for GlTestDriveDashboardViewModel as a class-name
 * string; the annotations keep that string and the field's type matching when classes are renamed.
 */
package com.selnozo.companion.main.ui.gltestdrive.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlTestDriveDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GlTestDriveDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gltestdrive.dashboard.GlTestDriveDashboardViewModel";
}

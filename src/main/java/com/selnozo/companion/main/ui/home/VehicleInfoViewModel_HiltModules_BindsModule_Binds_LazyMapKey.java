/*
 * Holds the fully qualified name of VehicleInfoViewModel as Hilt's lazy class-key map string, plus
 * an unassigned field of that type that keeps the class through shrinking.
 */
package com.selnozo.companion.main.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VehicleInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VehicleInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.home.VehicleInfoViewModel";
}

/*
 * Stores the full RoleDataInfoViewModel class name as a string; @IdentifierNameString makes
 * shrinking tools treat it as that class's identifier.
 */
package com.selnozo.vehicle.caraccess.vietnamese.roleinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoleDataInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RoleDataInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.vietnamese.roleinfo.RoleDataInfoViewModel";
}

/*
 * Holds the RoleDataInfoViewModel class name as a public string, marked @IdentifierNameString so
 * shrinking keeps it matching the class.
 */
package com.selnozo.vehicle.caraccess.vietnamese.roleinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoleDataInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RoleDataInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.vietnamese.roleinfo.RoleDataInfoViewModel";
}

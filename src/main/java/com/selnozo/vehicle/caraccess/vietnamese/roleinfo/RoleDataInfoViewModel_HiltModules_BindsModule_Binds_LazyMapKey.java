/*
 * Holds the RoleDataInfoViewModel class name as a public string, marked @IdentifierNameString so
 * shrinking keeps it matching the class.
 */
package com.selnozo.vehicle.caraccess.vietnamese.roleinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RoleDataInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.vehicle.caraccess.vietnamese.roleinfo.RoleDataInfoViewModel";
}

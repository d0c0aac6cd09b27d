/*
 * Holds the role info view model's class name as a public static string; its value must match the
 * BindsModule twin exactly.
 */
package com.selnozo.vehicle.caraccess.global.roleinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLRoleInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified name of the view model, used as a lazy map key.
  @KeepFieldType
  static GLRoleInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.global.roleinfo.GLRoleInfoViewModel";
}

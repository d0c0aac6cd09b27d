/*
 * Names the role management view model as a public static string; its text must match the
 * BindsModule twin exactly.
 */
package com.selnozo.vehicle.caraccess.global;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLRoleManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified name of the view model, used as a lazy map key.
  @KeepFieldType
  static GLRoleManagementViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.global.GLRoleManagementViewModel";
}

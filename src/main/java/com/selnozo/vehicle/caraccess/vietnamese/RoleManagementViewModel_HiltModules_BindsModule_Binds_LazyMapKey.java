/*
 * Stores the class name of the view model in the vietnamese package as a public static string; the
 * KeyModule twin must hold the same value.
 */
package com.selnozo.vehicle.caraccess.vietnamese;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoleManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified name of the view model, used as a lazy map key.
  @KeepFieldType
  static RoleManagementViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.vietnamese.RoleManagementViewModel";
}

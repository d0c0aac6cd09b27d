/*
 * Holds the AddDriverViewModel class name as a public string, marked @IdentifierNameString so
 * shrinking keeps it matching the class.
 */
package com.selnozo.vehicle.caraccess.vietnamese.managerdriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddDriverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AddDriverViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.vietnamese.managerdriver.AddDriverViewModel";
}

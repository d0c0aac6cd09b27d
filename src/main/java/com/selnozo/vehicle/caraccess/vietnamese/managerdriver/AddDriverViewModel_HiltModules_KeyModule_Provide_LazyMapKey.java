/*
 * Stores the full AddDriverViewModel class name as a string; @IdentifierNameString makes shrinking
 * tools treat it as that class's identifier.
 */
package com.selnozo.vehicle.caraccess.vietnamese.managerdriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddDriverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AddDriverViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.vietnamese.managerdriver.AddDriverViewModel";
}

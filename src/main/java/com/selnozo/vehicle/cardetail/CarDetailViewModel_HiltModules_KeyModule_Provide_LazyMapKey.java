/*
 * Stores the full CarDetailViewModel class name as a string; @IdentifierNameString makes shrinking
 * treat it as that identifier.
 */
package com.selnozo.vehicle.cardetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CarDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CarDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.cardetail.CarDetailViewModel";
}

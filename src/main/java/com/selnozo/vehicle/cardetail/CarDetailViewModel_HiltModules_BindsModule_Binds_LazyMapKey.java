/*
 * Holds the CarDetailViewModel class name as a string, marked @IdentifierNameString so shrinking
 * keeps it matching the class.
 */
package com.selnozo.vehicle.cardetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CarDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CarDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.cardetail.CarDetailViewModel";
}

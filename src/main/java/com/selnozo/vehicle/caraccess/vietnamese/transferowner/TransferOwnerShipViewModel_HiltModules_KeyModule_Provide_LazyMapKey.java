/*
 * Stores the full TransferOwnerShipViewModel class name as a string; @IdentifierNameString makes
 * shrinking tools treat the text as that class's identifier.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TransferOwnerShipViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TransferOwnerShipViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.vietnamese.transferowner.TransferOwnerShipViewModel";
}

/*
 * Holds the TransferOwnerShipViewModel class name as a public string, marked @IdentifierNameString
 * so shrinking keeps the text matching the class.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TransferOwnerShipViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TransferOwnerShipViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.vietnamese.transferowner.TransferOwnerShipViewModel";
}

/*
 * Holds the TransferOwnerShipViewModel class name as a public string, marked @IdentifierNameString
 * so shrinking keeps the text matching the class.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TransferOwnerShipViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.vehicle.caraccess.vietnamese.transferowner.TransferOwnerShipViewModel";
}

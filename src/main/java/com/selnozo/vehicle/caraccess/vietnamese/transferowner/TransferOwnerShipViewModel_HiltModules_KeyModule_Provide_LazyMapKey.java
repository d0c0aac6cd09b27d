/*
 * Stores the full TransferOwnerShipViewModel class name as a string; @IdentifierNameString makes
 * shrinking tools treat the text as that class's identifier.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TransferOwnerShipViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.vehicle.caraccess.vietnamese.transferowner.TransferOwnerShipViewModel";
}

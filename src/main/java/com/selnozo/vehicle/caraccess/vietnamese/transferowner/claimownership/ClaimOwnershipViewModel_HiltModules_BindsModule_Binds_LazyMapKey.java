/*
 * Holds the ClaimOwnershipViewModel class name as a public static string, marked
 * @IdentifierNameString so shrinking keeps the text matching the renamed class.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.claimownership;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ClaimOwnershipViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ClaimOwnershipViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.vietnamese.transferowner.claimownership.ClaimOwnershipViewModel";
}

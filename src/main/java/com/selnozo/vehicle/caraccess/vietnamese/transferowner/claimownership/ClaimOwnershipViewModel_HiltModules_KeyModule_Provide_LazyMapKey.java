/*
 * Stores the full ClaimOwnershipViewModel class name as a static string; @IdentifierNameString
 * makes shrinking tools treat the text as that class's identifier.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.claimownership;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ClaimOwnershipViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ClaimOwnershipViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.vietnamese.transferowner.claimownership.ClaimOwnershipViewModel";
}

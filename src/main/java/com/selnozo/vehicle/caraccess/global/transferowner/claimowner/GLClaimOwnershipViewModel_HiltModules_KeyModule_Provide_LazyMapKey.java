/*
 * Keeps the claim ownership view model's class name as a public static string; renaming or moving
 * that class means updating this and its BindsModule twin.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.claimowner;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLClaimOwnershipViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified name of the view model, used as a lazy map key.
  @KeepFieldType
  static GLClaimOwnershipViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.global.transferowner.claimowner.GLClaimOwnershipViewModel";
}

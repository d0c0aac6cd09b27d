/*
 * Carries the claim owner control dialog view model's class name as a public static string; the
 * KeyModule twin must carry the same text, including the nested package path.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.dialog.transferowner;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ClaimOwnerControlDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified name of the view model, used as a lazy map key.
  @KeepFieldType
  static ClaimOwnerControlDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.global.transferowner.dialog.transferowner.ClaimOwnerControlDialogViewModel";
}

/*
 * Stores the full TransferInProgressViewModel class name as a static string; @IdentifierNameString
 * makes shrinking tools treat the text as that class's own identifier.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TransferInProgressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TransferInProgressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress.TransferInProgressViewModel";
}

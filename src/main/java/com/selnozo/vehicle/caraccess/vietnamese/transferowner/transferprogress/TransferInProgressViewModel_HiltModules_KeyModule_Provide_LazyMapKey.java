/*
 * Stores the full TransferInProgressViewModel class name as a static string; @IdentifierNameString
 * makes shrinking tools treat the text as that class's own identifier.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TransferInProgressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress.TransferInProgressViewModel";
}

/*
 * Holds the TransferInProgressViewModel class name as a public static string, marked
 * @IdentifierNameString so shrinking keeps the text matching the renamed class.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TransferInProgressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress.TransferInProgressViewModel";
}

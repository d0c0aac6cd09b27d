/*
 * Holds the TransferInProgressViewModel class name as a public static string, marked
 * @IdentifierNameString so shrinking keeps the text matching the renamed class.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TransferInProgressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TransferInProgressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress.TransferInProgressViewModel";
}

/*
 * Holds the LearMoreTransferOwnerDialogVieModel class name as a public static string, marked
 * @IdentifierNameString so shrinking keeps the text matching the renamed class.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LearMoreTransferOwnerDialogVieModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LearMoreTransferOwnerDialogVieModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.vietnamese.transferowner.dialog.LearMoreTransferOwnerDialogVieModel";
}

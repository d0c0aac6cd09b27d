/*
 * Stores the full LearMoreTransferOwnerDialogVieModel class name as a static string;
 * @IdentifierNameString makes shrinking tools treat the text as that class's own identifier.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LearMoreTransferOwnerDialogVieModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LearMoreTransferOwnerDialogVieModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.vietnamese.transferowner.dialog.LearMoreTransferOwnerDialogVieModel";
}

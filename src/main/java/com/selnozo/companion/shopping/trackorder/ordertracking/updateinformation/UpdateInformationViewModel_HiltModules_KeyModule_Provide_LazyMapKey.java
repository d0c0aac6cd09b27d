/*
 * Keeps the UpdateInformationViewModel class name as a plain string, so the key module can key its
 * map entry without referencing the class itself.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UpdateInformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static UpdateInformationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation.UpdateInformationViewModel";
}

/*
 * Holds the fully qualified class name of VehicleRedeemBottomSheetViewModel as the string key for
 * its key module's lazy map entry.
 */
package com.selnozo.companion.usingpoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VehicleRedeemBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VehicleRedeemBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.usingpoint.VehicleRedeemBottomSheetViewModel";
}

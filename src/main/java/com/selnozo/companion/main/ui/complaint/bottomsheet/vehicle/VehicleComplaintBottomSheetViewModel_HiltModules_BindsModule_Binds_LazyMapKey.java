/*
 * Stores VehicleComplaintBottomSheetViewModel's full class name as a string key next to a field of
 * that type, which keeps the key bound to the real class.
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.vehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VehicleComplaintBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VehicleComplaintBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.complaint.bottomsheet.vehicle.VehicleComplaintBottomSheetViewModel";
}

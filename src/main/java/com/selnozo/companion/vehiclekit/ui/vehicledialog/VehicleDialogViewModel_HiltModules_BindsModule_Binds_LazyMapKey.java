/*
 * Holds the fully qualified name of VehicleDialogViewModel as a string, so Hilt's ViewModel
 * binding map can key that class by name.
 */
package com.selnozo.companion.vehiclekit.ui.vehicledialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VehicleDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VehicleDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.vehiclekit.ui.vehicledialog.VehicleDialogViewModel";
}

/*
 * Holds VehicleDialogViewModel's fully qualified name as a string key for the key-module side, the
 * same text as the binds-module key.
 */
package com.selnozo.companion.vehiclekit.ui.vehicledialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VehicleDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VehicleDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.vehiclekit.ui.vehicledialog.VehicleDialogViewModel";
}

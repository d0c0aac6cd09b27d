/*
 * Holds VehicleDialogViewModel's fully qualified name as a string key for the key-module side, the
 * same text as the binds-module key.
 */
package com.selnozo.companion.vehiclekit.ui.vehicledialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VehicleDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String vehicleDialogViewModelKeyClassName = "com.selnozo.companion.vehiclekit.ui.vehicledialog.VehicleDialogViewModel";
}

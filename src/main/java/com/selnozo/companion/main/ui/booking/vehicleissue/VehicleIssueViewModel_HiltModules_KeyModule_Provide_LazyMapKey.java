/*
 * Holds the same VehicleIssueViewModel class name as the Binds key, here as the key-module
 * provider's public static string field.
 */
package com.selnozo.companion.main.ui.booking.vehicleissue;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Fully qualified class name of the ViewModel, used as its map key.
@DaggerGenerated
@IdentifierNameString
public final class VehicleIssueViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VehicleIssueViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.vehicleissue.VehicleIssueViewModel";
}

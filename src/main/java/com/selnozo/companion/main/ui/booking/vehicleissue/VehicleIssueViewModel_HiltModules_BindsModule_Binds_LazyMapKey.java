/*
 * Exposes the VehicleIssueViewModel class name as a public static string, a key other code can
 * read to find that ViewModel.
 */
package com.selnozo.companion.main.ui.booking.vehicleissue;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Fully qualified class name of the ViewModel, used as its map key.
@DaggerGenerated
@IdentifierNameString
public final class VehicleIssueViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VehicleIssueViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.vehicleissue.VehicleIssueViewModel";
}

/*
 * Holds the vehicle issue view model's full class name as a rename-tracked string for this key
 * module's lazy map.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.issues;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlVehicleIssueViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GlVehicleIssueViewModel keepFieldType;

  /**
   * Must match the view model's real package and name, or the key finds no class.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.detail.issues.GlVehicleIssueViewModel";
}

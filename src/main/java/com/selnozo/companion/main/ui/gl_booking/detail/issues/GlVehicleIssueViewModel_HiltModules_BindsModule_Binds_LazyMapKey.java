/*
 * Holds the vehicle issue view model's full class name as a string shrinkers rewrite on renaming,
 * keying its lazy map binding.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.issues;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlVehicleIssueViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GlVehicleIssueViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.detail.issues.GlVehicleIssueViewModel";
}

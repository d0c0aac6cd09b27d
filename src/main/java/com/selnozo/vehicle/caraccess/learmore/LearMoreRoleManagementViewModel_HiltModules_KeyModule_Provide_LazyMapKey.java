/*
 * Names the learn-more role management view model in a public static string, spelled as the
 * package spells it; the BindsModule twin must match.
 */
package com.selnozo.vehicle.caraccess.learmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LearMoreRoleManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified name of the view model, used as a lazy map key.
  @KeepFieldType
  static LearMoreRoleManagementViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.learmore.LearMoreRoleManagementViewModel";
}

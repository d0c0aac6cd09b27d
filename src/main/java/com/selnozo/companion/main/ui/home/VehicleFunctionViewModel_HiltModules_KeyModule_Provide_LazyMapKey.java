/*
 * Supplies VehicleFunctionViewModel's fully qualified class name as the lazy map key string; the
 * unassigned static field of that type exists only so shrinking keeps the class.
 */
package com.selnozo.companion.main.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VehicleFunctionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VehicleFunctionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.home.VehicleFunctionViewModel";
}

/*
 * Gives the KeyModule the same GlobalFilterChargingStationViewModel class-name key as the
 * BindsModule; both strings must stay identical and match the actual class name.
 */
package com.selnozo.companion.map.filter.global;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlobalFilterChargingStationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GlobalFilterChargingStationViewModel keepFieldType;

  /**
   * A lazy string that can be used to generate the appropriate string map key.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.map.filter.global.GlobalFilterChargingStationViewModel";
}

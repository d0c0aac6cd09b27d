/*
 * Supplies the fully qualified name of GlobalFilterChargingStationViewModel as a string map key,
 * which a code shrinker may rewrite whenever that class gets renamed.
 */
package com.selnozo.companion.map.filter.global;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlobalFilterChargingStationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GlobalFilterChargingStationViewModel keepFieldType;

  /**
   * A lazy string that can be used to generate the appropriate string map key.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.map.filter.global.GlobalFilterChargingStationViewModel";
}

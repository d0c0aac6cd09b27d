/*
 * Supplies the fully qualified name of GlobalFilterChargingStationViewModel as a string map key,
 * which a code shrinker may rewrite whenever that class gets renamed.
 */
package com.selnozo.companion.map.filter.global;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GlobalFilterChargingStationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A lazy string that can be used to generate the appropriate string map key.
   */
  public static String viewModelClassName = "com.selnozo.companion.map.filter.global.GlobalFilterChargingStationViewModel";
}

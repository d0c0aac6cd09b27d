/*
 * Holds the full class name of ChargingPointPageViewModel as a string, naming that class for its
 * key-module map key.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingPointPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChargingPointPageViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.reservecharging.chargingpoint.ChargingPointPageViewModel";
}

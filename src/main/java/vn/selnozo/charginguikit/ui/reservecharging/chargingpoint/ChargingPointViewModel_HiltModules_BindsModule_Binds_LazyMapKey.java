/*
 * Holds the full class name of ChargingPointViewModel as a string, naming that class for its
 * binds-module map key.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingPointViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChargingPointViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.reservecharging.chargingpoint.ChargingPointViewModel";
}

/*
 * Holds the full class name of GLChargingViewModel as a string so its binds-module map key can
 * name the class.
 */
package vn.selnozo.charginguikit.ui.glcharging.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLChargingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GLChargingViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.glcharging.dashboard.GLChargingViewModel";
}

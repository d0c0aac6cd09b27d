/*
 * Holds the battery view model's class name as a public static, non-final string, identical to the
 * one in the key-module counterpart.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BatteryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name used as the map key.
  @KeepFieldType
  static BatteryViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batterycare.battery.BatteryViewModel";
}

/*
 * Repeats the battery view model's class name for the key module side; the string matches the
 * Binds counterpart exactly.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BatteryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name used as the map key.
  @KeepFieldType
  static BatteryViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batterycare.battery.BatteryViewModel";
}

/*
 * Holds the battery view model's class name as a public static, non-final string, identical to the
 * one in the key-module counterpart.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BatteryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name used as the map key.
  public static String className = "vn.selnozo.charginguikit.ui.batterycare.battery.BatteryViewModel";
}

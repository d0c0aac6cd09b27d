/*
 * Holds the same ECVanChargingViewModel class name as a public static string, the key for the key
 * module's provide entry.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ECVanChargingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ECVanChargingViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.dashboard.ECVanChargingViewModel";
}

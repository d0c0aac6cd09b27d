/*
 * Stores the ECVanChargingViewModel fully qualified class name as a public static string, the key
 * naming it for the binds entry.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ECVanChargingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ECVanChargingViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.dashboard.ECVanChargingViewModel";
}

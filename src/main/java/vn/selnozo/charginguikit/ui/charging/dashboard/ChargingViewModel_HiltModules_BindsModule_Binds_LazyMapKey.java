/*
 * Holds the charging view model's fully qualified class name as a public static string, the key
 * that names the class for binding.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChargingViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.dashboard.ChargingViewModel";
}

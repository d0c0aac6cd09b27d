/*
 * Stores the charging habit view model's fully qualified name in a public static, non-final
 * string, matching its key-module counterpart exactly.
 */
package vn.selnozo.charginguikit.ui.batterycare.charginghabit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingHabitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name used as the map key.
  @KeepFieldType
  static ChargingHabitViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batterycare.charginghabit.ChargingHabitViewModel";
}

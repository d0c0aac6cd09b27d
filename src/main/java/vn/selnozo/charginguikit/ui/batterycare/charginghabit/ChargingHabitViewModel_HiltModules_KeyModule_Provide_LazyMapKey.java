/*
 * Repeats the charging habit view model's class name for the key module entry; the text must stay
 * identical to the Binds counterpart.
 */
package vn.selnozo.charginguikit.ui.batterycare.charginghabit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingHabitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name used as the map key.
  @KeepFieldType
  static ChargingHabitViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batterycare.charginghabit.ChargingHabitViewModel";
}

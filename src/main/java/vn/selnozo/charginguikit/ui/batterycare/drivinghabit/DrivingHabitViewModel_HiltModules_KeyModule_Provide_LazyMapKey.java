/*
 * Stores the same fully qualified DrivingHabitViewModel name as the BindsModule key class, again
 * as a mutable static string rather than a class reference.
 */
package vn.selnozo.charginguikit.ui.batterycare.drivinghabit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DrivingHabitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DrivingHabitViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batterycare.drivinghabit.DrivingHabitViewModel";
}

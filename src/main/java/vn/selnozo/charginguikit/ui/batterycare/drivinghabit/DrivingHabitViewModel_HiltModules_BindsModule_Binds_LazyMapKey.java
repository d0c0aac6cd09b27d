/*
 * Holds DrivingHabitViewModel's fully qualified class name as a public, non-final static string,
 * so the name is available without referencing the class itself.
 */
package vn.selnozo.charginguikit.ui.batterycare.drivinghabit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DrivingHabitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DrivingHabitViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batterycare.drivinghabit.DrivingHabitViewModel";
}

/*
 * Records BatteryWarningListViewModel's fully qualified name for the KeyModule side, matching the
 * BindsModule key class, again as a mutable static string.
 */
package vn.selnozo.charginguikit.ui.batterycare.histories;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BatteryWarningListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BatteryWarningListViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batterycare.histories.BatteryWarningListViewModel";
}

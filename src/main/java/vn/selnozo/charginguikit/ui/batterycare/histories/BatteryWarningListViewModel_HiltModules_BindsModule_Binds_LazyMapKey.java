/*
 * Keeps the fully qualified name of BatteryWarningListViewModel in a public static string field,
 * which is not final and so can be reassigned at runtime.
 */
package vn.selnozo.charginguikit.ui.batterycare.histories;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BatteryWarningListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BatteryWarningListViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batterycare.histories.BatteryWarningListViewModel";
}
